/*
 * Concrete binding for scene_config_layout_n005, built from an array of root views rather than a
 * single root. It has no observable slots and no expressions. dirtyFlags only records whether the
 * initial pass is still pending, and executeBindings just clears it.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public class SceneConfigLayoutN005BindingImpl extends SceneConfigLayoutN005Binding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = null;
        // No id map: all four slots of the bindings array are filled from tagged views.
        SPARSE_VIEW_IDS = null;
    }

    public long dirtyFlags;

    public SceneConfigLayoutN005BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Four slots, one per form view; mapBindings scans every root in the array.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, INCLUDES, SPARSE_VIEW_IDS));
    }
    public SceneConfigLayoutN005BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) 
    {
        // roots[0] serves as the base class root, while setRootTag below tags every root in the
        // array.
        super(bindingComponent, roots[0], 0
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[0]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[1]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[2]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[3]
        );
        this.dirtyFlags = -1L;
        formView2cFirst.setTag(null);
        formView1First.setTag(null);
        formView2cSecond.setTag(null);
        formView1Second.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since invalidateAll is the only source of pending work.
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
        // Nothing is ever registered, so no change can require a rebind.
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
    // Accepts any id and stores nothing, since this binding has no variables.
    return true;
  }
}
