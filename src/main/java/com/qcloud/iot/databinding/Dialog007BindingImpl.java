/*
 * Implements the dialog007 binding, whose root is a CardView, on top of ViewDataBinding. The
 * constructor has the library map the root and seven id-tagged children into an array of eight
 * slots. It then passes those slots to the base constructor in parameter order. The layout has no
 * variables or observed fields. Because of that, executing bindings only clears the dirty flags,
 * and field changes never trigger a rebind. Access to mDirtyFlags is synchronized on the instance.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class Dialog007BindingImpl extends Dialog007Binding  {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View IDs mapped to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1 and
     * schedules a rebind.
     */
    public long mDirtyFlags = -1L;
    public final androidx.cardview.widget.CardView mboundView0;

    static {
        // Slot numbers are indexes into the bindings array: ly2v1 is 1, ly2v2 is 2, ly2v3 is 3,
        // ly2v6 is 4, space is 5, ly2v4 is 6 and ly2v5 is 7. Slot 0 is the root.
        sViewsWithIds.put(R.id.ly2v1, 1);
        sViewsWithIds.put(R.id.ly2v2, 2);
        sViewsWithIds.put(R.id.ly2v3, 3);
        sViewsWithIds.put(R.id.ly2v6, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.ly2v4, 6);
        sViewsWithIds.put(R.id.ly2v5, 7);
    }

    public Dialog007BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public Dialog007BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, bindings[4] is the ly2v6 view and
        // becomes actionButton, while bindings[6] and [7] become contentFrame and iconImage.
        super(bindingComponent, root, 0
            , (com.qc.iot.basic.widget.TitleView1) bindings[1]
            , (com.qc.support.widget.EmptyLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.qc.iot.basic.widget.ThmButton1) bindings[4]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then tags the root with
        // this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist, so executing bindings only marks everything clean.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
            case 0 :
                // There are no observed fields, so both case 0 and default report no change and no
                // rebind is requested.
                return false;
        }
    }

}
