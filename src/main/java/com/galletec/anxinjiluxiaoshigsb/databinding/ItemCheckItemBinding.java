/*
 * Gives typed access to the item_check_item layout: a LinearLayout row with a CheckBox and two
 * TextViews, tvName and tvAmount. The inflate overloads create the row and pass it to bind, which
 * finds the three ids in order before the private constructor stores them. A missing id throws a
 * NullPointerException that names it.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class ItemCheckItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the layout root to it; a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  private ItemCheckItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout params without the row being added; addView runs only when
    // the flag is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when checkBox, tvAmount and tvName were all found, in that order.
      return new ItemCheckItemBinding((LinearLayout) rootView, checkBox, tvAmount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
