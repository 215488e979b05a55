/*
 * Gives typed access to the item_overtime_record layout: the btnMore ImageView and six TextViews
 * inside a LinearLayout root. The inflate overloads build the row and pass it to bind, which
 * resolves the seven ids in a fixed order and then hands them to the private constructor. Fields
 * are final, so one binding always points at the same row views. A missing id stops bind with a
 * NullPointerException that names the first absent view.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class ItemOvertimeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Private, so the only instances come from bind, with all seven child views already checked for
   * null.
   */
  private ItemOvertimeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull TextView tvIncome,
      @NonNull TextView tvNotes, @NonNull TextView tvRate, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvIncome = tvIncome;
    this.tvNotes = tvNotes;
    this.tvRate = tvRate;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent sets layout params and the returned
    // view is the row itself; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_overtime_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvertimeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run btnMore, tvDate, tvDuration, tvIncome, tvNotes, tvRate, tvWeekday, so with
    // tvDate and tvRate both absent id stops at tvDate and tvRate is never searched.
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvWeekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views are found.
      return new ItemOvertimeRecordBinding((LinearLayout) rootView, btnMore, tvDate, tvDuration,
          tvIncome, tvNotes, tvRate, tvWeekday);
    }
    // The message carries the resource name, not the raw integer id, for example ending in
    // :id/tvNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
