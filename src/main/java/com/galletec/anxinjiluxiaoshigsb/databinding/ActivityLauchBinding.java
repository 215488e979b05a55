/*
 * Binds the activity_lauch layout, whose root FrameLayout is also exposed as lauchRoot. The
 * inflate overloads inflate without attaching, add the root to the parent only on request, and
 * hand it to bind. bind needs no child lookups because both fields hold the same view.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galletec.anxinjiluxiaoshigsb.R;

public final class ActivityLauchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lauchRoot;

  private ActivityLauchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lauchRoot) {
    this.rootView = rootView;
    this.lauchRoot = lauchRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lauch, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ActivityLauchBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
