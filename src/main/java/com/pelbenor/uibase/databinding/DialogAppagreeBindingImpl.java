/*
 * Concrete binding for dialog_appagree. Each setter records its variable, sets a dirty bit and
 * requests a rebind; executeBindings later takes and clears the bits and re-applies only the
 * affected expressions: the title into one TextView, and the clickable parts with the listener
 * through YbBindingAdapters into another. Bits are 0x1 title, 0x2 clickable parts, 0x4 listener
 * and 0x8 invalidateAll.
 */
package com.pelbenor.uibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.pelbenor.uibase.BR;
import com.pelbenor.uibase.R;
import com.pelbenor.uibase.ybkj.OnSpannableClickListener;
import com.pelbenor.uibase.ybkj.YbBindingAdapters;

public class DialogAppagreeBindingImpl extends DialogAppagreeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 and 4 are the id-only buttons; slots 0 to 2 are the root and the two
    // expression-bound TextViews, which mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogAppagreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAppagreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable is watched, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 overlaps both masks in executeBindings, 0x9 and 0xe, so the first pass runs both
      // bindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.title == variableId) {
      // Unknown ids leave variableSet false, telling the caller this layout has no such variable.
      setTitle((String) variable);
    } else if (BR.clickableParts == variableId) {
      setClickableParts((java.util.List<String>) variable);
    } else if (BR.clickListener == variableId) {
      setClickListener((OnSpannableClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setClickableParts(@Nullable java.util.List<String> clickableParts) {
    this.mClickableParts = clickableParts;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickableParts);
    super.requestRebind();
  }

  public void setClickListener(@Nullable OnSpannableClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter called during binding marks a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    java.util.List<String> clickableParts = mClickableParts;
    OnSpannableClickListener clickListener = mClickListener;
    // E.g. after only setClickListener the flags are 0x4: 0x4 & 0x9 is 0, so the title is skipped,
    // while 0x4 & 0xe is 4, so the parts are rebound.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Parts and listener go to one adapter call, so a change to either re-applies both.
      YbBindingAdapters.setClickableParts(this.mboundView2, clickableParts, clickListener);
    }
  }
}
