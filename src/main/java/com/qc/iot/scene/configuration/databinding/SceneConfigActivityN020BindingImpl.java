/*
 * Builds the concrete binding for layout n020 from a three-slot array and hands all three views to
 * the superclass. It then tags the root and schedules a first pass. No variables are bound, so a
 * pass only clears the dirty flag.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public class SceneConfigActivityN020BindingImpl extends SceneConfigActivityN020Binding {

    /**
     * Null since the layout includes no other layouts.
     */
    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    // -1 until the first binding pass has run
    public long mDirtyFlags = -1L;

    public SceneConfigActivityN020BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 3: slot 0 is the tagged root, and R.id.v1 and R.id.v2 fill slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SceneConfigActivityN020BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.v1) becomes regionView and slot 2 (R.id.v2) becomes recyclerView. Either
        // cast throws if the layout changes that view's type.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (RegionView) bindings[1],
                (ConfigRecyclerView) bindings[2]);

        // rootLayout is the superclass field that has just been set from slot 0. Its tag is
        // cleared before the binding is recorded on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets the flag from -1 to 1, so a binding pass counts as pending until executeBindings
        // zeroes it.
        invalidateAll();
    }

    // whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invoked outside the lock, which only guards the flag write.
        requestRebind();
    }

    // nothing is bound, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since localFieldCount is 0, so this reports no change.
        return false;
    }

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything.
    return true;
  }
}
