/*
 * Builds the concrete binding for layout n018. It maps ten views into an array by id, passes nine
 * of them to the superclass, and keeps the root ConstraintLayout in its own field. It then tags
 * the root and schedules a first pass. No variables are bound, so a pass only clears the dirty
 * flag.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.basic.widget.ThemeOptEditText;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.TitleView1;
import com.qc.support.widget.AsteriskTextView;

public class SceneConfigActivityN018BindingImpl extends SceneConfigActivityN018Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    // -1 until the first binding pass has run
    public long mDirtyFlags = -1L;

    /**
     * Declared here rather than in the superclass, so only code holding this concrete type can
     * reach the root view.
     */
    public final ConstraintLayout rootLayout;

    public SceneConfigActivityN018BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots: slots 1 to 9 are keyed by id and slot 0 is the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SceneConfigActivityN018BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 (R.id.iv_switch) becomes switchButton and slot 9 (R.id.edit_text)
        // becomes editText. Slots 2 and 6 must hold LinearLayoutCompat views, or these casts
        // throw.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[6],
                (ThemeOptEditText) bindings[9], (ThmSwitchButton) bindings[4], (View) bindings[8],
                (AsteriskTextView) bindings[3], (AsteriskTextView) bindings[7], (TitleView1) bindings[1],
                (TitleView1) bindings[5]);

        // This line can only run after super returns, because a subclass field cannot be assigned
        // before the superclass constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets the flag from -1 to 1, so the binding reports pending work until executeBindings
        // sets it to 0.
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
        // Called outside the synchronized block, so the lock covers only the flag write.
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
        // No observable fields exist, since localFieldCount is 0, so there is never a change to
        // handle.
        return false;
    }

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_1, 1);
        sViewsWithIds.put(R.id.constraint_layout1, 2);
        sViewsWithIds.put(R.id.tv_sub_title_1, 3);
        sViewsWithIds.put(R.id.iv_switch, 4);
        sViewsWithIds.put(R.id.tv_title_2, 5);
        sViewsWithIds.put(R.id.constraint_layout2, 6);
        sViewsWithIds.put(R.id.tv_sub_title_2, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.edit_text, 9);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id without storing the value, since there is no variable field.
    return true;
  }
}
