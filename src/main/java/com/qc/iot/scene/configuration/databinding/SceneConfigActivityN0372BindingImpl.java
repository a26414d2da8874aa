/*
 * Concrete binding for scene_config_activity_n037_2 that locates five views and keeps a
 * pending-rebind flag. mapBindings fills a five-slot array, and the long constructor casts slot 0
 * to the root, slot 1 to RegionView, slot 2 to ConfigRecyclerView, and slots 3 and 4 to the form
 * views. invalidateAll then requests a rebind, and executeBindings only resets the flag because no
 * variable or observed field is handled.
 */
package com.qc.iot.scene.configuration.databinding;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN0372BindingImpl extends SceneConfigActivityN0372Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v4, 2);
        sViewsWithIds.put(R.id.v5, 3);
        // v5 gives slot 3 (firstFormView) and v6 gives slot 4 (secondFormView); reordering these
        // entries swaps the two fields.
        sViewsWithIds.put(R.id.v6, 4);
    }

    public SceneConfigActivityN0372BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 5 is the root plus four ids; a new id needs both an entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN0372BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[3]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[4]
            );
        // Clearing the tag before setRootTag leaves root tagged with this binding for later bind
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock first so the scheduled rebind has something to clear.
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
