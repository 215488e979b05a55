/*
 * Wraps a layout with a LinearLayout root and one required TextView, held in final fields after
 * construction. Either inflate overload inflates the view tree and passes the root to bind; bind
 * finds the TextView by id and builds the wrapper, or throws an exception naming the missing id.
 */
package com.galletec.anxinjiluxiaoshigsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.anxinjiluxiaoshigsb.R;

public final class AnComGalletecAnxinjiluxiaoshigsbZbaxjcActivityDjmjuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWwhjn;

  private AnComGalletecAnxinjiluxiaoshigsbZbaxjcActivityDjmjuaBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextWwhjn) {
    this.rootView = rootView;
    this.tvTextWwhjn = tvTextWwhjn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnComGalletecAnxinjiluxiaoshigsbZbaxjcActivityDjmjuaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnComGalletecAnxinjiluxiaoshigsbZbaxjcActivityDjmjuaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, while parent still supplies layout params;
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.an_com_galletec_anxinjiluxiaoshigsb_zbaxjc_activity_djmjua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnComGalletecAnxinjiluxiaoshigsbZbaxjcActivityDjmjuaBinding bind(
      @NonNull View rootView) {
    int id;
    // On a null lookup the break reaches the throw with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.tv_text_wwhjn;
      TextView tvTextWwhjn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWwhjn == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new AnComGalletecAnxinjiluxiaoshigsbZbaxjcActivityDjmjuaBinding((LinearLayout) rootView,
          tvTextWwhjn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
