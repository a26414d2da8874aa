/*
 * Concrete binding for scene_config_activity_n001 that captures the root and the view with ID
 * R.id.v1 and passes both to the parent. mapBindings fills a 2-slot array, and the array
 * constructor casts slot 0 to LinearLayoutCompat and slot 1 to RegionView. mDirtyFlags is guarded
 * by synchronized(this): invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public class SceneConfigActivityN001BindingImpl extends SceneConfigActivityN001Binding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Only R.id.v1 is looked up, into slot 1; slot 0 is always the root, hence the count of 2 below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v1, 1);
  }

  public SceneConfigActivityN001BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SceneConfigActivityN001BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[0]
        , (RegionView) bindings[1]
        );
    // linearLayout is slot 0, the root, so its plain tag is cleared before setRootTag records this
    // binding on root.
    this.linearLayout.setTag(null);

    setRootTag(root);
    // Runs after field initializers, so it overwrites the all-ones initial mDirtyFlags with 1 and
    // requests a rebind.
    invalidateAll();
  }

  // True while the dirty flags are still set.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks the binding dirty, then calls L().
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // Nothing is bound here; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, which matches the 0 local fields passed to the parent.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any ID and stores nothing, since this class keeps no variables.
    return true;
  }
}
