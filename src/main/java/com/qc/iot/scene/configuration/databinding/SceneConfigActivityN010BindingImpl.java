/*
 * Concrete binding for scene_config_activity_n010 that locates the layout's views and keeps the
 * dirty-flag bookkeeping ViewDataBinding expects. The constructor maps the layout into a six-slot
 * array, hands the views to the parent, tags the root and requests a first rebind. The layout
 * binds no variables or observables, so executeBindings only clears the flag and writes nothing to
 * the views.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN010BindingImpl extends SceneConfigActivityN010Binding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5 of the bindings array. Slot 0 is the layout root, which is why
     * mapBindings is given a size of 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v3, 2);
        sViewsWithIds.put(R.id.v5, 3);
        sViewsWithIds.put(R.id.v7, 4);
        sViewsWithIds.put(R.id.v8, 5);
    }

    public long mDirtyFlags = -1L;

    public SceneConfigActivityN010BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SceneConfigActivityN010BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[3]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[4]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[5]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used. It marks the initial pass, so hasPendingBindings reports
            // true until executeBindings has run once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
