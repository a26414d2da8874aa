/*
 * Concrete binding for scene_config_layout_n007: it locates the root layout and eleven checkboxes,
 * hands them to the base class, and then has nothing to keep in sync. With no observable slots or
 * expressions, the dirty bit only marks the initial pass, which executeBindings clears.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class SceneConfigLayoutN007BindingImpl extends SceneConfigLayoutN007Binding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = null;
        // Each checkbox id gets its own slot, leaving slot 0 for the root layout. Example:
        // R.id.lyt7v10 goes to slot 10, which the constructor casts to ThmCheckBox and passes as
        // checkBox10.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.lyt7v1, 1);
        SPARSE_VIEW_IDS.put(R.id.lyt7v2, 2);
        SPARSE_VIEW_IDS.put(R.id.lyt7v3, 3);
        SPARSE_VIEW_IDS.put(R.id.lyt7v4, 4);
        SPARSE_VIEW_IDS.put(R.id.lyt7v5, 5);
        SPARSE_VIEW_IDS.put(R.id.lyt7v6, 6);
        SPARSE_VIEW_IDS.put(R.id.lyt7v7, 7);
        SPARSE_VIEW_IDS.put(R.id.lyt7v8, 8);
        SPARSE_VIEW_IDS.put(R.id.lyt7v9, 9);
        SPARSE_VIEW_IDS.put(R.id.lyt7v10, 10);
        SPARSE_VIEW_IDS.put(R.id.lyt7v11, 11);
    }

    public long dirtyFlags;

    public SceneConfigLayoutN007BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven checkbox slots from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_VIEW_IDS));
    }
    public SceneConfigLayoutN007BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[1]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[10]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[11]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[2]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[3]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[4]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[5]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[6]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[7]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[8]
                , (com.qc.iot.basic.widget.ThmCheckBox) bindings[9]
        );
        this.dirtyFlags = -1L;
        // Only the root's tag is cleared; the checkboxes reach the array through the id map rather
        // than by tag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the only pending work, the initial pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // No observable is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to push; clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing, since the binding declares no variables.
    return true;
  }
}
