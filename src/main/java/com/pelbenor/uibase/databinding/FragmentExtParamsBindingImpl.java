/*
 * Concrete binding for fragment_ext_params: a ScrollView root in slot 0 and params_container in
 * slot 1, found by mapBindings over two slots. The layout has no variables, so a single dirty bit
 * 0x1 only marks the first pass, and executeBindings clears it without touching any view.
 */
package com.pelbenor.uibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.pelbenor.uibase.BR;
import com.pelbenor.uibase.R;

public class FragmentExtParamsBindingImpl extends FragmentExtParamsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.params_container, 1);
  }

  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentExtParamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentExtParamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x1 and schedules the first, empty, binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Always false: there is no variable for any id to match.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }

  }
}
