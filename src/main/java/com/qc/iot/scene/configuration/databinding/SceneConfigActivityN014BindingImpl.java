/*
 * Keeps the N014 scene form and a Vm's paramState in step in both directions. Going forward, setVm
 * or a change on paramState sets a dirty bit, and requestRebind schedules executeBindings. That
 * method walks vm → paramState → Param → Base/Custom and writes six Float values into the
 * ConfigEditText views and two String values into the two FormView1 views. Going back, eight
 * InverseBindingListener watchers read a view's value and store it along the same object path;
 * they are attached when bit 0x4 is set, which the constructor's invalidateAll call does. The
 * dirty bits live in mDirtyFlags, which is read and written under synchronized(this).
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.iot.scene.configuration.R;

import core.iot.app.scene.config.BR;
import app.config.adapter.FormValues;

public class SceneConfigActivityN014BindingImpl extends SceneConfigActivityN014Binding {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only by their
     * tags and by the ids below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array that mapBindings builds; slots 9 to 18 are
        // filled from these ids, and slots 0 to 8 come from view tags. The constructor casts each
        // slot by its index, so a slot number changed here must change there too; for example,
        // constraint_layout1 in slot 10 becomes the first ConstraintLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.constraint_layout1, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.v3, 12);
        sViewsWithIds.put(R.id.constraint_layout2, 13);
        sViewsWithIds.put(R.id.v4, 14);
        sViewsWithIds.put(R.id.v5, 15);
        sViewsWithIds.put(R.id.constraint_layout3, 16);
        sViewsWithIds.put(R.id.v6, 17);
        sViewsWithIds.put(R.id.v7, 18);
    }
    // views
    @NonNull
    public final com.qc.iot.scene.configuration.widget.ConfigEditText mboundView1;
    /**
     * mboundView1 to mboundView6 come from bindings[1] to bindings[6], and each shows one Float of
     * Base: N min, N max, E min, E max, U min and U max, in the order executeBindings writes them.
     */
    @NonNull
    public final com.qc.iot.scene.configuration.widget.ConfigEditText mboundView2;
    @NonNull
    public final com.qc.iot.scene.configuration.widget.ConfigEditText mboundView3;
    @NonNull
    public final com.qc.iot.scene.configuration.widget.ConfigEditText mboundView4;
    @NonNull
    public final com.qc.iot.scene.configuration.widget.ConfigEditText mboundView5;
    @NonNull
    public final com.qc.iot.scene.configuration.widget.ConfigEditText mboundView6;
    // value listeners
    public androidx.databinding.InverseBindingListener mDisNMinWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's value changes and stores the new Float into the Base of
        // vm.paramState's Param via setDisNMin. The seven watchers below follow the same chain and
        // differ only in source view, target object and setter.
        @Override
        public void onChange() {
            boolean isChangedFunction_0_ = false;
            // The view is read before vm is checked, so it is read even when no vm is bound and
            // the value is then dropped.
            java.lang.Float value = FormValues.readFloat(com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.mboundView1);
            com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm callbackArg_0 = com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.vm;

            isChangedFunction_0_ = (callbackArg_0) != null;
            // With no vm bound there is nowhere to store the value, so the edit lives only in the
            // view until the next executeBindings writes the model's value back.
            if(!isChangedFunction_0_) {
                return;
            }
            boolean isChangedFunction_1_1_ = false;
            isChangedFunction_1_1_ = (callbackArg_0 != null);

            // Each link of vm → paramState → get() → getBase() is null-checked in turn; a null at
            // any link ends the chain and the typed value is not stored.
            androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
            if(isChangedFunction_1_1_) {
                vmParamState = callbackArg_0.getParamState();
            }
            com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
            boolean isChangedFunction_2_ = false;
            isChangedFunction_2_ = (vmParamState != null);
            if(isChangedFunction_2_) {
                vmParamStateGetValue = vmParamState.get();
            }
            com.qc.iot.scene.configuration.biz.n014.Base vmParamStateGetValueBase = null;
            boolean isChangedFunction_3_ = false;
            isChangedFunction_3_ = (vmParamStateGetValue != null);
            if(isChangedFunction_3_) {
                vmParamStateGetValueBase = vmParamStateGetValue.getBase();
            }
            boolean isChangedFunction_4_ = false;
            isChangedFunction_4_ = (vmParamStateGetValueBase != null);
            if(isChangedFunction_4_) {
                // Mutates the Base in place; paramState.set is not called, so this write by itself
                // does not reach onChangeVmParamState.
                vmParamStateGetValueBase.setDisNMin(value);
            }
        }
    };
    /**
     * Same as mDisNMinWatcher, from mboundView2 into Base.setDisNMax.
     */
    public androidx.databinding.InverseBindingListener mDisNMaxWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChangedFunction_0_ = false;
            java.lang.Float value = FormValues.readFloat(com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.mboundView2);
            com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm callbackArg_0 = com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.vm;

            isChangedFunction_0_ = (callbackArg_0) != null;
            if(!isChangedFunction_0_) {
                return;
            }
            boolean isChangedFunction_1_1_ = false;
            isChangedFunction_1_1_ = (callbackArg_0 != null);

            androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
            if(isChangedFunction_1_1_) {
                vmParamState = callbackArg_0.getParamState();
            }
            com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
            boolean isChangedFunction_2_ = false;
            isChangedFunction_2_ = (vmParamState != null);
            if(isChangedFunction_2_) {
                vmParamStateGetValue = vmParamState.get();
            }
            com.qc.iot.scene.configuration.biz.n014.Base vmParamStateGetValueBase = null;
            boolean isChangedFunction_3_ = false;
            isChangedFunction_3_ = (vmParamStateGetValue != null);
            if(isChangedFunction_3_) {
                vmParamStateGetValueBase = vmParamStateGetValue.getBase();
            }
            boolean isChangedFunction_4_ = false;
            isChangedFunction_4_ = (vmParamStateGetValueBase != null);
            if(isChangedFunction_4_) {
                vmParamStateGetValueBase.setDisNMax(value);
            }
        }
    };
    /**
     * Same chain, from mboundView3 into Base.setDisEMin.
     */
    public androidx.databinding.InverseBindingListener mDisEMinWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChangedFunction_0_ = false;
            java.lang.Float value = FormValues.readFloat(com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.mboundView3);
            com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm callbackArg_0 = com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.vm;

            isChangedFunction_0_ = (callbackArg_0) != null;
            if(!isChangedFunction_0_) {
                return;
            }
            boolean isChangedFunction_1_1_ = false;
            isChangedFunction_1_1_ = (callbackArg_0 != null);

            androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
            if(isChangedFunction_1_1_) {
                vmParamState = callbackArg_0.getParamState();
            }
            com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
            boolean isChangedFunction_2_ = false;
            isChangedFunction_2_ = (vmParamState != null);
            if(isChangedFunction_2_) {
                vmParamStateGetValue = vmParamState.get();
            }
            com.qc.iot.scene.configuration.biz.n014.Base vmParamStateGetValueBase = null;
            boolean isChangedFunction_3_ = false;
            isChangedFunction_3_ = (vmParamStateGetValue != null);
            if(isChangedFunction_3_) {
                vmParamStateGetValueBase = vmParamStateGetValue.getBase();
            }
            boolean isChangedFunction_4_ = false;
            isChangedFunction_4_ = (vmParamStateGetValueBase != null);
            if(isChangedFunction_4_) {
                vmParamStateGetValueBase.setDisEMin(value);
            }
        }
    };
    /**
     * Same chain, from mboundView4 into Base.setDisEMax.
     */
    public androidx.databinding.InverseBindingListener mDisEMaxWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChangedFunction_0_ = false;
            java.lang.Float value = FormValues.readFloat(com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.mboundView4);
            com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm callbackArg_0 = com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.vm;

            isChangedFunction_0_ = (callbackArg_0) != null;
            if(!isChangedFunction_0_) {
                return;
            }
            boolean isChangedFunction_1_1_ = false;
            isChangedFunction_1_1_ = (callbackArg_0 != null);

            androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
            if(isChangedFunction_1_1_) {
                vmParamState = callbackArg_0.getParamState();
            }
            com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
            boolean isChangedFunction_2_ = false;
            isChangedFunction_2_ = (vmParamState != null);
            if(isChangedFunction_2_) {
                vmParamStateGetValue = vmParamState.get();
            }
            com.qc.iot.scene.configuration.biz.n014.Base vmParamStateGetValueBase = null;
            boolean isChangedFunction_3_ = false;
            isChangedFunction_3_ = (vmParamStateGetValue != null);
            if(isChangedFunction_3_) {
                vmParamStateGetValueBase = vmParamStateGetValue.getBase();
            }
            boolean isChangedFunction_4_ = false;
            isChangedFunction_4_ = (vmParamStateGetValueBase != null);
            if(isChangedFunction_4_) {
                vmParamStateGetValueBase.setDisEMax(value);
            }
        }
    };
    /**
     * Same chain, from mboundView5 into Base.setDisUMin.
     */
    public androidx.databinding.InverseBindingListener mDisUMinWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChangedFunction_0_ = false;
            java.lang.Float value = FormValues.readFloat(com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.mboundView5);
            com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm callbackArg_0 = com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.vm;

            isChangedFunction_0_ = (callbackArg_0) != null;
            if(!isChangedFunction_0_) {
                return;
            }
            boolean isChangedFunction_1_1_ = false;
            isChangedFunction_1_1_ = (callbackArg_0 != null);

            androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
            if(isChangedFunction_1_1_) {
                vmParamState = callbackArg_0.getParamState();
            }
            com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
            boolean isChangedFunction_2_ = false;
            isChangedFunction_2_ = (vmParamState != null);
            if(isChangedFunction_2_) {
                vmParamStateGetValue = vmParamState.get();
            }
            com.qc.iot.scene.configuration.biz.n014.Base vmParamStateGetValueBase = null;
            boolean isChangedFunction_3_ = false;
            isChangedFunction_3_ = (vmParamStateGetValue != null);
            if(isChangedFunction_3_) {
                vmParamStateGetValueBase = vmParamStateGetValue.getBase();
            }
            boolean isChangedFunction_4_ = false;
            isChangedFunction_4_ = (vmParamStateGetValueBase != null);
            if(isChangedFunction_4_) {
                vmParamStateGetValueBase.setDisUMin(value);
            }
        }
    };
    /**
     * Same chain, from mboundView6 into Base.setDisUMax.
     */
    public androidx.databinding.InverseBindingListener mDisUMaxWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChangedFunction_0_ = false;
            java.lang.Float value = FormValues.readFloat(com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.mboundView6);
            com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm callbackArg_0 = com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.vm;

            isChangedFunction_0_ = (callbackArg_0) != null;
            if(!isChangedFunction_0_) {
                return;
            }
            boolean isChangedFunction_1_1_ = false;
            isChangedFunction_1_1_ = (callbackArg_0 != null);

            androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
            if(isChangedFunction_1_1_) {
                vmParamState = callbackArg_0.getParamState();
            }
            com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
            boolean isChangedFunction_2_ = false;
            isChangedFunction_2_ = (vmParamState != null);
            if(isChangedFunction_2_) {
                vmParamStateGetValue = vmParamState.get();
            }
            com.qc.iot.scene.configuration.biz.n014.Base vmParamStateGetValueBase = null;
            boolean isChangedFunction_3_ = false;
            isChangedFunction_3_ = (vmParamStateGetValue != null);
            if(isChangedFunction_3_) {
                vmParamStateGetValueBase = vmParamStateGetValue.getBase();
            }
            boolean isChangedFunction_4_ = false;
            isChangedFunction_4_ = (vmParamStateGetValueBase != null);
            if(isChangedFunction_4_) {
                vmParamStateGetValueBase.setDisUMax(value);
            }
        }
    };
    /**
     * Reads a String from firstFormView and stores it through Param.getCustomConfig into
     * Custom.setHjgc; a null customConfig drops the value.
     */
    public androidx.databinding.InverseBindingListener mHjgcWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChangedFunction_0_ = false;
            java.lang.String value = FormValues.readString(com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.firstFormView);
            com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm callbackArg_0 = com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.vm;

            isChangedFunction_0_ = (callbackArg_0) != null;
            if(!isChangedFunction_0_) {
                return;
            }
            boolean isChangedFunction_1_1_ = false;
            isChangedFunction_1_1_ = (callbackArg_0 != null);

            androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
            if(isChangedFunction_1_1_) {
                vmParamState = callbackArg_0.getParamState();
            }
            com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
            boolean isChangedFunction_2_ = false;
            isChangedFunction_2_ = (vmParamState != null);
            if(isChangedFunction_2_) {
                vmParamStateGetValue = vmParamState.get();
            }
            com.qc.iot.scene.configuration.biz.n014.Custom vmParamStateGetValueCustomConfig = null;
            boolean isChangedFunction_3_ = false;
            isChangedFunction_3_ = (vmParamStateGetValue != null);
            if(isChangedFunction_3_) {
                vmParamStateGetValueCustomConfig = vmParamStateGetValue.getCustomConfig();
            }
            boolean isChangedFunction_4_ = false;
            isChangedFunction_4_ = (vmParamStateGetValueCustomConfig != null);
            if(isChangedFunction_4_) {
                vmParamStateGetValueCustomConfig.setHjgc(value);
            }
        }
    };
    /**
     * Reads a String from secondFormView and stores it directly on the Param with setConfig7, so
     * only vm, paramState and its value need to be non-null.
     */
    public androidx.databinding.InverseBindingListener mConfig7Watcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChangedFunction_0_ = false;
            java.lang.String value = FormValues.readString(com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.secondFormView);
            com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm callbackArg_0 = com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014BindingImpl.this.vm;

            isChangedFunction_0_ = (callbackArg_0) != null;
            if(!isChangedFunction_0_) {
                return;
            }
            boolean isChangedFunction_1_1_ = false;
            isChangedFunction_1_1_ = (callbackArg_0 != null);

            androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
            if(isChangedFunction_1_1_) {
                vmParamState = callbackArg_0.getParamState();
            }
            com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
            boolean isChangedFunction_2_ = false;
            isChangedFunction_2_ = (vmParamState != null);
            if(isChangedFunction_2_) {
                vmParamStateGetValue = vmParamState.get();
            }
            boolean isChangedFunction_3_ = false;
            isChangedFunction_3_ = (vmParamStateGetValue != null);
            if(isChangedFunction_3_) {
                vmParamStateGetValue.setConfig7(value);
            }
        }
    };

    // dirty flag
    public  long mDirtyFlags = -1L;
    /**
     * Builds the 19-slot bindings array from root, using view tags and sViewsWithIds, and hands it
     * to the array constructor.
     */
    public SceneConfigActivityN014BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN014BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is the single slot 0 that executeBindings
        // points at vm.paramState. Each bindings[i] cast must match the view type at that slot in
        // the layout, or the cast throws ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.qc.iot.scene.configuration.widget.RegionView) bindings[9]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[8]
            , (com.qc.support.widget.AsteriskTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.qc.support.widget.AsteriskTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.qc.support.widget.AsteriskTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.qc.iot.scene.configuration.widget.FormView1) bindings[7]
            );
        // mapBindings found these views by their tags; setTag(null) clears each tag once the view
        // is held in a field.
        this.mboundView1 = (com.qc.iot.scene.configuration.widget.ConfigEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qc.iot.scene.configuration.widget.ConfigEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qc.iot.scene.configuration.widget.ConfigEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qc.iot.scene.configuration.widget.ConfigEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qc.iot.scene.configuration.widget.ConfigEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qc.iot.scene.configuration.widget.ConfigEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.contentLayout.setTag(null);
        this.firstFormView.setTag(null);
        this.secondFormView.setTag(null);
        // Tags root with this binding so ViewDataBinding can look the binding up from the view
        // later.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings both fills the views and attaches the eight
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is replaced; that is enough
                // because 0x4 alone passes the 0x7 mask and rereads the whole chain.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from any of the three flags, counts as pending until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the bound Vm; null is accepted, and the next executeBindings then passes null for
     * all eight values and unregisters slot 0.
     */
    @Override
    public void setVm(@Nullable com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // ORs in 0x2 so that bits already set, such as a pending 0x4, are kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that its vm property changed, using the BR.vm id.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the registration made by updateRegistration(0, vmParamState), and any
     * other id is ignored. The returned boolean tells the base class whether to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmParamState((androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all sets 0x1 and returns true. Other property ids leave the
     * flags untouched, so the views are not refreshed for them.
     */
    public final boolean onChangeVmParamState(androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> VmParamState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Float disEMaxGetValue = null;
        java.lang.String lengthViewGetValue = null;
        java.lang.Float disUMinGetValue = null;
        // Reads the field once so the whole pass uses the same Vm even if setVm runs meanwhile.
        com.qc.iot.scene.configuration.biz.n014.ConfigActivity.Vm vm = this.vm;
        java.lang.Float disUMaxGetValue = null;
        java.lang.Float disNMinGetValue = null;
        java.lang.Float disEMinGetValue = null;
        androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n014.Param> vmParamState = null;
        com.qc.iot.scene.configuration.biz.n014.Param vmParamStateGetValue = null;
        java.lang.Float disNMaxGetValue = null;
        java.lang.String backflowViewGetValue = null;
        com.qc.iot.scene.configuration.biz.n014.Base vmParamStateGetValueBase = null;
        com.qc.iot.scene.configuration.biz.n014.Custom vmParamStateGetValueCustomConfig = null;

        // 0x7 covers all three bits, so a paramState change, a vm replacement or a full refresh
        // each rereads every value; for example, after setVm alone dirtyFlags is 0x2, and 0x2 &
        // 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if(vm != null) {
                        // read vm.paramState
                        vmParamState = vm.getParamState();
                    }
                // Moves observation slot 0 to the current paramState, or drops it when vm or
                // paramState is null, so changes on a new Vm's field reach onFieldChange and the
                // old field is no longer watched.
                updateRegistration(0, vmParamState);


                if ((dirtyFlags & 0x7L) != 0) {

                        if(vmParamState != null) {
                            // read vm.paramState.getValue()
                            vmParamStateGetValue = vmParamState.get();
                        }


                    // With no Param value, both base and customConfig stay null, and so do all
                    // eight values read below.
                    if (vmParamStateGetValue != null) {
                        // read vm.paramState.getValue().base
                        vmParamStateGetValueBase = vmParamStateGetValue.getBase();
                        // read vm.paramState.getValue().customConfig
                        vmParamStateGetValueCustomConfig = vmParamStateGetValue.getCustomConfig();
                    }


                    // All six Floats are read from the same Base object in one pass.
                    if (vmParamStateGetValueBase != null) {
                        // read vm.paramState.data.base.disUMin
                        disUMinGetValue = vmParamStateGetValueBase.getDisUMin();
                        // read vm.paramState.data.base.disNMax
                        disNMaxGetValue = vmParamStateGetValueBase.getDisNMax();
                        // read vm.paramState.data.base.disEMax
                        disEMaxGetValue = vmParamStateGetValueBase.getDisEMax();
                        // read vm.paramState.data.base.disUMax
                        disUMaxGetValue = vmParamStateGetValueBase.getDisUMax();
                        // read vm.paramState.data.base.disEMin
                        disEMinGetValue = vmParamStateGetValueBase.getDisEMin();
                        // read vm.paramState.data.base.disNMin
                        disNMinGetValue = vmParamStateGetValueBase.getDisNMin();
                    }
                    // lengthViewGetValue holds customConfig.hjgc and is later written to
                    // firstFormView.
                    if (vmParamStateGetValueCustomConfig != null) {
                        // read vm.paramState.data.customConfig.hjgc
                        lengthViewGetValue = vmParamStateGetValueCustomConfig.getHjgc();
                    }
                }
                // backflowViewGetValue holds Param.config7 and goes to secondFormView; unlike
                // hjgc, it needs only a non-null Param.
                if (vmParamStateGetValue != null) {
                    // read vm.paramState.data.config7
                    backflowViewGetValue = vmParamStateGetValue.getConfig7();
                }
            }
        }
        // Views are written after all reads and outside the lock; a null from any broken link is
        // passed on as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            FormValues.writeFloat(this.mboundView1, disNMinGetValue);
            FormValues.writeFloat(this.mboundView2, disNMaxGetValue);
            FormValues.writeFloat(this.mboundView3, disEMinGetValue);
            FormValues.writeFloat(this.mboundView4, disEMaxGetValue);
            FormValues.writeFloat(this.mboundView5, disUMinGetValue);
            FormValues.writeFloat(this.mboundView6, disUMaxGetValue);
            FormValues.writeString(this.firstFormView, lengthViewGetValue);
            FormValues.writeString(this.secondFormView, backflowViewGetValue);
        }
        // Listeners are attached only when 0x4 is set. For example, dirtyFlags 0x2 from setVm
        // gives 0x2 & 0x4 = 0, so a new Vm reuses the watchers already attached, and those read
        // this.vm at each change.
        if ((dirtyFlags & 0x4L) != 0) {

            FormValues.addChangeListener(this.mboundView1, mDisNMinWatcher);
            FormValues.addChangeListener(this.mboundView2, mDisNMaxWatcher);
            FormValues.addChangeListener(this.mboundView3, mDisEMinWatcher);
            FormValues.addChangeListener(this.mboundView4, mDisEMaxWatcher);
            FormValues.addChangeListener(this.mboundView5, mDisUMinWatcher);
            FormValues.addChangeListener(this.mboundView6, mDisUMaxWatcher);
            // The two FormView1 views get listeners through addValueListener, while the six edit
            // texts use addChangeListener.
            FormValues.addValueListener(this.firstFormView, mHjgcWatcher);
            FormValues.addValueListener(this.secondFormView, mConfig7Watcher);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.paramState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId without storing anything; vm is supplied through setVm.
    return true;
  }
}
