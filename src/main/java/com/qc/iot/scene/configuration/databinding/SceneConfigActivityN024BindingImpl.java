/*
 * Supplies SceneConfigActivityN024Binding with its views. mapBindings fills a 6-slot array from
 * the inflated tree, with the root in slot 0 and five views with ids in slots 1 to 5, and the
 * second constructor casts the slots into the superclass parameters. invalidateAll and
 * executeBindings set and clear the dirty flag, which hasPendingBindings reports.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN024BindingImpl extends SceneConfigActivityN024Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id iv_switch takes slot 5, which the constructor casts to the ThmSwitchButton field
        // switchButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_1, 1);
        sViewsWithIds.put(R.id.recycler_view_2, 2);
        sViewsWithIds.put(R.id.constraint_layout, 3);
        sViewsWithIds.put(R.id.tv_sub_title_4, 4);
        sViewsWithIds.put(R.id.iv_switch, 5);
    }

    public SceneConfigActivityN024BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN024BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: constraint_layout (slot 3) first, iv_switch
        // (slot 5) second, the root (slot 0) third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[1]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
            , (com.qc.support.widget.AsteriskTextView) bindings[4]
            );
        // The root's plain tag is cleared once the mapping no longer needs it, before the binding
        // is stored on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind after every field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit means a rebind is still pending.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; there are no view properties to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }
}
