/*
 * Builds the n004 binding from an inflated view tree. mapBindings fills an eight-slot array: slot
 * 0 holds the root, and slots 1 to 7 hold the views whose ids sViewsWithIds lists. The constructor
 * casts each slot into its field and wraps the five stub slots in ViewStubProxy. A single dirty
 * bit in mDirtyFlags marks pending work: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it. executeBindings then forwards to the binding of any stub already
 * inflated.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n004.RegionView;
import com.qc.iot.scene.configuration.widget.FormView2B;

public class SceneConfigActivityN004BindingImpl extends SceneConfigActivityN004Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.v11 lands in slot 2
     * and becomes formView, and R.id.v13 to R.id.v17 fill slots 3 to 7, the stubs.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v11, 2);
        sViewsWithIds.put(R.id.v13, 3);
        sViewsWithIds.put(R.id.v14, 4);
        sViewsWithIds.put(R.id.v15, 5);
        sViewsWithIds.put(R.id.v16, 6);
        sViewsWithIds.put(R.id.v17, 7);
    }

    public SceneConfigActivityN004BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is root slot 0 plus seven mapped ids, the highest in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN004BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (RegionView) bindings[1]
            , (FormView2B) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[7])
            );
        // Clears the root's tag once mapping has read it.
        this.rootLayout.setTag(null);
        // Linking each proxy to this binding lets it build the inner binding when its stub
        // inflates. executeBindings below relies on that inner binding.
        this.viewStub1.setContainingBinding(this);
        this.viewStub2.setContainingBinding(this);
        this.viewStub3.setContainingBinding(this);
        this.viewStub4.setContainingBinding(this);
        this.viewStub5.setContainingBinding(this);
        // Records this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so the value 1 means the whole binding is stale.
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
        // A stub that is not yet inflated has no binding and is skipped. The same check repeats
        // for each of the five stubs.
        if (viewStub1.getBinding() != null) {
            executeBindingsOn(viewStub1.getBinding());
        }
        if (viewStub2.getBinding() != null) {
            executeBindingsOn(viewStub2.getBinding());
        }
        if (viewStub3.getBinding() != null) {
            executeBindingsOn(viewStub3.getBinding());
        }
        if (viewStub4.getBinding() != null) {
            executeBindingsOn(viewStub4.getBinding());
        }
        if (viewStub5.getBinding() != null) {
            executeBindingsOn(viewStub5.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
