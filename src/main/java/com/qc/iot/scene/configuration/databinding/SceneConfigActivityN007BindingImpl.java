/*
 * Builds the n007 binding. mapBindings fills a four-slot array: slot 0 holds the root, and slots 1
 * to 3 hold the views with ids v1, v2 and v3. The constructor casts these into rootLayout,
 * regionView, firstView and secondView. With no variables or observed fields, the only state is a
 * single dirty bit, set by invalidateAll and cleared by executeBindings, so a rebind changes no
 * view.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n007.RegionView;
import com.qc.iot.scene.configuration.biz.n007.View1;
import com.qc.iot.scene.configuration.biz.n007.View2;

public class SceneConfigActivityN007BindingImpl extends SceneConfigActivityN007Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v3, 3);
    }

    public SceneConfigActivityN007BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root slot plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN007BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (RegionView) bindings[1]
            , (View1) bindings[2]
            , (View2) bindings[3]
            );
        // The root's layout tag is cleared once mapping has read it. setRootTag then stores this
        // binding on the root view for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since invalidateAll set the bit, until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
}
