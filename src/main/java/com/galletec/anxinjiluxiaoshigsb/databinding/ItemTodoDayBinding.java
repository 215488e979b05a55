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

public final class ItemTodoDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView ivTodoStatus;

  /**
   * A LinearLayout inside the row, separate from rootView; it is found by id, so a layout that
   * drops the id fails bind even though the root is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout todoCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTodoNotes;

  @NonNull
  public final TextView tvTodoStatus;

  @NonNull
  public final TextView tvTodoTitle;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Private, so bind is the only source of instances and all eight child references reach it
   * non-null.
   */
  private ItemTodoDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView ivTodoStatus, @NonNull LinearLayout todoCard, @NonNull TextView tvDate,
      @NonNull TextView tvTodoNotes, @NonNull TextView tvTodoStatus, @NonNull TextView tvTodoTitle,
      @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivTodoStatus = ivTodoStatus;
    this.todoCard = todoCard;
    this.tvDate = tvDate;
    this.tvTodoNotes = tvTodoNotes;
    this.tvTodoStatus = tvTodoStatus;
    this.tvTodoTitle = tvTodoTitle;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout attributes on the root tag are dropped and the row gets default
    // params when it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoDayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id tracks the current lookup; with every view present except tvWeekday, the last one, the
    // other seven are found first and the message names tvWeekday.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivTodoStatus;
      ImageView ivTodoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoStatus == null) {
        break missingId;
      }

      id = R.id.todoCard;
      LinearLayout todoCard = ViewBindings.findChildViewById(rootView, id);
      if (todoCard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTodoNotes;
      TextView tvTodoNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoNotes == null) {
        break missingId;
      }

      id = R.id.tvTodoStatus;
      TextView tvTodoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoStatus == null) {
        break missingId;
      }

      id = R.id.tvTodoTitle;
      TextView tvTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all eight lookups succeed.
      return new ItemTodoDayBinding((LinearLayout) rootView, btnAdd, ivTodoStatus, todoCard, tvDate,
          tvTodoNotes, tvTodoStatus, tvTodoTitle, tvWeekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
