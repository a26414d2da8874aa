/*
 * Concrete binding for scene_config_activity_n035 that locates three views and keeps a
 * pending-rebind flag. The short constructor maps the tree into a three-slot array, and the long
 * one casts the slots into the parent's fields. The long constructor then marks the binding dirty
 * and requests a rebind, and executeBindings only clears the flag because no variable or observed
 * field is handled.
 */
package com.qc.iot.scene.configuration.databinding;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN035BindingImpl extends SceneConfigActivityN035Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        // Ids need not be consecutive: v1 fills slot 1 (RegionView) and v3 fills slot 2
        // (FormView2A).
        sViewsWithIds.put(R.id.v3, 2);
    }

    public SceneConfigActivityN035BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 3 slots are the root plus the two ids above, matching the bindings[0..2] casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN035BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[2]
            );
        // Clearing the root's tag and then calling setRootTag leaves root pointing at this
        // binding, so later bind calls can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock before requestRebind, so a rebind triggered by this
        // call sees it set.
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
