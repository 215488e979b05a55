/*
 * Inflates fragment_mine and binds six LinearLayout rows, btnAbout, btnAddRecord, btnAddTodo,
 * btnAttendanceCycle, btnFeedback and btnSalarySettings. It also holds minenav, which is the
 * FrameLayout root itself rather than a looked-up child. Both inflate overloads end in bind, the
 * only caller of the private constructor, so returned instances have no null fields. No click
 * handling is set here.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final LinearLayout btnAddTodo;

  @NonNull
  public final LinearLayout btnAttendanceCycle;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnSalarySettings;

  /**
   * Same object as rootView, so getRoot() and minenav are one view, and it can never be reported
   * missing.
   */
  @NonNull
  public final FrameLayout minenav;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAbout,
      @NonNull LinearLayout btnAddRecord, @NonNull LinearLayout btnAddTodo,
      @NonNull LinearLayout btnAttendanceCycle, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnSalarySettings, @NonNull FrameLayout minenav) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAddRecord = btnAddRecord;
    this.btnAddTodo = btnAddTodo;
    this.btnAttendanceCycle = btnAttendanceCycle;
    this.btnFeedback = btnFeedback;
    this.btnSalarySettings = btnSalarySettings;
    this.minenav = minenav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. When attachToParent is true the root is
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order; with btnAddTodo and btnFeedback both absent, the exception
    // names only btnAddTodo.
    missingId: {
      id = R.id.btnAbout;
      LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnAddRecord;
      LinearLayout btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btnAddTodo;
      LinearLayout btnAddTodo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTodo == null) {
        break missingId;
      }

      id = R.id.btnAttendanceCycle;
      LinearLayout btnAttendanceCycle = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendanceCycle == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnSalarySettings;
      LinearLayout btnSalarySettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSalarySettings == null) {
        break missingId;
      }

      // Unlike the rows, minenav gets no id lookup. The cast runs only after all six rows are
      // found, so a non-FrameLayout root throws ClassCastException here.
      FrameLayout minenav = (FrameLayout) rootView;

      // rootView is cast again for the root argument, so rootView and minenav refer to the same
      // FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, btnAbout, btnAddRecord, btnAddTodo,
          btnAttendanceCycle, btnFeedback, btnSalarySettings, minenav);
    }
    // Reached only by a break; getResourceName expands id to the full resource name of the first
    // absent row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
