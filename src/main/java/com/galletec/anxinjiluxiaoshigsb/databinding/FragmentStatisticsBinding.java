/*
 * Gives typed access to the statistics layout: two month arrows, a month label, three text tabs
 * with an indicator view, and a frame that holds swapped-in content. inflate builds the view tree
 * from the layout resource and passes it to bind. bind finds each child under the root by id and
 * stops at the first one that is absent. Unlike the other fields, tabtwo is not looked up by id;
 * it is the root view itself. All references are fixed at construction, so the binding stays tied
 * to one inflated tree.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnPrevMonth;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass. Otherwise
   * the generic lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Held only as a plain View, so callers get layout and visibility methods but no widget-specific
   * ones.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabOvertime;

  @NonNull
  public final TextView tabSalary;

  @NonNull
  public final TextView tabShift;

  /**
   * The same object as rootView and getRoot, filled by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final FrameLayout tabtwo;

  @NonNull
  public final TextView tvMonth;

  private FragmentStatisticsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnNextMonth,
      @NonNull ImageView btnPrevMonth, @NonNull FrameLayout contentContainer,
      @NonNull View tabIndicator, @NonNull TextView tabOvertime, @NonNull TextView tabSalary,
      @NonNull TextView tabShift, @NonNull FrameLayout tabtwo, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.contentContainer = contentContainer;
    this.tabIndicator = tabIndicator;
    this.tabOvertime = tabOvertime;
    this.tabSalary = tabSalary;
    this.tabShift = tabShift;
    this.tabtwo = tabtwo;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create the root's layout params; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnNextMonth;
      ImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevMonth;
      ImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabOvertime;
      TextView tabOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tabOvertime == null) {
        break missingId;
      }

      id = R.id.tabSalary;
      TextView tabSalary = ViewBindings.findChildViewById(rootView, id);
      if (tabSalary == null) {
        break missingId;
      }

      id = R.id.tabShift;
      TextView tabShift = ViewBindings.findChildViewById(rootView, id);
      if (tabShift == null) {
        break missingId;
      }

      // This cast comes before the tvMonth lookup. A root that is not a FrameLayout therefore
      // throws ClassCastException here, even when tvMonth is also missing, and no id name is
      // reported.
      FrameLayout tabtwo = (FrameLayout) rootView;

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new FragmentStatisticsBinding((FrameLayout) rootView, btnNextMonth, btnPrevMonth,
          contentContainer, tabIndicator, tabOvertime, tabSalary, tabShift, tabtwo, tvMonth);
    }
    // Names only the first absent view in lookup order; for example, a layout missing both
    // tabShift and tvMonth reports tabShift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
