/*
 * Builds the n009 binding. mapBindings fills a three-slot array: slot 0 holds the root, slot 1 the
 * view with id v3, and slot 2 the view with id v5. The constructor casts these into rootLayout,
 * configRecyclerView and formView. With no variables or observed fields, the only state is one
 * dirty bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;

public class SceneConfigActivityN009BindingImpl extends SceneConfigActivityN009Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids need not be consecutive. v3 maps to slot 1 and v5 to slot 2, and the slot decides
        // the field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v3, 1);
        sViewsWithIds.put(R.id.v5, 2);
    }

    public SceneConfigActivityN009BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN009BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (ConfigRecyclerView) bindings[1]
            , (FormView1) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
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
