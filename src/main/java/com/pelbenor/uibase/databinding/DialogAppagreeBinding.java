/*
 * Abstract data-binding base for dialog_appagree: it exposes the cancel and confirm TextViews and
 * three bindable variables (title, clickable parts and click listener) whose setters
 * DialogAppagreeBindingImpl implements. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind keyed by the layout id, which choose the concrete class
 * through the data-binding mapper; overloads without a component use DataBindingUtil's default.
 */
package com.pelbenor.uibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelbenor.uibase.R;
import com.pelbenor.uibase.ybkj.OnSpannableClickListener;
import com.pelbenor.uibase.ybkj.YbBindingAdapters;

public abstract class DialogAppagreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Written by the Impl setters; the getters return the last value set, or null before any.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected java.util.List<String> mClickableParts;

  @Bindable
  protected OnSpannableClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected DialogAppagreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClickableParts(@Nullable java.util.List<String> clickableParts);

  @Nullable
  public java.util.List<String> getClickableParts() {
    return mClickableParts;
  }

  public abstract void setClickListener(@Nullable OnSpannableClickListener clickListener);

  @Nullable
  public OnSpannableClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogAppagreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppagreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppagreeBinding>inflateInternal(inflater, R.layout.dialog_appagree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppagreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppagreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppagreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class for that layout.
    return (DialogAppagreeBinding)bind(component, view, R.layout.dialog_appagree);
  }
}
