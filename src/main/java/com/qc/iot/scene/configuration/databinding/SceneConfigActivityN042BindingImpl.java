/*
 * Concrete binding for scene_config_activity_n042. mapBindings builds a five-slot array, the root
 * at slot 0 and four children at the slots in viewIdIndexes. The second constructor casts them
 * into the parent's fields, clears the root's tag, stores itself on the root and invalidates.
 * Nothing is bound from variables, so dirtyFlags is the only state.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN042BindingImpl extends SceneConfigActivityN042Binding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // Maps view ids to their index in the bound views array
  static {
    viewIdIndexes.put(R.id.v1, 1);
    viewIdIndexes.put(R.id.v3, 2);
    viewIdIndexes.put(R.id.v4, 3);
    // The view with id edit_text is put at slot 4, which the constructor casts to FormView1, so
    // that view must be a FormView1.
    viewIdIndexes.put(R.id.edit_text, 4);
  }

  public long dirtyFlags = -1L;
  public SceneConfigActivityN042BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdIndexes));
  }
  public SceneConfigActivityN042BindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Slot 4 comes first to fill formView1; slots 0 to 3 then fill the root, regionView and the
    // two recycler views in order.
    super(component, view, 0
        , (com.qc.iot.scene.configuration.widget.FormView1) objects[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) objects[0]
        , (com.qc.iot.scene.configuration.widget.RegionView) objects[1]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) objects[2]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) objects[3]
        );
    this.linearLayout.setTag(null);
    setRootTag(view);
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
