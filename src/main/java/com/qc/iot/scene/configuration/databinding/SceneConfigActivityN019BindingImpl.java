/*
 * Builds the concrete binding for layout n019 from a five-slot array. Slots 1 to 4 go to the
 * superclass and slot 0, the root LinearLayoutCompat, goes to this class's own field. The
 * constructor tags the root and schedules a pass. With nothing to bind, a pass only clears the
 * dirty flag.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.basic.widget.ThemeOptEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.support.widget.AsteriskTextView;

public class SceneConfigActivityN019BindingImpl extends SceneConfigActivityN019Binding {

    /**
     * Null because no included layouts need resolving.
     */
    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    // -1 until the first binding pass has run
    public long mDirtyFlags = -1L;

    /**
     * Visible only through this concrete type, because the superclass declares no root field.
     */
    public final LinearLayoutCompat rootLayout;

    public SceneConfigActivityN019BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5: slot 0 is the tagged root and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SceneConfigActivityN019BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.tv_sub_title) becomes subTitle and slot 3 (R.id.line) becomes line. A type
        // change in the layout makes the matching cast throw.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ThemeOptEditText) bindings[4],
                (View) bindings[3], (AsteriskTextView) bindings[2]);

        // Must follow super, since a subclass field cannot be written earlier.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Moves the flag from -1 to 1, so hasPendingBindings stays true until the first
        // executeBindings.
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
        // Called after leaving the lock, so only the flag write is synchronized.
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
        // Returns false because localFieldCount is 0 and nothing is observed.
        return false;
    }

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id but keeps nothing, as no variable field exists.
    return true;
  }
}
