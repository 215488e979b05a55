/*
 * Turns the fragment_amount_entry layout into one object holding a typed reference to each of
 * eighteen required child views plus the FrameLayout root. Both inflate overloads end in bind,
 * which is the only caller of the private constructor, so any instance returned has every field
 * non-null. bind throws a NullPointerException naming the first absent id. A root of another type
 * fails its FrameLayout cast instead. Instances keep no other state and attach no listeners;
 * callers read the public final fields directly.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;
import com.pelbenor.uibase.base.BaseTitleLayout;

public final class FragmentAmountEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ten digit keys key0 through key9 are separate fields, not an array, so code that handles
   * them uniformly must name each one.
   */
  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final TextView keyBackspace;

  @NonNull
  public final TextView keyClear;

  @NonNull
  public final TextView keyDot;

  @NonNull
  public final TextView keySave;

  /**
   * bind does not check that the keys sit inside this grid, only that every id exists somewhere
   * under the root.
   */
  @NonNull
  public final GridLayout keypadGrid;

  @NonNull
  public final BaseTitleLayout titleLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLabel;

  private FragmentAmountEntryBinding(@NonNull FrameLayout rootView, @NonNull TextView key0,
      @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3,
      @NonNull TextView key4, @NonNull TextView key5, @NonNull TextView key6,
      @NonNull TextView key7, @NonNull TextView key8, @NonNull TextView key9,
      @NonNull TextView keyBackspace, @NonNull TextView keyClear, @NonNull TextView keyDot,
      @NonNull TextView keySave, @NonNull GridLayout keypadGrid,
      @NonNull BaseTitleLayout titleLayout, @NonNull TextView tvAmount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBackspace = keyBackspace;
    this.keyClear = keyClear;
    this.keyDot = keyDot;
    this.keySave = keySave;
    this.keypadGrid = keypadGrid;
    this.titleLayout = titleLayout;
    this.tvAmount = tvAmount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater has nothing to build
   * LayoutParams from, and the root is attached to nothing.
   */
  @NonNull
  public static FragmentAmountEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so it can build LayoutParams for the root; attaching
   * is a separate addView step, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentAmountEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_amount_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAmountEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Check order decides what the error reports: if key3 and tvLabel are both absent, the block
    // breaks at key3 and only key3 is named.
    missingId: {
      id = R.id.key0;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root view would not be found.
      TextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      TextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      TextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      TextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      TextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.keyBackspace;
      TextView keyBackspace = ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace == null) {
        break missingId;
      }

      id = R.id.keyClear;
      TextView keyClear = ViewBindings.findChildViewById(rootView, id);
      if (keyClear == null) {
        break missingId;
      }

      id = R.id.keyDot;
      TextView keyDot = ViewBindings.findChildViewById(rootView, id);
      if (keyDot == null) {
        break missingId;
      }

      id = R.id.keySave;
      TextView keySave = ViewBindings.findChildViewById(rootView, id);
      if (keySave == null) {
        break missingId;
      }

      id = R.id.keypadGrid;
      GridLayout keypadGrid = ViewBindings.findChildViewById(rootView, id);
      if (keypadGrid == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eighteen lookups pass, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new FragmentAmountEntryBinding((FrameLayout) rootView, key0, key1, key2, key3, key4,
          key5, key6, key7, key8, key9, keyBackspace, keyClear, keyDot, keySave, keypadGrid,
          titleLayout, tvAmount, tvLabel);
    }
    // Reached only by a break. id still holds the value set just before the failing lookup, and
    // getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
