/*
 * Gives typed access to thirteen views of the fragment_stats_salary layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and passes it to bind, or a caller
 * with an existing tree calls bind directly. bind looks up every id below the root in a fixed
 * order and calls the private constructor only after all of them are found. All fields are final
 * and set once, so a binding stays tied to one view tree. A missing id ends construction with a
 * NullPointerException that names it.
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
import com.galletec.anxinjiluxiaoshigsb.ui.widget.DonutChartView;

public final class FragmentStatsSalaryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as FrameLayout, so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAddDeductionItem;

  @NonNull
  public final LinearLayout btnAddSubsidyItem;

  @NonNull
  public final LinearLayout deductionContainer;

  /**
   * Declared as the app's DonutChartView type; if the view carrying this id is of another class,
   * the assignment in bind throws ClassCastException instead of storing it.
   */
  @NonNull
  public final DonutChartView donutChart;

  @NonNull
  public final LinearLayout subsidyContainer;

  @NonNull
  public final TextView tvBaseSalaryLabel;

  @NonNull
  public final TextView tvBaseSalaryValue;

  @NonNull
  public final TextView tvBasicTotal;

  @NonNull
  public final TextView tvDeductionTotal;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvOvertimeSalaryLabel;

  @NonNull
  public final TextView tvOvertimeValue;

  @NonNull
  public final TextView tvSubsidyTotal;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check,
   * which is what keeps the NonNull fields true.
   */
  private FragmentStatsSalaryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnAddDeductionItem, @NonNull LinearLayout btnAddSubsidyItem,
      @NonNull LinearLayout deductionContainer, @NonNull DonutChartView donutChart,
      @NonNull LinearLayout subsidyContainer, @NonNull TextView tvBaseSalaryLabel,
      @NonNull TextView tvBaseSalaryValue, @NonNull TextView tvBasicTotal,
      @NonNull TextView tvDeductionTotal, @NonNull TextView tvMonthIncome,
      @NonNull TextView tvOvertimeSalaryLabel, @NonNull TextView tvOvertimeValue,
      @NonNull TextView tvSubsidyTotal) {
    this.rootView = rootView;
    this.btnAddDeductionItem = btnAddDeductionItem;
    this.btnAddSubsidyItem = btnAddSubsidyItem;
    this.deductionContainer = deductionContainer;
    this.donutChart = donutChart;
    this.subsidyContainer = subsidyContainer;
    this.tvBaseSalaryLabel = tvBaseSalaryLabel;
    this.tvBaseSalaryValue = tvBaseSalaryValue;
    this.tvBasicTotal = tvBasicTotal;
    this.tvDeductionTotal = tvDeductionTotal;
    this.tvMonthIncome = tvMonthIncome;
    this.tvOvertimeSalaryLabel = tvOvertimeSalaryLabel;
    this.tvOvertimeValue = tvOvertimeValue;
    this.tvSubsidyTotal = tvSubsidyTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout params written on the layout's root tag are not applied and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentStatsSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_stats_salary, parent, false);
    // Requires a non-null parent; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the tree
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStatsSalaryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is written before every lookup, so when a null breaks out of this block it still holds
    // the failing id; reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.btnAddDeductionItem;
      LinearLayout btnAddDeductionItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDeductionItem == null) {
        break missingId;
      }

      id = R.id.btnAddSubsidyItem;
      LinearLayout btnAddSubsidyItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubsidyItem == null) {
        break missingId;
      }

      id = R.id.deductionContainer;
      LinearLayout deductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (deductionContainer == null) {
        break missingId;
      }

      id = R.id.donutChart;
      DonutChartView donutChart = ViewBindings.findChildViewById(rootView, id);
      if (donutChart == null) {
        break missingId;
      }

      id = R.id.subsidyContainer;
      LinearLayout subsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsidyContainer == null) {
        break missingId;
      }

      id = R.id.tvBaseSalaryLabel;
      TextView tvBaseSalaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSalaryLabel == null) {
        break missingId;
      }

      id = R.id.tvBaseSalaryValue;
      TextView tvBaseSalaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSalaryValue == null) {
        break missingId;
      }

      id = R.id.tvBasicTotal;
      TextView tvBasicTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicTotal == null) {
        break missingId;
      }

      id = R.id.tvDeductionTotal;
      TextView tvDeductionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionTotal == null) {
        break missingId;
      }

      id = R.id.tvMonthIncome;
      TextView tvMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tvOvertimeSalaryLabel;
      TextView tvOvertimeSalaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeSalaryLabel == null) {
        break missingId;
      }

      id = R.id.tvOvertimeValue;
      TextView tvOvertimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeValue == null) {
        break missingId;
      }

      id = R.id.tvSubsidyTotal;
      TextView tvSubsidyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyTotal == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a FrameLayout fails with
      // ClassCastException after all lookups succeed.
      return new FragmentStatsSalaryBinding((FrameLayout) rootView, btnAddDeductionItem,
          btnAddSubsidyItem, deductionContainer, donutChart, subsidyContainer, tvBaseSalaryLabel,
          tvBaseSalaryValue, tvBasicTotal, tvDeductionTotal, tvMonthIncome, tvOvertimeSalaryLabel,
          tvOvertimeValue, tvSubsidyTotal);
    }
    // getResourceName returns the package:type/entry form, so a missing tvMonthIncome gives a
    // message ending in :id/tvMonthIncome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
