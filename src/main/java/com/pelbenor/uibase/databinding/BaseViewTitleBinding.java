/*
 * Binds the base_view_title bar: a RelativeLayout root, also exposed as baseTitle, with back
 * button, back icon and text, title, right icon and text, and a right-side FrameLayout. bind looks
 * up the seven children by id in a fixed order and throws on the first absent one; inflate
 * inflates detached and attaches on request.
 */
package com.pelbenor.uibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelbenor.uibase.R;

public final class BaseViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseTitle;

  @NonNull
  public final LinearLayout btBack;

  @NonNull
  public final FrameLayout customRightFl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private BaseViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseTitle, @NonNull LinearLayout btBack, @NonNull FrameLayout customRightFl, @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.btBack = btBack;
    this.customRightFl = customRightFl;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baseTitle is the root itself, cast rather than looked up, so it can never be the missing
      // view.
      RelativeLayout baseTitle = (RelativeLayout) rootView;

      // Each lookup stores its id first so a break leaves the id that failed; e.g. if bt_back and
      // customRightFl are found but iv_back is not, id stays R.id.iv_back and later views are not
      // searched.
      id = R.id.bt_back;
      // findChildViewById searches below the root, not the root itself.
      LinearLayout btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.customRightFl;
      FrameLayout customRightFl = ViewBindings.findChildViewById(rootView, id);
      if (customRightFl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as baseTitle.
      return new BaseViewTitleBinding((RelativeLayout) rootView, baseTitle, btBack, customRightFl, ivBack, ivRight, tvBack, tvRight, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the view, e.g.
    // ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
