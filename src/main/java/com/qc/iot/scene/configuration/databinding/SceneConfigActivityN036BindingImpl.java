/*
 * Concrete binding for scene_config_activity_n036 that locates four views and keeps a single dirty
 * flag. mapBindings fills a four-slot array, and the long constructor casts slots 0 to 3 into the
 * parent's fields. It then calls invalidateAll, whose scheduled rebind reaches executeBindings,
 * and that only resets the flag because no variable or observed field exists.
 */
package com.qc.iot.scene.configuration.databinding;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN036BindingImpl extends SceneConfigActivityN036Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v3, 2);
        // v3 maps to slot 2 and v4 to slot 3, so swapping these entries would swap firstConfigList
        // and secondConfigList.
        sViewsWithIds.put(R.id.v4, 3);
    }

    public SceneConfigActivityN036BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 4 is one root slot plus three ids; this count must track sViewsWithIds or the casts
        // below read wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN036BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[3]
            );
        // The tag reset comes before setRootTag so that the root then carries this binding instead
        // of the layout marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the locked write so that a later executeBindings always finds a nonzero flag
        // to clear.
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
