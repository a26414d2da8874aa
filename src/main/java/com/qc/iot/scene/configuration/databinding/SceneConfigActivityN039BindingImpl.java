/*
 * Concrete binding for scene_config_activity_n039. mapBindings collects five views, the root in
 * slot 0 and four children at the slots listed in viewIdIndexes. The second constructor casts them
 * into the parent's fields, tags the root and requests a first binding pass. Nothing is bound from
 * variables, so executeBindings only resets dirtyFlags.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN039BindingImpl extends SceneConfigActivityN039Binding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // Maps view ids to their index in the bound views array
  static {
    viewIdIndexes.put(R.id.v1, 1);
    viewIdIndexes.put(R.id.v8, 2);
    viewIdIndexes.put(R.id.v3, 3);
    viewIdIndexes.put(R.id.v4, 4);
  }

  /**
   * Begins at -1 so hasPendingBindings reports pending work before any invalidation has happened.
   */
  public long dirtyFlags = -1L;
  public SceneConfigActivityN039BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdIndexes));
  }
  public SceneConfigActivityN039BindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Slot 2 becomes formView2, while slots 3 and 4 become recyclerView1 and recyclerView2, so the
    // table indices and this argument list must change together.
    super(component, view, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) objects[0]
        , (com.qc.iot.scene.configuration.widget.RegionView) objects[1]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) objects[3]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) objects[4]
        , (com.qc.iot.scene.configuration.widget.FormView2A) objects[2]
        );
    this.linearLayout.setTag(null);
    setRootTag(view);
    // Called after the fields are assigned and setRootTag(view) has run.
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
