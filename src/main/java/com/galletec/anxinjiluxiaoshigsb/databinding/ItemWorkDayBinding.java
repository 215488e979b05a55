/*
 * Holds typed references to the child views of the item_work_day layout, a LinearLayout root with
 * one ImageView and three TextViews. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only after all
 * four are found; the first missing id ends the search with an exception naming it.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

/**
 * 描述: ItemWorkDayBinding 视图绑定类，用于操作布局文件中的控件。
 */
public final class ItemWorkDayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvHourlyRate;

  @NonNull
  public final TextView tvMultiplier;

  private ItemWorkDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDayName, @NonNull TextView tvHourlyRate,
      @NonNull TextView tvMultiplier) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDayName = tvDayName;
    this.tvHourlyRate = tvHourlyRate;
    this.tvMultiplier = tvMultiplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout params without
    // attaching the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_work_day, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found;
      // the order is ivCheck, tvDayName, tvHourlyRate, tvMultiplier.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvHourlyRate;
      TextView tvHourlyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyRate == null) {
        break missingId;
      }

      id = R.id.tvMultiplier;
      TextView tvMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplier == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemWorkDayBinding((LinearLayout) rootView, ivCheck, tvDayName, tvHourlyRate,
          tvMultiplier);
    }
    // Resolves the failing numeric id to its resource name so the message identifies which child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
