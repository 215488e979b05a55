/*
 * Binds a layout with a LinearLayout root and three required children: TextViews btnCancel and
 * btnConfirm, and the RecyclerView cycleList. The inflate overloads inflate the layout and pass
 * the root to bind, which resolves each child by id in turn and builds the wrapper only when all
 * three exist; otherwise it throws an exception naming the first id that was missing.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class DialogCycleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView cycleList;

  private DialogCycleSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull RecyclerView cycleList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cycleList = cycleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCycleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCycleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; parent still supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cycle_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCycleSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so a break carries the id of the view that failed;
    // for example, if btnCancel is found but btnConfirm is not, the message names btnConfirm and
    // cycleList is never searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cycleList;
      RecyclerView cycleList = ViewBindings.findChildViewById(rootView, id);
      if (cycleList == null) {
        break missingId;
      }

      // This cast only works when the inflated root is a LinearLayout; any other root throws
      // ClassCastException.
      return new DialogCycleSelectBinding((LinearLayout) rootView, btnCancel, btnConfirm, cycleList);
    }
    // Turns the remaining int id into its resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
