/*
 * Inflates fragment_attendance_period and binds its three required children, btnBack,
 * btnSelectCycle and tvCurrentCycle, to the FrameLayout root. Both inflate overloads end in bind,
 * which alone calls the private constructor, so a returned instance never has a null field. A
 * missing id throws a NullPointerException naming it.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class FragmentAttendancePeriodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnSelectCycle;

  @NonNull
  public final TextView tvCurrentCycle;

  private FragmentAttendancePeriodBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnSelectCycle,
      @NonNull TextView tvCurrentCycle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelectCycle = btnSelectCycle;
    this.tvCurrentCycle = tvCurrentCycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendancePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendancePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is the separate addView step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attendance_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendancePeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run btnBack, btnSelectCycle, tvCurrentCycle; with both btnBack and tvCurrentCycle
    // absent, only btnBack is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSelectCycle;
      LinearLayout btnSelectCycle = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCycle == null) {
        break missingId;
      }

      id = R.id.tvCurrentCycle;
      TextView tvCurrentCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCycle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new FragmentAttendancePeriodBinding((FrameLayout) rootView, btnBack, btnSelectCycle,
          tvCurrentCycle);
    }
    // Reached only by a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
