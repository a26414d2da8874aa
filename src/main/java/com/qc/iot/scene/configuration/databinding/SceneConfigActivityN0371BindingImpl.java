/*
 * Concrete binding for scene_config_activity_n037_1 that locates three views and tracks one dirty
 * flag. The short constructor maps the tree into a three-slot array, and the long one casts those
 * slots into the parent's fields. It then calls invalidateAll to request a rebind, and
 * executeBindings answers by clearing the flag, since no variable or observed field is handled.
 */
package com.qc.iot.scene.configuration.databinding;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN0371BindingImpl extends SceneConfigActivityN0371Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        // Slot numbers follow entry order, not id names: v4 still takes slot 2 and becomes
        // configList.
        sViewsWithIds.put(R.id.v4, 2);
    }

    public SceneConfigActivityN0371BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 3 counts the root plus the ids v1 and v4; it must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN0371BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
            );
        // The root's marker tag is cleared and setRootTag then stores this binding on it for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the locked write so the requested rebind always finds the flag set.
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
