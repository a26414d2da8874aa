/*
 * Builds SceneConfigActivityN023Binding from an inflated view tree. mapBindings fills a 6-slot
 * array: the root in slot 0, the four views v1 to v4 in slots 1 to 4 and recycler_view in slot 5.
 * The second constructor casts those slots into the superclass fields. The dirty flag marks a
 * pending rebind that sets no view properties.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN023BindingImpl extends SceneConfigActivityN023Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v1 to v4 take slots 1 to 4, which the constructor casts to checkBox1 to checkBox4 in
        // that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v3, 3);
        sViewsWithIds.put(R.id.v4, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public SceneConfigActivityN023BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN023BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recycler_view is slot 5 but is passed second, right after the root, to match the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[5]
            , (com.qc.iot.basic.widget.ThmCheckBox) bindings[1]
            , (com.qc.iot.basic.widget.ThmCheckBox) bindings[2]
            , (com.qc.iot.basic.widget.ThmCheckBox) bindings[3]
            , (com.qc.iot.basic.widget.ThmCheckBox) bindings[4]
            );
        // Clears the root's plain tag after mapping, then setRootTag links this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True until executeBindings has run after the last invalidateAll.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }
}
