/*
 * Concrete binding for scene_config_dialog_n001. It maps thirteen id'd views plus the root into a
 * 14-slot array and hands them to the parent in its parameter order. The layout has no variables
 * or observed fields. invalidateAll, hasPendingBindings and executeBindings therefore only set,
 * test and clear a single root flag, and no view content is written here.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;

public class SceneConfigDialogN001BindingImpl extends SceneConfigDialogN001Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow this list in order; slot 0 is kept for the root, giving the 14 used
        // by mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content1, 2);
        sViewsWithIds.put(R.id.iv_arrow1, 3);
        sViewsWithIds.put(R.id.tv_content2, 4);
        sViewsWithIds.put(R.id.iv_arrow2, 5);
        sViewsWithIds.put(R.id.tv_content3, 6);
        sViewsWithIds.put(R.id.iv_arrow3, 7);
        sViewsWithIds.put(R.id.linear_layout, 8);
        sViewsWithIds.put(R.id.tv_sub_title, 9);
        sViewsWithIds.put(R.id.recycler_view1, 10);
        sViewsWithIds.put(R.id.recycler_view2, 11);
        sViewsWithIds.put(R.id.recycler_view3, 12);
        sViewsWithIds.put(R.id.save_button, 13);
    }

    public SceneConfigDialogN001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count must equal the largest index in sViewsWithIds plus one; a smaller value
        // would leave later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SceneConfigDialogN001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot. For example, the first parameter, arrowIcon1, takes
        // slot 3, which the table above gives to iv_arrow1, and contentText1 takes slot 2, from
        // tv_content1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qc.support.widget.MaxRecyclerView) bindings[10]
            , (com.qc.support.widget.MaxRecyclerView) bindings[11]
            , (com.qc.support.widget.MaxRecyclerView) bindings[12]
            , (com.qc.iot.basic.widget.SaveButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.qc.iot.basic.widget.TitleView1) bindings[1]
            );
        // Only the root tag is cleared; the thirteen other views are found by id, so their tags
        // are left alone.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This schedules one pass that just clears the root bit, because there are no expressions.
        invalidateAll();
    }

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
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the only effect, which makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted without effect, since the layout declares none.
    return true;
  }
}
