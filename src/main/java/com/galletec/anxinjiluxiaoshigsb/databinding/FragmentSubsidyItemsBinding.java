/*
 * Gives typed access to a TextView, a RecyclerView and a BaseTitleLayout in the
 * fragment_subsidy_items layout, whose root is a FrameLayout. inflate builds the tree and hands it
 * to bind, which looks up the three ids in a fixed order and calls the private constructor only
 * after all of them are found, so every field is set once and non-null. A missing id throws a
 * NullPointerException naming it.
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

public final class FragmentSubsidyItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddCustom;

  /**
   * Only located here; a caller must give it a layout manager and adapter before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitleLayout titleLayout;

  private FragmentSubsidyItemsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSubsidyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubsidyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag, and a true flag
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_subsidy_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsidyItemsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With btnAddCustom and recyclerView present but titleLayout absent, id ends as
    // R.id.titleLayout and the message names that view.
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

      return new FragmentSubsidyItemsBinding((FrameLayout) rootView, btnAddCustom, recyclerView,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
