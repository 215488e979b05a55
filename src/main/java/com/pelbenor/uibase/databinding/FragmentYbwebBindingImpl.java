/*
 * Concrete binding for fragment_ybweb. The ids progressBar, titleview and webView map to slots 1
 * to 3 of the array that mapBindings fills, slot 0 being the root LinearLayout, and the private
 * constructor passes those views to the base class before scheduling a first rebind. setVariable
 * routes the page and vm ids from BR to their setters, which only store the value; executeBindings
 * reads neither and just takes and clears the dirty flags under the lock.
 */
package com.pelbenor.uibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.pelbenor.uibase.BR;
import com.pelbenor.uibase.R;
import com.pelbenor.uibase.base.BaseTitleLayout;
import com.pelbenor.uibase.ybkj.web.YbWebFragment;
import com.pelbenor.uibase.ybkj.web.YbWebViewModel;

public class FragmentYbwebBindingImpl extends FragmentYbwebBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.titleview, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentYbwebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three ids in sViewsWithIds; for example the WebView lands in
    // bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentYbwebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[1], (BaseTitleLayout) bindings[2], (WebView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used; any non-zero value makes hasPendingBindings report true.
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
    // Example: setVariable(BR.vm, model) calls setVm and returns true; an id that is neither page
    // nor vm stores nothing and returns false.
    if (BR.page == variableId) {
      // A non-null value of another type passed under this id throws ClassCastException at the
      // cast.
      setPage((YbWebFragment) variable);
    } else if (BR.vm == variableId) {
      setVm((YbWebViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable YbWebFragment page) {
    this.mPage = page;
  }

  public void setVm(@Nullable YbWebViewModel vm) {
    this.mVm = vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
}
