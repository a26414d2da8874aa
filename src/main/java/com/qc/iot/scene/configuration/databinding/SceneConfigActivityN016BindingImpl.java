/*
 * Connects the scene_config_activity_n016 layout's views to SceneConfigActivityN016Binding and
 * binds no values: executeBindings only clears mDirtyFlags, and onFieldChange ignores every
 * change. Its one extra field, rootLayout, is the ConstraintLayout in slot 0 of the 6-slot
 * bindings array that the constructor builds from the root.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN016BindingImpl extends SceneConfigActivityN016Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5, and the constructor casts by these numbers; for example,
        // edit_text_1 in slot 3 becomes editText1, and edit_text_2 in slot 5 becomes editText2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.linear_layout1, 2);
        sViewsWithIds.put(R.id.edit_text_1, 3);
        sViewsWithIds.put(R.id.linear_layout2, 4);
        sViewsWithIds.put(R.id.edit_text_2, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public SceneConfigActivityN016BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN016BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the slot order here must match sViewsWithIds, or the casts fail.
        super(bindingComponent, root, 0
            , (com.qc.iot.basic.widget.ThemeOptEditText) bindings[3]
            , (com.qc.iot.basic.widget.ThemeOptEditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.qc.iot.scene.configuration.widget.TitleView1) bindings[1]
            );
        // Slot 0 is the root view, and its tag is cleared once it is held in a field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x1, which the next executeBindings clears.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
