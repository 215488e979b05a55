/*
 * Concrete binding for fragment_ybabout. The static table maps each view id to a slot in the array
 * that mapBindings fills from the view tree, with slot 0 kept for the root LinearLayout. The
 * private constructor hands slots 1 to 5 to the base fields, marks the root as bound and schedules
 * a first rebind. The layout declares no variables, so setVariable returns false for every id and
 * executeBindings only takes and clears the dirty flags.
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
import com.pelbenor.uibase.base.BaseTitleLayout;

public class FragmentYbaboutBindingImpl extends FragmentYbaboutBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Example: the view with id about_yh lands in bindings[3], which the constructor casts to
    // TextView for aboutYh.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.about_email, 1);
    sViewsWithIds.put(R.id.about_email_text, 2);
    sViewsWithIds.put(R.id.about_yh, 3);
    sViewsWithIds.put(R.id.about_ys, 4);
    sViewsWithIds.put(R.id.titleview, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set so the binding counts as pending until invalidateAll narrows it to
   * the single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentYbaboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root in slot 0 plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentYbaboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (BaseTitleLayout) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later bind of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the instance lock because hasPendingBindings and executeBindings read and
    // reset the same flags under that lock.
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing happen in one locked step, so an invalidateAll that runs afterwards
      // sets fresh flags rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
}
