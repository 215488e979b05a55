/*
 * Binds one layout whose root is a LinearLayout and exposes its single required TextView. Either
 * inflate overload builds the view tree and hands it to bind, which fills the final fields through
 * the private constructor or fails with an exception naming the missing id.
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

public final class AnComGalletecAnxinjiluxiaoshigsbWoihniActivityRkkwgbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMqpxo;

  private AnComGalletecAnxinjiluxiaoshigsbWoihniActivityRkkwgbBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMqpxo) {
    this.rootView = rootView;
    this.tvTextMqpxo = tvTextMqpxo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnComGalletecAnxinjiluxiaoshigsbWoihniActivityRkkwgbBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnComGalletecAnxinjiluxiaoshigsbWoihniActivityRkkwgbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done after inflation by the addView below, and parent is still passed so
    // layout params can come from it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.an_com_galletec_anxinjiluxiaoshigsb_woihni_activity_rkkwgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnComGalletecAnxinjiluxiaoshigsbWoihniActivityRkkwgbBinding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id left set, so the code after it can
    // report which view is missing.
    missingId: {
      id = R.id.tv_text_mqpxo;
      TextView tvTextMqpxo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMqpxo == null) {
        break missingId;
      }

      return new AnComGalletecAnxinjiluxiaoshigsbWoihniActivityRkkwgbBinding((LinearLayout) rootView,
          tvTextMqpxo);
    }
    // The numeric id becomes its resource name so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
