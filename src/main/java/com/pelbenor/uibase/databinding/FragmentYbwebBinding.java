/*
 * Abstract binding for fragment_ybweb, holding the layout's progress bar, title bar and WebView
 * plus two bindable variables, the page fragment and its view model. The getters read the
 * protected fields directly while the setters are left to the concrete class, so setVariable and
 * the typed setters share one store. The static inflate and bind overloads pass
 * R.layout.fragment_ybweb to the data-binding runtime, the shorter ones filling in a null parent,
 * attachToRoot false or the default component.
 */
package com.pelbenor.uibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelbenor.uibase.R;
import com.pelbenor.uibase.base.BaseTitleLayout;
import com.pelbenor.uibase.ybkj.web.YbWebFragment;
import com.pelbenor.uibase.ybkj.web.YbWebViewModel;

public abstract class FragmentYbwebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseTitleLayout titleview;

  @NonNull
  public final WebView webView;

  /**
   * Set by setPage in the concrete class; stays null until a caller sets it, and getPage returns
   * it as it stands.
   */
  @Bindable
  protected YbWebFragment mPage;

  @Bindable
  protected YbWebViewModel mVm;

  protected FragmentYbwebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, BaseTitleLayout titleview, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleview = titleview;
    this.webView = webView;
  }

  /**
   * Callers may pass null, which getPage then returns.
   */
  public abstract void setPage(@Nullable YbWebFragment page);

  @Nullable
  public YbWebFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable YbWebViewModel vm);

  @Nullable
  public YbWebViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentYbwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYbwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; this one alone chooses the layout id.
    return ViewDataBinding.<FragmentYbwebBinding>inflateInternal(inflater, R.layout.fragment_ybweb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYbwebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYbwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYbwebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYbwebBinding)bind(component, view, R.layout.fragment_ybweb);
  }
}
