/*
 * Concrete binding for scene_config_activity_n038. One constructor has mapBindings gather six
 * views into an array, the root in slot 0 and the children in the slots listed in viewIdIndexes;
 * the other casts those slots into the parent's fields. With no variables or expressions bound,
 * dirtyFlags is the only state, and a rebind just clears it.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN038BindingImpl extends SceneConfigActivityN038Binding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 5 plus slot 0 for the root make the 6 passed to mapBindings, so that count must
   * grow with this table.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // Maps view ids to their index in the bound views array
  static {
    viewIdIndexes.put(R.id.v1, 1);
    viewIdIndexes.put(R.id.v8, 2);
    viewIdIndexes.put(R.id.v3, 3);
    viewIdIndexes.put(R.id.v4, 4);
    viewIdIndexes.put(R.id.v6, 5);
  }

  /**
   * Starts at -1, every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  public long dirtyFlags = -1L;
  public SceneConfigActivityN038BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdIndexes));
  }
  public SceneConfigActivityN038BindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Slots reach fields by index, not in order: slot 2 goes to formView2 and slot 5 to formView1.
    // A view of the wrong class at any slot throws ClassCastException here.
    super(component, view, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) objects[0]
        , (com.qc.iot.scene.configuration.widget.RegionView) objects[1]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) objects[3]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) objects[4]
        , (com.qc.iot.scene.configuration.widget.FormView1) objects[5]
        , (com.qc.iot.scene.configuration.widget.FormView2A) objects[2]
        );
    this.linearLayout.setTag(null);
    setRootTag(view);
    // Runs last, after every field is assigned and setRootTag(view) has run.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
