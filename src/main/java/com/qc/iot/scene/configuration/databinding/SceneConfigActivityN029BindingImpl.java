/*
 * Captures the views of one layout by id into a slot array and passes them, cast to their widget
 * types, to the superclass constructor. The static id table feeds mapBindings, and the
 * three-argument constructor consumes its result. The dirty-flag methods track a single pending
 * flag, because no variables or observable fields are bound.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN029BindingImpl extends SceneConfigActivityN029Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdToIndex;
    static {
        // Slot 0 is absent because mapBindings stores the root view there, so the ids below fill
        // slots 1 to 11.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.tv_select_1, 1);
        sViewIdToIndex.put(R.id.tv_select_2, 2);
        sViewIdToIndex.put(R.id.frame_layout, 3);
        sViewIdToIndex.put(R.id.layout_1, 4);
        sViewIdToIndex.put(R.id.layout_2, 5);
        sViewIdToIndex.put(R.id.constraint_layout1, 6);
        sViewIdToIndex.put(R.id.edit_text, 7);
        sViewIdToIndex.put(R.id.tv_tip, 8);
        sViewIdToIndex.put(R.id.constraint_layout2, 9);
        sViewIdToIndex.put(R.id.tv_sub_title_4, 10);
        sViewIdToIndex.put(R.id.iv_switch, 11);
    }

    public SceneConfigActivityN029BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 12 is the root slot plus 11 ids. With 11, iv_switch at slot 11 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdToIndex));
    }
    public SceneConfigActivityN029BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[1]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[2]
            , (com.qc.support.widget.AsteriskTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.layout2.setTag(null);
        setRootTag(root);
        // Instance initialisers run once the superclass constructor returns, so mDirtyFlags is all
        // ones until this call lowers it to 1 and schedules a rebind. A freshly built binding
        // therefore reports pending work.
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
            // Nothing is bound, so executing only clears the flag that hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted while storing nothing, since this class has no
    // variable fields.
    return true;
  }
}
