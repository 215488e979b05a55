/*
 * Inflates fragment_home and binds eleven public view fields to the FrameLayout root. Ten are
 * found by id under the root. tabone is the root itself, cast to FrameLayout, so it needs no
 * lookup and can never be the reported missing view. Both inflate overloads end in bind, the only
 * caller of the private constructor, and a missing id throws a NullPointerException naming it.
 * Nothing is set on the views here, and calendarGrid is bound as a container only.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnPrevMonth;

  @NonNull
  public final TextView btnViewDetail;

  /**
   * Only the grid is a field; views placed inside it are not tracked by this class.
   */
  @NonNull
  public final GridLayout calendarGrid;

  @NonNull
  public final ImageView fabAdd;

  @NonNull
  public final FrameLayout incomeCard;

  /**
   * Same object as rootView, so tabone and getRoot() return one view; changing tabone changes the
   * root.
   */
  @NonNull
  public final FrameLayout tabone;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthDays;

  @NonNull
  public final TextView tvMonthHours;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Private, so only bind, after its null checks, builds instances.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnNextMonth,
      @NonNull ImageView btnPrevMonth, @NonNull TextView btnViewDetail,
      @NonNull GridLayout calendarGrid, @NonNull ImageView fabAdd,
      @NonNull FrameLayout incomeCard, @NonNull FrameLayout tabone, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthDays, @NonNull TextView tvMonthHours,
      @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.btnViewDetail = btnViewDetail;
    this.calendarGrid = calendarGrid;
    this.fabAdd = fabAdd;
    this.incomeCard = incomeCard;
    this.tabone = tabone;
    this.tvMonth = tvMonth;
    this.tvMonthDays = tvMonthDays;
    this.tvMonthHours = tvMonthHours;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order fixes the reported id: with fabAdd and tvTotalIncome both absent, only fabAdd
    // is named.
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

      id = R.id.btnViewDetail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.calendarGrid;
      GridLayout calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      ImageView fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.incomeCard;
      FrameLayout incomeCard = ViewBindings.findChildViewById(rootView, id);
      if (incomeCard == null) {
        break missingId;
      }

      // No check is needed here and id is left unchanged, since the root cast cannot yield null. A
      // non-FrameLayout root throws ClassCastException at this line, before the later lookups run.
      FrameLayout tabone = (FrameLayout) rootView;

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthDays;
      TextView tvMonthDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDays == null) {
        break missingId;
      }

      id = R.id.tvMonthHours;
      TextView tvMonthHours = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthHours == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as tabone, both pointing to the same
      // FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, btnNextMonth, btnPrevMonth,
          btnViewDetail, calendarGrid, fabAdd, incomeCard, tabone, tvMonth, tvMonthDays,
          tvMonthHours, tvTotalIncome);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
