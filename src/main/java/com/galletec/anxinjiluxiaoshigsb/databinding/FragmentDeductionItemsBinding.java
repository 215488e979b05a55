/*
 * Inflates fragment_deduction_items and binds its three required children, btnAddCustom,
 * recyclerView and titleLayout, to the FrameLayout root. The RecyclerView is only located here; no
 * adapter or layout manager is set. Each inflate overload ends in bind, and bind alone calls the
 * private constructor.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;
import com.pelbenor.uibase.base.BaseTitleLayout;

public final class FragmentDeductionItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddCustom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitleLayout titleLayout;

  private FragmentDeductionItemsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddCustom, @NonNull RecyclerView recyclerView,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.btnAddCustom = btnAddCustom;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeductionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeductionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; a true attachToParent adds the root by addView and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_deduction_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeductionItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run btnAddCustom, recyclerView, titleLayout. The first null stops the block and
    // leaves its id in id for the error message.
    missingId: {
      id = R.id.btnAddCustom;
      TextView btnAddCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all three lookups succeed; another root type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentDeductionItemsBinding((FrameLayout) rootView, btnAddCustom, recyclerView,
          titleLayout);
    }
    // getResourceName expands id to its full resource name, so for a missing recyclerView the
    // message ends in its package:id/recyclerView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
