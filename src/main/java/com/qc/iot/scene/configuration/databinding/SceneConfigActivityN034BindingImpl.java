/*
 * Concrete binding for scene_config_activity_n034 that finds its views and tracks whether a rebind
 * is pending. The short constructor maps the view tree into an array, and the long one hands slots
 * 0 and 1 to the parent's fields. invalidateAll then sets the dirty flag and schedules a rebind,
 * and executeBindings answers it by only clearing the flag.
 */
package com.qc.iot.scene.configuration.databinding;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN034BindingImpl extends SceneConfigActivityN034Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the view with id v1 lands in slot 1, which the constructor casts to
        // RegionView.
        sViewsWithIds.put(R.id.v1, 1);
    }

    public SceneConfigActivityN034BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The size 2 is one root slot plus the single id above; adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN034BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; the field starts all ones, and this narrows
                // it to 0x1 until executeBindings sets 0.
                mDirtyFlags = 0x1L;
        }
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
