/*
 * Builds the concrete binding for layout n017. It collects views into an array indexed through
 * sViewsWithIds, hands them to the superclass in field order, tags the root view and schedules a
 * first binding pass. The layout binds no variables or observable fields, so every pass only moves
 * the dirty flag between 1 and 0.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.basic.widget.ThemeOptEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.support.widget.AsteriskTextView;

public class SceneConfigActivityN017BindingImpl extends SceneConfigActivityN017Binding {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves no include
     * entries.
     */
    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    // -1 until the first binding pass has run
    public long mDirtyFlags = -1L;

    public SceneConfigActivityN017BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the bindings array. Slots 1 to 13 come from sViewsWithIds, and slot
        // 0 holds the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public SceneConfigActivityN017BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. For example, slot 9
        // (R.id.constraint_layout) becomes constraintLayout and slot 13 (R.id.v11) becomes
        // textView11. If a view's type in the layout changes, its cast throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (View) bindings[11], (LinearLayoutCompat) bindings[1],
                (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[7],
                (LinearLayoutCompat) bindings[0], (AsteriskTextView) bindings[10], (AppCompatImageView) bindings[12],
                (AppCompatTextView) bindings[13], (ThemeOptEditText) bindings[2], (ThemeOptEditText) bindings[4], (ThemeOptEditText) bindings[6],
                (ThemeOptEditText) bindings[8]);

        // Clears the tag that identified the root while mapping. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with 1, so hasPendingBindings reports true until executeBindings
        // sets the flag to 0.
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
        // Runs after the lock is released, so the monitor guards only the flag write.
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
        // Returns false because no observable field is registered, matching the localFieldCount of
        // 0.
        return false;
    }

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.linear_layout2, 3);
        sViewsWithIds.put(R.id.v4, 4);
        sViewsWithIds.put(R.id.linear_layout3, 5);
        sViewsWithIds.put(R.id.v6, 6);
        sViewsWithIds.put(R.id.linear_layout4, 7);
        sViewsWithIds.put(R.id.v8, 8);
        sViewsWithIds.put(R.id.constraint_layout, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.v10, 12);
        sViewsWithIds.put(R.id.v11, 13);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing, since this binding has no variable fields.
    return true;
  }
}
