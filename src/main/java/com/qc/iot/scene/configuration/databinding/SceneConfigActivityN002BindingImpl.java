/*
 * Concrete binding for scene_config_activity_n002 that captures the root LinearLayoutCompat and
 * the view with ID R.id.v1. mapBindings fills a 2-slot array: slot 1 goes to the parent as the
 * RegionView, and slot 0 is kept in this class's own linearLayout field. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it, executeBindings clears it and hasPendingBindings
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

public class SceneConfigActivityN002BindingImpl extends SceneConfigActivityN002Binding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * R.id.v1 goes to slot 1; slot 0 is the root, hence the count of 2 below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v1, 1);
  }
  // views
  @NonNull
  public final LinearLayoutCompat linearLayout;

  public SceneConfigActivityN002BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SceneConfigActivityN002BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RegionView) bindings[1]
        );
    // Assigned after super because the parent constructor takes only the RegionView.
    this.linearLayout = (LinearLayoutCompat) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on root.
    this.linearLayout.setTag(null);

    setRootTag(root);
    // Runs after field initializers, so the all-ones start value becomes 1 and a rebind is
    // requested.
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

  /**
   * Accepts any variable ID and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
