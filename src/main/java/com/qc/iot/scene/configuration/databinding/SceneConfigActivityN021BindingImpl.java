/*
 * Connects the inflated view tree of the layout behind SceneConfigActivityN021Binding to typed
 * view references. The two-argument constructor has mapBindings walk the tree into a 19-slot
 * array, with sViewsWithIds deciding which slot each view with an id lands in. The three-argument
 * constructor then casts those slots into the superclass fields. mDirtyFlags is the only mutable
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN021BindingImpl extends SceneConfigActivityN021Binding  {

    /**
     * Null, so mapBindings treats no child view as an included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root view cast below, so these 18 ids plus the root give the array size 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title_1, 2);
        sViewsWithIds.put(R.id.edit_text_1, 3);
        sViewsWithIds.put(R.id.edit_text_2, 4);
        sViewsWithIds.put(R.id.tv_until, 5);
        sViewsWithIds.put(R.id.tv_sub_title_2, 6);
        sViewsWithIds.put(R.id.edit_text_3, 7);
        sViewsWithIds.put(R.id.tv_sub_title_3, 8);
        sViewsWithIds.put(R.id.edit_text_5, 9);
        sViewsWithIds.put(R.id.edit_text_6, 10);
        sViewsWithIds.put(R.id.tv_until_3, 11);
        sViewsWithIds.put(R.id.tv_sub_title_4, 12);
        sViewsWithIds.put(R.id.edit_text_7, 13);
        sViewsWithIds.put(R.id.edit_text_8, 14);
        sViewsWithIds.put(R.id.tv_sub_title_5, 15);
        sViewsWithIds.put(R.id.edit_text_9, 16);
        sViewsWithIds.put(R.id.tv_sub_title_6, 17);
        sViewsWithIds.put(R.id.edit_text_11, 18);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SceneConfigActivityN021BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size passed must be larger than the highest slot in sViewsWithIds (18), or that view
        // would have no room in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN021BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the superclass constructor's order, not slot order. For
        // example, edit_text_1 (slot 3) is passed first and edit_text_11 (slot 18) second. The 0
        // means no observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[3]
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[18]
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[4]
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[7]
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[9]
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[10]
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[13]
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[14]
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.qc.iot.scene.configuration.widget.TitleView1) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Slot 0 is the root LinearLayoutCompat; its plain tag is cleared once mapping has read
        // it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until executeBindings first runs, because invalidateAll
                // leaves bit 0 set.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and sets no view property; hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without keeping the value; executeBindings reads no variables.
    return true;
  }
}
