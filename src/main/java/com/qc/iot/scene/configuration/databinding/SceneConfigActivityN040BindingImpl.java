/*
 * Concrete binding for scene_config_activity_n040. mapBindings fills a four-slot array, slot 0
 * with the root and slots 1 to 3 from viewIdIndexes. The second constructor passes those slots to
 * the parent, clears the root's tag, stores itself on the root and invalidates. No variables
 * exist, so dirtyFlags is all that the rebind cycle touches.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN040BindingImpl extends SceneConfigActivityN040Binding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // Maps view ids to their index in the bound views array
  static {
    viewIdIndexes.put(R.id.item1, 1);
    viewIdIndexes.put(R.id.item2, 2);
    viewIdIndexes.put(R.id.item3, 3);
  }

  public long dirtyFlags = -1L;
  public SceneConfigActivityN040BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdIndexes));
  }
  public SceneConfigActivityN040BindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Slots 1, 2 and 3 go to regionView, formView1 and formView2. Slot 0, the root, comes last to
    // match the parent's argument order.
    super(component, view, 0
        , (com.qc.iot.scene.configuration.widget.RegionView) objects[1]
        , (com.qc.iot.scene.configuration.widget.FormView2A) objects[2]
        , (com.qc.iot.scene.configuration.widget.FormView2A) objects[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) objects[0]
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
        // requestRebind will run executeBindings, which changes no view and sets the flag back to
        // 0.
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
