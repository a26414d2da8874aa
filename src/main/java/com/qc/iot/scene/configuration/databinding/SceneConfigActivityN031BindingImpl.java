/*
 * Builds the concrete n031 binding. A static table assigns twelve view ids to slots 1 to 12, and
 * mapBindings scans the root into a 13-slot array with the root in slot 0. The second constructor
 * then casts the slots into the parent's parameters. The remaining methods keep one dirty flag,
 * since nothing here is bound.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView2A;

public class SceneConfigActivityN031BindingImpl extends SceneConfigActivityN031Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdToIndex;
    static {
        // v1 takes slot 1 here, which shifts the ids shared with the N029 table up by one
        // (tv_select_1 is slot 1 there and slot 2 here). Indices belong to one layout and cannot
        // be copied between tables.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.v1, 1);
        sViewIdToIndex.put(R.id.tv_select_1, 2);
        sViewIdToIndex.put(R.id.tv_select_2, 3);
        sViewIdToIndex.put(R.id.frame_layout, 4);
        sViewIdToIndex.put(R.id.layout_1, 5);
        sViewIdToIndex.put(R.id.layout_2, 6);
        sViewIdToIndex.put(R.id.constraint_layout1, 7);
        sViewIdToIndex.put(R.id.edit_text, 8);
        sViewIdToIndex.put(R.id.tv_tip, 9);
        sViewIdToIndex.put(R.id.constraint_layout2, 10);
        sViewIdToIndex.put(R.id.tv_sub_title_4, 11);
        sViewIdToIndex.put(R.id.iv_switch, 12);
    }

    public SceneConfigActivityN031BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 13 is the root plus 12 ids, and mapBindings writes bindings[12] for iv_switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIdToIndex));
    }
    public SceneConfigActivityN031BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (v1) goes last as regionView and slot 0, the root, goes eighth as linearLayout2.
        // The order follows the parent's parameter list, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (FormView2A) bindings[2]
            , (FormView2A) bindings[3]
            , (com.qc.support.widget.AsteriskTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            );
        this.linearLayout2.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings stays true until the first
        // executeBindings.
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
    // Returns true for any id while storing nothing.
    return true;
  }
}
