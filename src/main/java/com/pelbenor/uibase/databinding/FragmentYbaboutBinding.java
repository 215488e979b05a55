/*
 * Abstract data-binding type for the fragment_ybabout layout, holding its email row, the email
 * text, the views aboutYh and aboutYs, and the title bar as final fields set once by the
 * constructor. Every inflate and bind overload ends in the data-binding runtime with
 * R.layout.fragment_ybabout, which chooses the concrete implementation for that layout. The
 * shorter overloads only fill in a null parent, attachToRoot false, or the default binding
 * component.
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
import com.pelbenor.uibase.base.BaseTitleLayout;

public abstract class FragmentYbaboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutEmail;

  @NonNull
  public final TextView aboutEmailText;

  @NonNull
  public final TextView aboutYh;

  @NonNull
  public final TextView aboutYs;

  @NonNull
  public final BaseTitleLayout titleview;

  /**
   * Each view argument must be the view already found for its id in the inflated layout; the
   * implementation passes them from its mapped bindings array.
   */
  protected FragmentYbaboutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aboutEmail, TextView aboutEmailText, TextView aboutYh, TextView aboutYs, BaseTitleLayout titleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutEmail = aboutEmail;
    this.aboutEmailText = aboutEmailText;
    this.aboutYh = aboutYh;
    this.aboutYs = aboutYs;
    this.titleview = titleview;
  }

  @NonNull
  public static FragmentYbaboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYbaboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated four-argument form does the real work; the other inflate overloads end here.
    return ViewDataBinding.<FragmentYbaboutBinding>inflateInternal(inflater, R.layout.fragment_ybabout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYbaboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYbaboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYbaboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here so that the runtime returns this binding type
    // for the view.
    return (FragmentYbaboutBinding)bind(component, view, R.layout.fragment_ybabout);
  }
}
