/*
 * Builds the concrete n033 binding, whose table maps four ids to slots 1 to 4. mapBindings fills a
 * five-slot array with the root in slot 0, and the slots are passed to the parent in index order.
 * One dirty flag is the only state.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN033BindingImpl extends SceneConfigActivityN033Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.v1, 1);
        // Slots follow the table values, not the id names: v3 goes to slot 2 and becomes
        // formView1.
        sViewIdToIndex.put(R.id.v3, 2);
        sViewIdToIndex.put(R.id.v6, 3);
        sViewIdToIndex.put(R.id.v9, 4);
    }

    public SceneConfigActivityN033BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdToIndex));
    }
    public SceneConfigActivityN033BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[2]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[3]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[4]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, and executeBindings only clears it again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    // Accepts any id with true, and no variable is stored.
    return true;
  }
}
