/*
 * Binds the activity_main layout: a LinearLayout root holding the content FrameLayout and the
 * FragmentTabHost. inflate always inflates detached, attaches on request, then calls bind, which
 * finds both children by id and fails on the first one absent.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galletec.anxinjiluxiaoshigsb.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FragmentTabHost tabHost;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout, @NonNull FragmentTabHost tabHost) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabHost = tabHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this labeled block leaves the id of the
    // first missing view; e.g. if contentLayout is found but tabHost is not, id holds
    // R.id.tabHost.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tabHost;
      FragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a different root type throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, contentLayout, tabHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
