package com.qc.iot.scene.configuration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.iot.scene.configuration.R;

/**
 * Has no variables or listeners, so q() only clears the flags.
 */
public class SceneConfigActivityN016BindingImpl extends SceneConfigActivityN016Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.j_2 sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 1 to 5. The root is slot 0, which is why the array length is 6.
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
    public SceneConfigActivityN016BindingImpl(@Nullable b.k.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, F(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN016BindingImpl(b.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qc.iot.basic.widget.ThemeOptEditText) bindings[3]
            , (com.qc.iot.basic.widget.ThemeOptEditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.qc.iot.scene.configuration.widget.TitleView1) bindings[1]
            );
        // Slot 0 is held only in this subclass as rootLayout, since the base binding declares no
        // root field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        M(root);
        C();
    }

    @Override
    public void C() {
        synchronized(this) {
                // Sets 0x1 only, so A() reports pending work until the next q() clears it.
                mDirtyFlags = 0x1L;
        }
        L();
    }

    @Override
    public boolean A() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
