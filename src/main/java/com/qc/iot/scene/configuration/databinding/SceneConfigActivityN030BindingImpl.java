/*
 * Maps seven view ids to slots 1 to 7 and lets mapBindings fill an 8-slot array, with the root in
 * slot 0. The slots are then handed to the abstract parent in its parameter order. One dirty flag
 * is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN030BindingImpl extends SceneConfigActivityN030Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.v1, 1);
        sViewIdToIndex.put(R.id.v2, 2);
        sViewIdToIndex.put(R.id.v3, 3);
        sViewIdToIndex.put(R.id.v4, 4);
        sViewIdToIndex.put(R.id.v5, 5);
        sViewIdToIndex.put(R.id.v6, 6);
        sViewIdToIndex.put(R.id.v7, 7);
    }

    public SceneConfigActivityN030BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is the root slot plus v1 to v7. Each id's number in the table is its index in
        // the array cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdToIndex));
    }
    public SceneConfigActivityN030BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (v1) is cast to RegionView and slot 2 (v2) to ConfigRecyclerView. A view of
        // another type at a slot makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[3]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[4]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[5]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[6]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[7]
            );
        // The root from slot 0 is the parent's linearLayout. Its tag is cleared, and setRootTag
        // then records this binding on it.
        this.linearLayout.setTag(null);
        setRootTag(root);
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
        // Always false, since a local field count of 0 means no observable is registered to report
        // a change.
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
