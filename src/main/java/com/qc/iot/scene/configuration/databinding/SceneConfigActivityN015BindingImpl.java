/*
 * Connects the scene_config_activity_n015 layout's views to the fields of
 * SceneConfigActivityN015Binding and binds no values: executeBindings only clears mDirtyFlags, and
 * onFieldChange ignores every change. The constructor builds a 7-slot bindings array from the root
 * and sViewsWithIds, hands the slots to the base class and requests a first bind.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN015BindingImpl extends SceneConfigActivityN015Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6, and slot 0 is the root, passed on as layoutContainer; the
        // edit_text ids land in slots 3 to 6 and are cast to FormView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.edit_text_1, 3);
        sViewsWithIds.put(R.id.edit_text_2, 4);
        sViewsWithIds.put(R.id.edit_text_3, 5);
        sViewsWithIds.put(R.id.edit_text_4, 6);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    public SceneConfigActivityN015BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN015BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing here is watched; bindings[3] to bindings[6] become
        // formView1 to formView4, [1] becomes regionView and [2] becomes recyclerView.
        super(bindingComponent, root, 0
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[3]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[4]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[5]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[2]
            );
        // The root's tag was used by mapBindings and is cleared now that it is held as
        // layoutContainer.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1; the executeBindings that follows only clears it.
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
     * Only clears the flags, so hasPendingBindings returns false afterwards; no view is written.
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
    // Returns true for any variableId and keeps nothing.
    return true;
  }
}
