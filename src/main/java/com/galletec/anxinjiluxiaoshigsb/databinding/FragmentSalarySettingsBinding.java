/*
 * Binds the salary settings layout to typed fields, so callers reach its back button, base salary
 * input and four hourly text views without doing their own lookups. Either inflate overload turns
 * the layout resource into a view tree and hands it to bind. bind can also be called directly on a
 * tree that was inflated elsewhere; it resolves each required child and builds the binding. Every
 * field is set once in the private constructor, so one instance always describes one view tree.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class FragmentSalarySettingsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. getRoot returns it so a fragment can use it as its
   * content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etBaseSalary;

  @NonNull
  public final TextView tvHolidayHourly;

  @NonNull
  public final TextView tvNormalHourly;

  @NonNull
  public final TextView tvOvertimeHourly;

  @NonNull
  public final TextView tvWeekendHourly;

  /**
   * Private, so instances only come from bind, and only after all six lookups have returned
   * non-null views.
   */
  private FragmentSalarySettingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText etBaseSalary, @NonNull TextView tvHolidayHourly,
      @NonNull TextView tvNormalHourly, @NonNull TextView tvOvertimeHourly,
      @NonNull TextView tvWeekendHourly) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etBaseSalary = etBaseSalary;
    this.tvHolidayHourly = tvHolidayHourly;
    this.tvNormalHourly = tvNormalHourly;
    this.tvOvertimeHourly = tvOvertimeHourly;
    this.tvWeekendHourly = tvWeekendHourly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalarySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalarySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root.
    // Attaching happens separately below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_salary_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalarySettingsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etBaseSalary;
      EditText etBaseSalary = ViewBindings.findChildViewById(rootView, id);
      if (etBaseSalary == null) {
        break missingId;
      }

      id = R.id.tvHolidayHourly;
      TextView tvHolidayHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayHourly == null) {
        break missingId;
      }

      id = R.id.tvNormalHourly;
      TextView tvNormalHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalHourly == null) {
        break missingId;
      }

      id = R.id.tvOvertimeHourly;
      TextView tvOvertimeHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeHourly == null) {
        break missingId;
      }

      id = R.id.tvWeekendHourly;
      TextView tvWeekendHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendHourly == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a FrameLayout then
      // fails with ClassCastException.
      return new FragmentSalarySettingsBinding((FrameLayout) rootView, btnBack, etBaseSalary,
          tvHolidayHourly, tvNormalHourly, tvOvertimeHourly, tvWeekendHourly);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the layout id
    // rather than a bare integer. If etBaseSalary and tvWeekendHourly are both absent, only
    // etBaseSalary is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
