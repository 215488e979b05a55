/*
 * Binds a statistics layout that holds a chart area and nine text views named for shift kinds,
 * rest days and leave types. inflate builds the view tree from the layout resource and passes it
 * to bind. bind resolves the two chart views and then the nine text views by id and stops at the
 * first one that is absent. Callers receive every view as a final, non-null field and fill them in
 * themselves; this class sets no text and adds no chart content. One instance stays tied to the
 * tree it was bound from.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class FragmentStatsOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout, so callers can add chart child views to it directly; it is found by its own
   * id, independently of chartScrollView.
   */
  @NonNull
  public final LinearLayout chartContainer;

  /**
   * A HorizontalScrollView, which lets callers scroll a wide chart sideways in code, for example
   * to its right end with fullScroll.
   */
  @NonNull
  public final HorizontalScrollView chartScrollView;

  @NonNull
  public final TextView tvDayDays;

  @NonNull
  public final TextView tvEveningDays;

  @NonNull
  public final TextView tvMiddleDays;

  @NonNull
  public final TextView tvMorningDays;

  @NonNull
  public final TextView tvNightDays;

  @NonNull
  public final TextView tvPaidLeave;

  @NonNull
  public final TextView tvPersonalLeave;

  @NonNull
  public final TextView tvRestDays;

  @NonNull
  public final TextView tvSickLeave;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * twelve references is null.
   */
  private FragmentStatsOtherBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chartContainer, @NonNull HorizontalScrollView chartScrollView,
      @NonNull TextView tvDayDays, @NonNull TextView tvEveningDays, @NonNull TextView tvMiddleDays,
      @NonNull TextView tvMorningDays, @NonNull TextView tvNightDays, @NonNull TextView tvPaidLeave,
      @NonNull TextView tvPersonalLeave, @NonNull TextView tvRestDays,
      @NonNull TextView tvSickLeave) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.chartScrollView = chartScrollView;
    this.tvDayDays = tvDayDays;
    this.tvEveningDays = tvEveningDays;
    this.tvMiddleDays = tvMiddleDays;
    this.tvMorningDays = tvMorningDays;
    this.tvNightDays = tvNightDays;
    this.tvPaidLeave = tvPaidLeave;
    this.tvPersonalLeave = tvPersonalLeave;
    this.tvRestDays = tvRestDays;
    this.tvSickLeave = tvSickLeave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the root is left detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by addView below, which
    // throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_stats_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsOtherBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id the error reports when several views are absent:
      // chartContainer wins over all the text views.
      id = R.id.chartContainer;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartScrollView;
      HorizontalScrollView chartScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chartScrollView == null) {
        break missingId;
      }

      id = R.id.tvDayDays;
      TextView tvDayDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDays == null) {
        break missingId;
      }

      id = R.id.tvEveningDays;
      TextView tvEveningDays = ViewBindings.findChildViewById(rootView, id);
      if (tvEveningDays == null) {
        break missingId;
      }

      id = R.id.tvMiddleDays;
      TextView tvMiddleDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleDays == null) {
        break missingId;
      }

      id = R.id.tvMorningDays;
      TextView tvMorningDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningDays == null) {
        break missingId;
      }

      id = R.id.tvNightDays;
      TextView tvNightDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNightDays == null) {
        break missingId;
      }

      id = R.id.tvPaidLeave;
      TextView tvPaidLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidLeave == null) {
        break missingId;
      }

      id = R.id.tvPersonalLeave;
      TextView tvPersonalLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLeave == null) {
        break missingId;
      }

      id = R.id.tvRestDays;
      TextView tvRestDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRestDays == null) {
        break missingId;
      }

      id = R.id.tvSickLeave;
      TextView tvSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvSickLeave == null) {
        break missingId;
      }

      // The root is cast only after all eleven child lookups succeed; a root of another type then
      // throws ClassCastException instead of the missing-view error.
      return new FragmentStatsOtherBinding((FrameLayout) rootView, chartContainer, chartScrollView,
          tvDayDays, tvEveningDays, tvMiddleDays, tvMorningDays, tvNightDays, tvPaidLeave,
          tvPersonalLeave, tvRestDays, tvSickLeave);
    }
    // The message carries the full resource name from getResourceName, such as the entry for
    // tvSickLeave, rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
