/*
 * Concrete binding for scene_config_activity_n028 that finds its views through mapBindings into a
 * 7-slot array, casts them into the parent's fields and tracks one dirty flag. invalidateAll sets
 * the flag and requests a rebind; executeBindings only clears it because no data is bound.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN028BindingImpl extends SceneConfigActivityN028Binding {

  /**
   * Nonzero means a pass is pending. It moves from -1 to 1 in the constructor and to 0 in
   * executeBindings, under this object's lock.
   */
  public long mDirtyFlags = -1L;

  public SceneConfigActivityN028BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus the 6 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public SceneConfigActivityN028BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots come from sViewsWithIds: edit_text has slot 6 and becomes formView, and v1 has slot 1
    // and becomes regionView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.qc.iot.scene.configuration.widget.FormView1) bindings[6]
        , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
        , (com.qc.support.widget.AsteriskTextView) bindings[4]
        , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // After the flag is set, so the pass sees pending work.
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Nothing is observed, so no change triggers a rebind.
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }


  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    SparseIntArray view3 = new SparseIntArray();
    view3.put(R.id.v1, 1);
    view3.put(R.id.recycler_view, 2);
    view3.put(R.id.constraint_layout, 3);
    view3.put(R.id.tv_sub_title_1, 4);
    view3.put(R.id.iv_switch, 5);
    view3.put(R.id.edit_text, 6);
    sViewsWithIds = view3;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id without storing anything; there are no variables.
    return true;
  }
}
