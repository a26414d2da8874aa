/*
 * Builds the concrete n032 binding, which keeps the layout root in its own field. Slot 0, a themed
 * ConstraintLayout, is stored in mboundView0, while the nine mapped ids fill slots 1 to 9 and go
 * to the parent. invalidateAll raises a single dirty flag and executeBindings clears it, since no
 * variables or observable fields exist.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN032BindingImpl extends SceneConfigActivityN032Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.toolbar, 1);
        sViewIdToIndex.put(R.id.linear_layout, 2);
        sViewIdToIndex.put(R.id.et_search, 3);
        sViewIdToIndex.put(R.id.iv_search, 4);
        sViewIdToIndex.put(R.id.tv_filter, 5);
        sViewIdToIndex.put(R.id.tv_reset, 6);
        sViewIdToIndex.put(R.id.tv_size, 7);
        sViewIdToIndex.put(R.id.filter_criteria_view, 8);
        sViewIdToIndex.put(R.id.v16, 9);
    }
    // root view
    public final com.qc.iot.basic.widget.ThmColorBgConstraintLayout mboundView0;

    public SceneConfigActivityN032BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 is the root plus nine ids. v16 at slot 9 becomes the parent's recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIdToIndex));
    }
    public SceneConfigActivityN032BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qc.iot.basic.widget.ThemeEditText) bindings[3]
            , (com.qc.iot.basic.widget.FilterCriteriaView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.qc.iot.basic.widget.ThmToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.qc.support.widget.RefreshableRecyclerView) bindings[9]
            );
        // Read after super returns, because the parent only receives slots 1 to 9.
        this.mboundView0 = (com.qc.iot.basic.widget.ThmColorBgConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id, since no observable was registered with a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
