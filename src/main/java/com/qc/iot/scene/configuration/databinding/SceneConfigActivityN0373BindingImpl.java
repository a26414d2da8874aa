/*
 * Concrete binding for scene_config_activity_n037_3 that locates seven views and tracks whether a
 * rebind is pending. The short constructor maps the tree into a seven-slot array, and the long one
 * casts slots 0 through 6 into the parent's fields. The four form views occupy slots 3 to 6.
 * invalidateAll then sets the flag and schedules a rebind, and executeBindings only clears the
 * flag because no variable or observed field is handled.
 */
package com.qc.iot.scene.configuration.databinding;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN0373BindingImpl extends SceneConfigActivityN0373Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v4, 2);
        sViewsWithIds.put(R.id.v5, 3);
        sViewsWithIds.put(R.id.v6, 4);
        sViewsWithIds.put(R.id.v7, 5);
        // Slots follow entry order: v5 to v8 fill slots 3 to 6, becoming firstFormView through
        // fourthFormView.
        sViewsWithIds.put(R.id.v8, 6);
    }

    public SceneConfigActivityN0373BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 7 is the root plus six ids, one more than the highest slot 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN0373BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[3]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[4]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[5]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[6]
            );
        // The root's marker tag is cleared, then setRootTag stores this binding on root so later
        // bind calls return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is written under the lock, so hasPendingBindings reports
        // true until executeBindings runs.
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
            // Resetting to 0 is the only effect of a rebind here; hasPendingBindings then reports
            // false.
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
