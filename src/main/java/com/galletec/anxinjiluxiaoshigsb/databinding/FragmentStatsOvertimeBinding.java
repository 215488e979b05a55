/*
 * Binds the overtime statistics layout: a chart container plus eight text views named for overtime
 * days, hours, rate, pay and an update date. inflate builds the view tree from the layout resource
 * and passes it to bind. bind looks up each child under the root in a fixed order and throws as
 * soon as one is absent. On success, bind passes all references to the private constructor. They
 * never change afterwards, so callers can hold the binding for as long as the view tree lives.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class FragmentStatsOvertimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * R.id constants are shared by name across layouts, so this is the same id value the other stats
   * layout uses, resolved here against this tree only.
   */
  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final TextView tvOvertimeDays;

  /**
   * Shares its id with the salary settings layout's field of the same name. Each binding finds it
   * only inside its own root, so the two never collide.
   */
  @NonNull
  public final TextView tvOvertimeHourly;

  @NonNull
  public final TextView tvOvertimeIncome;

  @NonNull
  public final TextView tvOvertimeRate;

  @NonNull
  public final TextView tvOvertimeSalary;

  @NonNull
  public final TextView tvOvertimeTime;

  @NonNull
  public final TextView tvTotalHours;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * Private; bind is the only caller, and it reaches the constructor only after all nine lookups
   * return views.
   */
  private FragmentStatsOvertimeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chartContainer, @NonNull TextView tvOvertimeDays,
      @NonNull TextView tvOvertimeHourly, @NonNull TextView tvOvertimeIncome,
      @NonNull TextView tvOvertimeRate, @NonNull TextView tvOvertimeSalary,
      @NonNull TextView tvOvertimeTime, @NonNull TextView tvTotalHours,
      @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.tvOvertimeDays = tvOvertimeDays;
    this.tvOvertimeHourly = tvOvertimeHourly;
    this.tvOvertimeIncome = tvOvertimeIncome;
    this.tvOvertimeRate = tvOvertimeRate;
    this.tvOvertimeSalary = tvOvertimeSalary;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvTotalHours = tvTotalHours;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView below. That
    // call throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_stats_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsOvertimeBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both chartContainer and tvUpdateDate reports
      // chartContainer.
      id = R.id.chartContainer;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.tvOvertimeDays;
      TextView tvOvertimeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeDays == null) {
        break missingId;
      }

      id = R.id.tvOvertimeHourly;
      TextView tvOvertimeHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeHourly == null) {
        break missingId;
      }

      id = R.id.tvOvertimeIncome;
      TextView tvOvertimeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeIncome == null) {
        break missingId;
      }

      id = R.id.tvOvertimeRate;
      TextView tvOvertimeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeRate == null) {
        break missingId;
      }

      id = R.id.tvOvertimeSalary;
      TextView tvOvertimeSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeSalary == null) {
        break missingId;
      }

      id = R.id.tvOvertimeTime;
      TextView tvOvertimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      id = R.id.tvTotalHours;
      TextView tvTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHours == null) {
        break missingId;
      }

      id = R.id.tvUpdateDate;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup; a root of another type
      // throws ClassCastException.
      return new FragmentStatsOvertimeBinding((FrameLayout) rootView, chartContainer,
          tvOvertimeDays, tvOvertimeHourly, tvOvertimeIncome, tvOvertimeRate, tvOvertimeSalary,
          tvOvertimeTime, tvTotalHours, tvUpdateDate);
    }
    // Converts the failing integer id into its package:type/entry name, so the exception text
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
