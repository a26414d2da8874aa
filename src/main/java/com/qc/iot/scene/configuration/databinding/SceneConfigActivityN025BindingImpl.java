/*
 * Gives SceneConfigActivityN025Binding its views. mapBindings places the root in slot 0 and
 * sixteen views with ids in slots 1 to 16 of a 17-slot array. The second constructor casts the
 * slots into the superclass parameters, whose order differs from slot order. The dirty flag is set
 * by invalidateAll and cleared by executeBindings, which sets no view properties.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN025BindingImpl extends SceneConfigActivityN025Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recycler_view takes slot 15 and edit_text_4 slot 16, so slot order does not follow the
        // edit_text numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_title_1, 1);
        sViewsWithIds.put(R.id.iv_switch, 2);
        sViewsWithIds.put(R.id.tv_sub_title_2, 3);
        sViewsWithIds.put(R.id.tv_sub_title_3, 4);
        sViewsWithIds.put(R.id.tv_sub_title_4, 5);
        sViewsWithIds.put(R.id.tv_sub_title_5, 6);
        sViewsWithIds.put(R.id.tv_sub_title_6, 7);
        sViewsWithIds.put(R.id.tv_sub_title_7, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.edit_text_1, 12);
        sViewsWithIds.put(R.id.edit_text_2, 13);
        sViewsWithIds.put(R.id.edit_text_3, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.edit_text_4, 16);
    }

    public SceneConfigActivityN025BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot (16) plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN025BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slots. edit_text_1 to edit_text_3 (slots
        // 12 to 14) come first, then edit_text_4 (slot 16), then iv_switch (slot 2) as
        // switchButton. Passing a slot in the wrong position would fail only at runtime, as a
        // ClassCastException, or silently when the types match.
        super(bindingComponent, root, 0
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[12]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[13]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[14]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[16]
            , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[15]
            , (com.qc.support.widget.AsteriskTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // rootLayout is the slot-0 root; its plain tag is cleared before this binding is recorded
        // on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules the first rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                    // True until the scheduled executeBindings has cleared the flags.
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any id but keeps no value.
    return true;
  }
}
