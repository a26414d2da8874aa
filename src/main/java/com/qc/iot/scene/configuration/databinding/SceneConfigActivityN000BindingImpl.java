/*
 * Concrete binding for scene_config_activity_n000, whose only captured view is the root
 * ConfigLayout. mapBindings is asked for a single slot with no ID table, so slot 0 holds the root
 * and no other view is searched. mDirtyFlags is guarded by synchronized(this): invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it. No values are bound.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.widget.ConfigLayout;

public class SceneConfigActivityN000BindingImpl extends SceneConfigActivityN000Binding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Null because no view other than the root is captured, which matches the slot count of 1 below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public SceneConfigActivityN000BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public SceneConfigActivityN000BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConfigLayout) bindings[0]
        );
    // configLayout is the root, so this clears the root's plain tag before setRootTag records this
    // binding on root.
    this.configLayout.setTag(null);

    setRootTag(root);
    // Runs after field initializers, so the all-ones start value of mDirtyFlags becomes 1 and a
    // rebind is requested.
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
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
