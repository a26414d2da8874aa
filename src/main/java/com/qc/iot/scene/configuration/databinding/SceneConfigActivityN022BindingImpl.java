/*
 * Fills the fields of SceneConfigActivityN022Binding from the inflated layout. The first
 * constructor has mapBindings gather seven views with ids plus the root into an 8-slot array, and
 * the second casts each slot into the matching superclass parameter. The dirty flag records
 * whether a rebind is pending, but executeBindings only clears it.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN022BindingImpl extends SceneConfigActivityN022Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts to map.
        sIncludes = null;
        // Slots 1 to 7 for views with ids; slot 0 is the root, hence the size 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.tv_sub_title_2, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.cvc, 6);
        sViewsWithIds.put(R.id.select_view, 7);
    }

    public SceneConfigActivityN022BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot (7) plus one; a smaller array would have no room for select_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN022BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so constraint_layout (slot 2) comes
        // first and the root (slot 0) fifth, as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.qc.iot.scene.configuration.widget.CloudVideoConfigView) bindings[6]
            , (com.qc.iot.basic.widget.ThemeOptEditText) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[1]
            , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[7]
            , (com.qc.support.widget.AsteriskTextView) bindings[3]
            );
        // rootLayout is the slot-0 root view; its plain tag is cleared before setRootTag records
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind once the fields are in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true until the scheduled executeBindings clears the flags.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and discards the value.
    return true;
  }
}
