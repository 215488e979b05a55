/*
 * Abstract data-binding base for fragment_ext_params with no variables; it exposes only the
 * paramsContainer LinearLayout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind keyed by the layout id, so the mapper supplies the
 * concrete class, and overloads without a component pass DataBindingUtil's default.
 */
package com.pelbenor.uibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelbenor.uibase.R;

public abstract class FragmentExtParamsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout paramsContainer;

  /**
   * _localFieldCount is the number of observable fields watched; the Impl passes 0.
   */
  protected FragmentExtParamsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paramsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramsContainer = paramsContainer;
  }

  @NonNull
  public static FragmentExtParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtParamsBinding>inflateInternal(inflater, R.layout.fragment_ext_params, root, attachToRoot, component);
  }

  /**
   * The one-argument form inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentExtParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExtParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view still goes through the layout id, so the mapper decides the class.
    return (FragmentExtParamsBinding)bind(component, view, R.layout.fragment_ext_params);
  }
}
