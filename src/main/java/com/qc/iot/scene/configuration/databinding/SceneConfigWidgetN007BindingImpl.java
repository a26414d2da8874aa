/*
 * Binds a settings form made of several root views to a Base parameter object that the Vm holds in
 * an ObservableField, in both directions, using Android data binding. The constructor fills 33
 * view slots, casts them into the superclass, clears their tags and calls invalidateAll, so the
 * first executeBindings pass both writes values into the views and attaches the listeners. Each
 * pass reads the Base through vm.getBaseState(), registers that field under local id 0 so its
 * change notifications set bit 0x1, and writes 24 values into form views through FormValues. Each
 * of the 24 InverseBindingListener fields reads one view back and stores the value on the current
 * Base through its setter. mDirtyFlags is the shared state, always touched under
 * synchronized(this): 0x1 means baseState changed, 0x2 means a new vm, and 0x4 means a full
 * rebind.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.View;

import core.iot.app.scene.config.BR;
import app.config.adapter.FormValues;

import com.qc.iot.scene.configuration.R;

/**
 * The view fields used below, such as titleView and formView1A, and the vm field are not declared
 * here, so they come from the superclass. This class adds the dirty-flag bookkeeping, the value
 * transfer and the listener fields.
 */
public class SceneConfigWidgetN007BindingImpl extends SceneConfigWidgetN007Binding {

    /**
     * Because this is null, mapBindings is told the layout has no included layouts that need child
     * binding objects.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array, so mapBindings puts the view with each
     * id at that slot and the constructor can read slots 26 to 32 by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.wgt7v40 goes to slot 26, which the second constructor casts to
        // FormView2A. If a slot number changes here without the matching cast, a view of another
        // type reaches that cast and it throws ClassCastException.
        sViewsWithIds.put(R.id.wgt7v40, 26);
        sViewsWithIds.put(R.id.constraint_layout1, 27);
        sViewsWithIds.put(R.id.wgt7v53, 28);
        sViewsWithIds.put(R.id.constraint_layout2, 29);
        sViewsWithIds.put(R.id.wgt7v56, 30);
        sViewsWithIds.put(R.id.constraint_layout3, 31);
        sViewsWithIds.put(R.id.wgt7v59, 32);
    }

    /**
     * Asks mapBindings for 33 slots, one more than the highest slot, 32, used in sViewsWithIds,
     * and then delegates. An id added at a higher slot needs this size raised with it, or the
     * index falls outside the array.
     */
    public SceneConfigWidgetN007BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The literal 1 passed to the superclass is the number of observable fields this binding
     * watches. It matches the single local id 0 used by updateRegistration and onFieldChange.
     */
    public SceneConfigWidgetN007BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match that parameter's type. Slots 26 to 32 come from sViewsWithIds and supply the three
        // ConstraintLayouts, the FormView2A and the three ThmSwitchButtons. None of these get a
        // value or a listener in executeBindings.
        super(bindingComponent, roots[0], 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (com.qc.iot.scene.configuration.widget.TitleView1) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[6]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[7]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[8]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[9]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[10]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[2]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[11]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[12]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[13]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[14]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[15]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[16]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[17]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[18]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[19]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[20]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[3]
                , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[26]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[21]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[22]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[23]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[24]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[25]
                , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[28]
                , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[30]
                , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[32]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[4]
                , (com.qc.iot.scene.configuration.widget.FormView3) bindings[5]
        );
        // Slots 0 to 25 each have their tag cleared, 26 calls in all. The seven id-mapped views in
        // slots 26 to 32 are left as they are.
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.formView3A.setTag(null);
        this.formView3B.setTag(null);
        this.formView3C.setTag(null);
        this.formView3D.setTag(null);
        this.formView3E.setTag(null);
        this.formView1A.setTag(null);
        this.formView3F.setTag(null);
        this.formView2cA.setTag(null);
        this.formView1B.setTag(null);
        this.formView1C.setTag(null);
        this.formView1D.setTag(null);
        this.formView1E.setTag(null);
        this.formView1F.setTag(null);
        this.formView1G.setTag(null);
        this.formView1H.setTag(null);
        this.formView2cB.setTag(null);
        this.formView3G.setTag(null);
        this.formView2cC.setTag(null);
        this.formView1I.setTag(null);
        this.formView1J.setTag(null);
        this.formView1K.setTag(null);
        this.formView1L.setTag(null);
        this.formView3H.setTag(null);
        this.formView3I.setTag(null);
        // Because the layout is mapped from more than one root, setRootTag tags every view in the
        // roots array with this binding. roots[0] is the root that was passed to the superclass.
        setRootTag(roots);
        // Field initializers, including the 24 listeners and the all-ones mDirtyFlags, run after
        // the superclass constructor returns and before this body. So the listeners exist when the
        // requested pass reads them, and invalidateAll replaces the all-ones value with exactly
        // 0x4.
        invalidateAll();
    }

    /**
     * Returns true while any flag bit is set. That is the window between a setVm, invalidateAll or
     * baseState notification and the executeBindings pass that clears the flags. The read takes
     * the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. Nothing is lost, because 0x4 alone passes both the 0x7
     * and the 0x4 tests in executeBindings, so the next pass rereads every value and adds the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The bit is set inside the lock before requestRebind, so the pass it schedules is sure to
        // see it.
        requestRebind();
    }

    /**
     * The data-binding runtime calls this when an observable registered through updateRegistration
     * reports a change. Local id 0 is the vm.getBaseState() field registered in executeBindings.
     * Any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProperty((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the Vm and marks 0x2 under the lock. Example: with flags at 0 they become 0x2; in the
     * next pass 0x2 & 0x7 is nonzero, so all 24 values are rewritten, but 0x2 & 0x4 is zero, so
     * the listeners are not added again. Null is accepted, and the next pass then writes zeros and
     * nulls to every form view.
     */
    @Override
    public void setVm(com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vm property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public final boolean onChangeViewModelProperty(androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> viewModelProperty, int fieldId) {
        // Only BR._all notifications mark 0x1 and return true, which asks for a rebind. Any other
        // property id on the field is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A pass takes a snapshot of the flags and clears them. If any of the three bits was set, it
     * reads the Base through vm and writes the values into the views. On a full rebind only, it
     * also attaches the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside one lock. A setVm or notification that arrives
        // while the pass runs sets fresh bits, which stay for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0 and null, are what the views receive when vm, its baseState field or
        // the field's value is null. For example, with vm null, formView1A gets null through
        // writeString and formView1B gets 0 through writeInt.
        int viewModelVerifyResetTime = 0;
        int viewModelMaskPass = 0;
        int viewModelWhiteInterval = 0;
        int viewModelTsy = 0;
        int viewModelWorkMode = 0;
        int viewModelMaskEnable = 0;
        androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> viewModelState = null;
        int viewModelLedDisAfterSec = 0;
        int viewModelIdCardLimit = 0;
        int viewModelBgdld = 0;
        int viewModelHintMode = 0;
        int viewModelRecordingFace = 0;
        java.lang.String viewModelDeviceName = null;
        int viewModelAddSound = 0;
        int viewModelKmms = 0;
        int viewModelFaceDbLimit = 0;
        int viewModelHideVaccNum = 0;
        int viewModelTemperatureEnable = 0;
        int viewModelCwjlmx = 0;
        int viewModelHssx = 0;
        java.lang.String viewModelZzKey = null;
        java.lang.String viewModelRlblts = null;
        int viewModelYmzc = 0;
        int viewModelZpsctp = 0;
        int viewModelYkCodeLimit = 0;
        // this.vm is read once into a local, so the whole pass uses one Vm even if setVm runs
        // during it.
        com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = this.vm;
        com.qc.iot.scene.configuration.biz.n008.Param.Base viewModelStateGetValue = null;

        // The 0x7 mask covers all three bits, so a baseState change, a new vm or invalidateAll
        // each rerun the reads below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    viewModelState = vm.getBaseState();
                }
                // viewModelState is registered under local id 0 even when it is null. The runtime
                // then drops any earlier field it watched, which is how a Vm set through setVm
                // moves the watching to its own baseState. With null, nothing is watched until a
                // later pass registers a field.
                updateRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // get() returns the Base the field holds now. Replacing that Base with set()
                    // on the field notifies with BR._all, which goes through
                    // onChangeViewModelProperty, sets 0x1 and reruns this block.
                    viewModelStateGetValue = viewModelState.get();
                }

                // If the field holds null, every local keeps its default, so the views are reset
                // to 0 or null rather than keeping old values.
                if (viewModelStateGetValue != null) {
                    // Each getter feeds one local and each local feeds one view below. For
                    // example, getWdkzyxtx goes through viewModelMaskPass to formView3F, and
                    // getYldx goes through viewModelTemperatureEnable to formView1F.
                    viewModelMaskPass = viewModelStateGetValue.getWdkzyxtx();
                    viewModelVerifyResetTime = viewModelStateGetValue.getHyjgymtlsj();
                    viewModelWhiteInterval = viewModelStateGetValue.getBmdtbsjjg();
                    viewModelTsy = viewModelStateGetValue.getTsy();
                    viewModelWorkMode = viewModelStateGetValue.getGzms();
                    viewModelMaskEnable = viewModelStateGetValue.getKzjc();
                    viewModelLedDisAfterSec = viewModelStateGetValue.getPmwrxmsj();
                    viewModelIdCardLimit = viewModelStateGetValue.getSfzyzmx();
                    viewModelBgdld = viewModelStateGetValue.getBgdld();
                    viewModelRlblts = viewModelStateGetValue.getRlblts();
                    viewModelRecordingFace = viewModelStateGetValue.getBmdzdbl();
                    viewModelHintMode = viewModelStateGetValue.getZjyybb();
                    viewModelZpsctp = viewModelStateGetValue.getZpsctp();
                    viewModelYkCodeLimit = viewModelStateGetValue.getYkmcssx();
                    viewModelDeviceName = viewModelStateGetValue.getDeviceName();
                    viewModelAddSound = viewModelStateGetValue.getBmdzjyybb();
                    viewModelKmms = viewModelStateGetValue.getKmms();
                    viewModelFaceDbLimit = viewModelStateGetValue.getRlsbmx();
                    viewModelYmzc = viewModelStateGetValue.getYmzc();
                    viewModelTemperatureEnable = viewModelStateGetValue.getYldx();
                    viewModelHideVaccNum = viewModelStateGetValue.getTwjc();
                    viewModelCwjlmx = viewModelStateGetValue.getCwjlmx();
                    viewModelHssx = viewModelStateGetValue.getHssx();
                    viewModelZzKey = viewModelStateGetValue.getZzKey();
                }
        }
        // This uses the same 0x7 test as the read block, so the views are written exactly when the
        // reads ran. Each view always uses one helper family: writeRadioInt for the nine formView3
        // views, writeIntOptKey for the three formView2c views, writeString for formView1A, 1K and
        // 1L, and writeInt for the other nine formView1 views.
        if ((dirtyFlags & 0x7L) != 0) {

            FormValues.writeRadioInt(this.formView3A, viewModelHintMode);
            FormValues.writeRadioInt(this.formView3B, viewModelAddSound);
            FormValues.writeRadioInt(this.formView3C, viewModelRecordingFace);
            FormValues.writeRadioInt(this.formView3D, viewModelMaskEnable);
            FormValues.writeRadioInt(this.formView3E, viewModelHideVaccNum);
            // The device name string enters formView1A here. deviceNameListener reads it back with
            // readString and passes it to setDeviceName.
            FormValues.writeString(this.formView1A, viewModelDeviceName);
            FormValues.writeRadioInt(this.formView3F, viewModelMaskPass);
            // formView2cA carries kmms as an int through the IntOpt helpers. The matching listener
            // reads it back with readIntOptKey, not readInt.
            FormValues.writeIntOptKey(this.formView2cA, viewModelKmms);
            FormValues.writeInt(this.formView1B, viewModelFaceDbLimit);
            FormValues.writeInt(this.formView1C, viewModelIdCardLimit);
            FormValues.writeInt(this.formView1D, viewModelCwjlmx);
            FormValues.writeInt(this.formView1E, viewModelVerifyResetTime);
            FormValues.writeInt(this.formView1F, viewModelTemperatureEnable);
            FormValues.writeInt(this.formView1G, viewModelBgdld);
            FormValues.writeInt(this.formView1H, viewModelLedDisAfterSec);
            FormValues.writeIntOptKey(this.formView2cB, viewModelZpsctp);
            FormValues.writeRadioInt(this.formView3G, viewModelWorkMode);
            FormValues.writeIntOptKey(this.formView2cC, viewModelHssx);
            FormValues.writeInt(this.formView1I, viewModelYkCodeLimit);
            FormValues.writeInt(this.formView1J, viewModelWhiteInterval);
            FormValues.writeString(this.formView1K, viewModelZzKey);
            FormValues.writeString(this.formView1L, viewModelRlblts);
            FormValues.writeRadioInt(this.formView3H, viewModelTsy);
            FormValues.writeRadioInt(this.formView3I, viewModelYmzc);
        }
        // Among the methods here, only invalidateAll sets 0x4, so listeners are added by the
        // constructor's pass and by any later invalidateAll call. Example: a baseState
        // notification sets 0x1, and 0x1 & 0x4 is zero, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // full rebind: attach the two-way listeners

            FormValues.addRadioListener(this.formView3A, zjyybbListener);
            // Each add helper matches its view's write helper and its listener's read helper:
            // addRadioListener with readRadioInt, addValueListener with readString,
            // addIntOptListener with readIntOptKey, and addTextListener with readInt. Changing one
            // of the three for a view means changing the other two as well.
            FormValues.addRadioListener(this.formView3B, bmdzjyybbListener);
            FormValues.addRadioListener(this.formView3C, bmdzdblListener);
            FormValues.addRadioListener(this.formView3D, kzjcListener);
            FormValues.addRadioListener(this.formView3E, twjcListener);
            FormValues.addValueListener(this.formView1A, deviceNameListener);
            FormValues.addRadioListener(this.formView3F, wdkzyxtxListener);
            FormValues.addIntOptListener(this.formView2cA, kmmsListener);
            FormValues.addTextListener(this.formView1B, rlsbmxListener);
            FormValues.addTextListener(this.formView1C, sfzyzmxListener);
            FormValues.addTextListener(this.formView1D, cwjlmxListener);
            FormValues.addTextListener(this.formView1E, hyjgymtlsjListener);
            FormValues.addTextListener(this.formView1F, yldxListener);
            FormValues.addTextListener(this.formView1G, bgdldListener);
            FormValues.addTextListener(this.formView1H, pmwrxmsjListener);
            FormValues.addIntOptListener(this.formView2cB, zpsctpListener);
            FormValues.addRadioListener(this.formView3G, gzmsListener);
            FormValues.addIntOptListener(this.formView2cC, hssxListener);
            FormValues.addTextListener(this.formView1I, ykmcssxListener);
            FormValues.addTextListener(this.formView1J, bmdtbsjjgListener);
            FormValues.addValueListener(this.formView1K, zzKeyListener);
            FormValues.addValueListener(this.formView1L, rlbltsListener);
            FormValues.addRadioListener(this.formView3H, tsyListener);
            FormValues.addRadioListener(this.formView3I, ymzcListener);
        }
    }
    /**
     * Reverses the formView3A write: it reads the radio value and stores it with setZjyybb. Each
     * listener fetches vm, getBaseState() and get() again at change time. So it writes to the Base
     * that is current when the user edits, not the one read at the last pass, and a null at any
     * step drops the value without error.
     */
    public androidx.databinding.InverseBindingListener zjyybbListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelHintMode = FormValues.readRadioInt(formView3A);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        // The value is set on the Base object in place. The listener never calls
                        // set() on the ObservableField, so the field keeps the same Base instance.
                        baseValue.setZjyybb(iGetViewModelHintMode);
                    }
                }
            }
        }
    };
    /**
     * Round-trips formView3B: the value enters from getBmdzjyybb through viewModelAddSound and
     * returns through setBmdzjyybb.
     */
    public androidx.databinding.InverseBindingListener bmdzjyybbListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelAddSound = FormValues.readRadioInt(formView3B);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setBmdzjyybb(iGetViewModelAddSound);
                    }
                }
            }
        }
    };
    /**
     * Round-trips formView3C: the value enters from getBmdzdbl through viewModelRecordingFace and
     * returns through setBmdzdbl.
     */
    public androidx.databinding.InverseBindingListener bmdzdblListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelRecordingFace = FormValues.readRadioInt(formView3C);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setBmdzdbl(iGetViewModelRecordingFace);
                    }
                }
            }
        }
    };
    /**
     * Reads formView3D with readRadioInt and stores the result with setKzjc. It uses the same null
     * chain as zjyybbListener.
     */
    public androidx.databinding.InverseBindingListener kzjcListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelMaskEnable = FormValues.readRadioInt(formView3D);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setKzjc(iGetViewModelMaskEnable);
                    }
                }
            }
        }
    };
    /**
     * Reads formView3E into setTwjc. Because vm comes from the outer instance's field at change
     * time, after setVm(null) edits to this view are dropped.
     */
    public androidx.databinding.InverseBindingListener twjcListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelHideVaccNum = FormValues.readRadioInt(formView3E);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setTwjc(iGetViewModelHideVaccNum);
                    }
                }
            }
        }
    };
    /**
     * Reads formView1A with readString and passes the string straight to setDeviceName. No check
     * or trimming is done here.
     */
    public androidx.databinding.InverseBindingListener deviceNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String sGetViewModelDeviceName = FormValues.readString(formView1A);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setDeviceName(sGetViewModelDeviceName);
                    }
                }
            }
        }
    };
    /**
     * Reads the formView3F radio value into setWdkzyxtx. It is the reverse of the
     * viewModelMaskPass write.
     */
    public androidx.databinding.InverseBindingListener wdkzyxtxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelMaskPass = FormValues.readRadioInt(formView3F);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setWdkzyxtx(iGetViewModelMaskPass);
                    }
                }
            }
        }
    };
    /**
     * formView2cA uses the IntOpt pair, writeIntOptKey going in and readIntOptKey coming out, and
     * both carry a plain int.
     */
    public androidx.databinding.InverseBindingListener kmmsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelKmms = FormValues.readIntOptKey(formView2cA);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setKmms(iGetViewModelKmms);
                    }
                }
            }
        }
    };
    /**
     * readInt returns an Integer, unlike the int returned by the radio and IntOpt readers. It is
     * handed to setRlsbmx as it is.
     */
    public androidx.databinding.InverseBindingListener rlsbmxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelFaceDbLimit = FormValues.readInt(formView1B);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setRlsbmx(iGetViewModelFaceDbLimit);
                    }
                }
            }
        }
    };
    /**
     * Reads the formView1C number as an Integer and stores it with setSfzyzmx. It is the reverse
     * of the viewModelIdCardLimit write.
     */
    public androidx.databinding.InverseBindingListener sfzyzmxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelIdCardLimit = FormValues.readInt(formView1C);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setSfzyzmx(iGetViewModelIdCardLimit);
                    }
                }
            }
        }
    };
    /**
     * Reads the formView1D number and stores it with setCwjlmx. It is the reverse of the getCwjlmx
     * value written from viewModelCwjlmx.
     */
    public androidx.databinding.InverseBindingListener cwjlmxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelCwjlmx = FormValues.readInt(formView1D);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setCwjlmx(iGetViewModelCwjlmx);
                    }
                }
            }
        }
    };
    /**
     * Reads formView1E, which was filled from getHyjgymtlsj through viewModelVerifyResetTime, and
     * stores the result with setHyjgymtlsj.
     */
    public androidx.databinding.InverseBindingListener hyjgymtlsjListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelVerifyResetTime = FormValues.readInt(formView1E);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setHyjgymtlsj(iGetViewModelVerifyResetTime);
                    }
                }
            }
        }
    };
    /**
     * Reads formView1F, which was filled from getYldx through viewModelTemperatureEnable, and
     * stores the result with setYldx.
     */
    public androidx.databinding.InverseBindingListener yldxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelTemperatureEnable = FormValues.readInt(formView1F);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setYldx(iGetViewModelTemperatureEnable);
                    }
                }
            }
        }
    };
    /**
     * Reads the formView1G number into setBgdld. It uses the same text-listener pairing as the
     * other numeric formView1 views.
     */
    public androidx.databinding.InverseBindingListener bgdldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelBgdld = FormValues.readInt(formView1G);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setBgdld(iGetViewModelBgdld);
                    }
                }
            }
        }
    };
    /**
     * Reads formView1H, which was filled from getPmwrxmsj through viewModelLedDisAfterSec, and
     * stores the result with setPmwrxmsj.
     */
    public androidx.databinding.InverseBindingListener pmwrxmsjListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelLedDisAfterSec = FormValues.readInt(formView1H);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setPmwrxmsj(iGetViewModelLedDisAfterSec);
                    }
                }
            }
        }
    };
    /**
     * Uses the IntOpt pair for formView2cB: readIntOptKey returns an int, which is stored with
     * setZpsctp.
     */
    public androidx.databinding.InverseBindingListener zpsctpListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelZpsctp = FormValues.readIntOptKey(formView2cB);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setZpsctp(iGetViewModelZpsctp);
                    }
                }
            }
        }
    };
    /**
     * Reads the formView3G radio value, filled through viewModelWorkMode, and stores it with
     * setGzms.
     */
    public androidx.databinding.InverseBindingListener gzmsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelWorkMode = FormValues.readRadioInt(formView3G);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setGzms(iGetViewModelWorkMode);
                    }
                }
            }
        }
    };
    /**
     * Uses the IntOpt pair for formView2cC: readIntOptKey feeds setHssx, the reverse of the
     * viewModelHssx write.
     */
    public androidx.databinding.InverseBindingListener hssxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelHssx = FormValues.readIntOptKey(formView2cC);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setHssx(iGetViewModelHssx);
                    }
                }
            }
        }
    };
    /**
     * Reads formView1I, which was filled from getYkmcssx through viewModelYkCodeLimit, and stores
     * the Integer with setYkmcssx.
     */
    public androidx.databinding.InverseBindingListener ykmcssxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelYkCodeLimit = FormValues.readInt(formView1I);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setYkmcssx(iGetViewModelYkCodeLimit);
                    }
                }
            }
        }
    };
    /**
     * Reads formView1J, which was filled from getBmdtbsjjg through viewModelWhiteInterval, and
     * stores the Integer with setBmdtbsjjg.
     */
    public androidx.databinding.InverseBindingListener bmdtbsjjgListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Integer iGetViewModelWhiteInterval = FormValues.readInt(formView1J);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setBmdtbsjjg(iGetViewModelWhiteInterval);
                    }
                }
            }
        }
    };
    /**
     * Reads formView1K as a String and passes it to setZzKey. Like deviceNameListener, it is
     * attached with addValueListener.
     */
    public androidx.databinding.InverseBindingListener zzKeyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String sGetViewModelZzKey = FormValues.readString(formView1K);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setZzKey(sGetViewModelZzKey);
                    }
                }
            }
        }
    };
    /**
     * Reads formView1L as a String and passes it to setRlblts. It is the last of the three string
     * round-trips.
     */
    public androidx.databinding.InverseBindingListener rlbltsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String sGetViewModelRlblts = FormValues.readString(formView1L);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setRlblts(sGetViewModelRlblts);
                    }
                }
            }
        }
    };
    /**
     * Reads the formView3H radio value into setTsy. It is the reverse of the viewModelTsy write.
     */
    public androidx.databinding.InverseBindingListener tsyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelTsy = FormValues.readRadioInt(formView3H);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setTsy(iGetViewModelTsy);
                    }
                }
            }
        }
    };
    /**
     * Reads the formView3I radio value into setYmzc. It is the last of the 24 listeners attached
     * in the 0x4 block.
     */
    public androidx.databinding.InverseBindingListener ymzcListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int iGetViewModelYmzc = FormValues.readRadioInt(formView3I);
            com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm vm = SceneConfigWidgetN007BindingImpl.this.vm;
            if(vm != null) {
                androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n008.Param.Base> vmBaseState = vm.getBaseState();
                if (vmBaseState != null) {
                    com.qc.iot.scene.configuration.biz.n008.Param.Base baseValue = vmBaseState.get();
                    if(baseValue != null) {
                        baseValue.setYmzc(iGetViewModelYmzc);
                    }
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.baseState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Generic entry for callers that only know a variable id. BR.vm is sent to setVm, which marks
    // 0x2 and requests a rebind. Any other id returns false and changes nothing. A non-Vm object
    // makes the cast throw ClassCastException, while null passes the cast and clears the vm.
    if (BR.vm == variableId) {
      setVm((com.qc.iot.scene.configuration.biz.n008.ConfigActivity.Vm) variable);
      return true;
    }
    return false;
  }
}
