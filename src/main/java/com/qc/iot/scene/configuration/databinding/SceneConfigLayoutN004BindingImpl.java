/*
 * Keeps five form widgets in step, in both directions, with a D4 that a ConfigActivity.Vm holds in
 * the ObservableField returned by getSettingsFlow(). setVm, a change reported by that field, and
 * invalidateAll each set their own bit in dirtyFlags and ask for a rebind. executeBindings then
 * takes and clears the bits, points observer slot 0 at the current field, reads five values from
 * the D4 and writes them into the views through FormValues. On a full invalidation it also
 * attaches five InverseBindingListeners. Each listener reads one widget back and stores the value
 * into the D4 through the Vm, field and data chain, skipping the write when any link is null.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity;
import com.qc.iot.scene.configuration.biz.n004.D4;
import com.qc.iot.scene.configuration.widget.ConfigRadioGroup;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2B;

import core.iot.app.scene.config.BR;
import app.config.adapter.FormValues;

/**
 * Concrete binding for the N004 layout: it fills the views declared by
 * SceneConfigLayoutN004Binding from the array that mapBindings builds, and uses dirtyFlags to
 * track why a rebind is due.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class SceneConfigLayoutN004BindingImpl extends SceneConfigLayoutN004Binding {

    // No included layouts, so mapBindings has nothing nested to bind.
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    // Maps layout ids to fixed indexes of the 14-slot bindings array, filling slots 6 to 13. Slots
    // 0 to 5 hold the root and the five bound widgets, as the casts in the three-argument
    // constructor show.
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = null;
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.constraint_layout1, 6);
        SPARSE_VIEW_IDS.put(R.id.lyt4v1, 7);
        SPARSE_VIEW_IDS.put(R.id.line, 8);
        SPARSE_VIEW_IDS.put(R.id.lyt4v3, 9);
        SPARSE_VIEW_IDS.put(R.id.lyt4v4, 10);
        SPARSE_VIEW_IDS.put(R.id.constraint_layout2, 11);
        SPARSE_VIEW_IDS.put(R.id.lyt4v15, 12);
        SPARSE_VIEW_IDS.put(R.id.lyt4v16, 13);
    }

    // Pending-rebind bits: 0x1 means the settings field reported a change, 0x2 means setVm ran,
    // and 0x4 means invalidateAll ran. Every read and write happens under synchronized (this), so
    // a bit set by another call is not lost between the read and the clear in executeBindings.
    public long dirtyFlags;

    // Builds the bindings array with 14 slots, one for each index the constructor below reads,
    // then delegates.
    public SceneConfigLayoutN004BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_VIEW_IDS));
    }

    public SceneConfigLayoutN004BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // The 1 is the count of observable slots; slot 0 is the one executeBindings hands to
        // updateRegistration. Each argument's position must match the base constructor's parameter
        // order, so swapping two views of the same type would still compile but bind the wrong
        // view.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (View) bindings[8], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (com.qc.support.widget.AsteriskTextView) bindings[7]
                , (FormView1) bindings[4], (FormView1) bindings[5]
                , (com.qc.support.widget.AsteriskTextView) bindings[12]
                , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[13], (ConfigRadioGroup) bindings[1]
                , (com.qc.iot.basic.widget.style1.ThemeRadioButton) bindings[9], (com.qc.iot.basic.widget.style1.ThemeRadioButton) bindings[10]
                , (FormView2B) bindings[2], (FormView1) bindings[3]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites this
        // with 0x4 before any binding runs.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these six views, so the views no longer
        // carry them.
        groupLayout.setTag(null);
        firstFormView.setTag(null);
        secondFormView.setTag(null);
        optionRadioGroup.setTag(null);
        bizFormView.setTag(null);
        thirdFormView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Leaves 0x4 pending, so the first executeBindings both fills the views and attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 is dropped. Nothing is lost by this,
        // because 0x4 alone already passes the 0x7 mask in executeBindings.
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any of the three bits is set, from a setVm, a field change or
            // invalidateAll until the next executeBindings clears them.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // Source id 0 is the only slot registered, through updateRegistration(0, vmModel), so it
        // carries the ObservableField<D4>; that is what makes the unchecked cast hold.
        switch (sourceId) {
            case 0 :
                return onChangeVm((ObservableField<D4>) observable
                        , fieldId);
        }
        // Returning false tells the base class that no rebind is needed.
        return false;
    }

    // Sets bit 0x1, which lies inside the 0x7 mask, so the next executeBindings re-reads all five
    // values from the field.
    public final boolean onChangeVm(ObservableField<D4> Vm, int fieldId) {
        switch (fieldId) {
            // Only a change to BR._all marks the binding dirty. Any other field id returns false,
            // so no rebind is asked for.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ConfigActivity.Vm Vm) {
        // Stored before the dirty bit is set, so that executeBindings, which reads mVm, sees the
        // new Vm.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 re-runs the value reads and view writes but not the listener block, which
            // only 0x4 opens.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock. A change that lands after this point
        // sets a fresh bit and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<D4> vmModel = null;
        java.lang.Integer n013ScYmkTimeout = null;
        java.lang.Integer n013ScPassMode = null;
        java.lang.String n004AppPostUrl = null;
        java.lang.Integer n013ScAllowListSyncInterval = null;
        java.lang.Integer n013ScAllowListCollect = null;
        // Read once here; a setVm during this pass shows up on the next pass through bit 0x2.
        ConfigActivity.Vm vm = this.mVm;
        D4 n004SettingsN004Settings = null;

        // Every bit is inside 0x7, so any reason for a rebind re-reads all five values. Example:
        // after only setVm, dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null Vm, vmModel stays null and every value read below stays null.
                if (vm != null) {
                    // read vm.settings
                    vmModel = vm.getSettingsFlow();
                }
        // Points observer slot 0 at the current settings field, so onFieldChange hears changes
        // from this field rather than from one belonging to an earlier Vm.
        updateRegistration(0, vmModel);


            if (vmModel != null) {
                // read vm.settings.data
                n004SettingsN004Settings = vmModel.get();
            }


            // With no D4 available, all five locals keep null, and those nulls are still written
            // to the views below.
            if (n004SettingsN004Settings != null) {
                // read vm.settings.data.scYmkTimeout
                n013ScYmkTimeout = n004SettingsN004Settings.getScYmkTimeout();
                // read vm.settings.data.scPassMode
                n013ScPassMode = n004SettingsN004Settings.getScPassMode();
                // read vm.settings.data.appPostUrl
                n004AppPostUrl = n004SettingsN004Settings.getAppPostUrl();
                // read vm.settings.data.scAllowListSyncInterval
                n013ScAllowListSyncInterval = n004SettingsN004Settings.getScAllowListSyncInterval();
                // read vm.settings.data.scAllowListCollect
                n013ScAllowListCollect = n004SettingsN004Settings.getScAllowListCollect();
            }
        }
        // Runs under the same mask as the read block, so the views are written on every pass. When
        // the Vm, its field or its D4 is missing, each FormValues write receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            FormValues.writeInt(this.firstFormView, n013ScAllowListSyncInterval);
            FormValues.writeString(this.secondFormView, n004AppPostUrl);
            FormValues.writeIntValue(this.optionRadioGroup, n013ScAllowListCollect);
            FormValues.writeChecked(this.bizFormView, n013ScPassMode);
            FormValues.writeInt(this.thirdFormView, n013ScYmkTimeout);
        }
        // The 0x4 bit comes only from invalidateAll; setVm and field changes never set it, so
        // their passes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // listeners are registered once, on the first full rebind
            FormValues.addTextListener(this.firstFormView, scAllowListSyncIntervalListener);
            FormValues.addValueListener(this.secondFormView, appPostUrlListener);
            FormValues.addRadioChangeListener(this.optionRadioGroup, scAllowListCollectListener);
            FormValues.addKeyListener(this.bizFormView, scPassModeListener);
            FormValues.addTextListener(this.thirdFormView, scYmkTimeoutListener);
        }
    }
    // Reads the text of secondFormView and stores it as appPostUrl on the current D4;
    // executeBindings attaches it to that view through addValueListener.
    public InverseBindingListener appPostUrlListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the value of secondFormView back to vm.settings.data.appPostUrl
            String InternalTextValueFlow = FormValues.readString(secondFormView);
            // VM
            ConfigActivity.Vm vm = SceneConfigLayoutN004BindingImpl.this.mVm;
            // data
            D4 n004SettingsN004Settings = null;
            // vm.settings
            ObservableField<D4> vmModel = null;
            // vm.settings != null
            boolean vmModelJavaLangObjectNull = false;
            // vm.settings.data != null
            boolean n004SettingsN004SettingsJavaLangObjectNull = false;



            // Walks mVm, getSettingsFlow() and get() afresh on every edit rather than reusing
            // values kept from executeBindings, so the edit lands in whatever D4 the current Vm
            // holds. If any link is null, the read value is dropped.
            vmModelJavaLangObjectNull = (vm) != (null);
            if (vmModelJavaLangObjectNull) {


                vmModel = vm.getSettingsFlow();

                n004SettingsN004SettingsJavaLangObjectNull = (vmModel) != (null);
                if (n004SettingsN004SettingsJavaLangObjectNull) {


                    n004SettingsN004Settings = vmModel.get();


                    if (n004SettingsN004Settings != null) {
                        // write vm.settings.data.appPostUrl
                        n004SettingsN004Settings.setAppPostUrl(InternalTextValueFlow);
                    }
                }
            }
        }
    };
    // Reads the int value of optionRadioGroup and stores it as scAllowListCollect; it is attached
    // through addRadioChangeListener.
    public InverseBindingListener scAllowListCollectListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the value of optionRadioGroup back to vm.settings.data.scAllowListCollect
            int InternalIntValueFlow = FormValues.readIntValue(optionRadioGroup);
            // VM
            ConfigActivity.Vm vm = SceneConfigLayoutN004BindingImpl.this.mVm;
            // data
            D4 n004SettingsN004Settings = null;
            // vm.settings
            ObservableField<D4> vmModel = null;
            // vm.settings != null
            boolean vmModelJavaLangObjectNull = false;
            // vm.settings.data != null
            boolean n004SettingsN004SettingsJavaLangObjectNull = false;



            // Same null-checked walk as in appPostUrlListener: nothing is written if the Vm, its
            // field or the D4 is null.
            vmModelJavaLangObjectNull = (vm) != (null);
            if (vmModelJavaLangObjectNull) {


                vmModel = vm.getSettingsFlow();

                n004SettingsN004SettingsJavaLangObjectNull = (vmModel) != (null);
                if (n004SettingsN004SettingsJavaLangObjectNull) {


                    n004SettingsN004Settings = vmModel.get();


                    if (n004SettingsN004Settings != null) {
                        // write vm.settings.data.scAllowListCollect
                        n004SettingsN004Settings.setScAllowListCollect(InternalIntValueFlow);
                    }
                }
            }
        }
    };
    // Reads firstFormView as an Integer and passes whatever readInt returns to
    // setScAllowListSyncInterval; it is attached through addTextListener.
    public InverseBindingListener scAllowListSyncIntervalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the value of firstFormView back to vm.settings.data.scAllowListSyncInterval
            Integer InternalTextValueFlow = FormValues.readInt(firstFormView);
            // VM
            ConfigActivity.Vm vm = SceneConfigLayoutN004BindingImpl.this.mVm;
            // data
            D4 n004SettingsN004Settings = null;
            // vm.settings
            ObservableField<D4> vmModel = null;
            // vm.settings != null
            boolean vmModelJavaLangObjectNull = false;
            // vm.settings.data != null
            boolean n004SettingsN004SettingsJavaLangObjectNull = false;



            // Same null-checked walk: the value is stored only when the Vm, its field and the D4
            // are all present.
            vmModelJavaLangObjectNull = (vm) != (null);
            if (vmModelJavaLangObjectNull) {


                vmModel = vm.getSettingsFlow();

                n004SettingsN004SettingsJavaLangObjectNull = (vmModel) != (null);
                if (n004SettingsN004SettingsJavaLangObjectNull) {


                    n004SettingsN004Settings = vmModel.get();


                    if (n004SettingsN004Settings != null) {
                        // write vm.settings.data.scAllowListSyncInterval
                        n004SettingsN004Settings.setScAllowListSyncInterval(InternalTextValueFlow);
                    }
                }
            }
        }
    };
    // Reads the checked key of bizFormView and stores it as scPassMode; it is attached through
    // addKeyListener.
    public InverseBindingListener scPassModeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked key of bizFormView back to vm.settings.data.scPassMode
            int InternalIntKeyFlow = FormValues.readCheckedKey(bizFormView);
            // VM
            ConfigActivity.Vm vm = SceneConfigLayoutN004BindingImpl.this.mVm;
            // data
            D4 n004SettingsN004Settings = null;
            // vm.settings
            ObservableField<D4> vmModel = null;
            // vm.settings != null
            boolean vmModelJavaLangObjectNull = false;
            // vm.settings.data != null
            boolean n004SettingsN004SettingsJavaLangObjectNull = false;



            vmModelJavaLangObjectNull = (vm) != (null);
            if (vmModelJavaLangObjectNull) {


                vmModel = vm.getSettingsFlow();

                n004SettingsN004SettingsJavaLangObjectNull = (vmModel) != (null);
                if (n004SettingsN004SettingsJavaLangObjectNull) {


                    n004SettingsN004Settings = vmModel.get();


                    if (n004SettingsN004Settings != null) {
                        // write vm.settings.data.scPassMode
                        n004SettingsN004Settings.setScPassMode(InternalIntKeyFlow);
                    }
                }
            }
        }
    };
    // Reads thirdFormView as an Integer and stores it as scYmkTimeout; it is attached through
    // addTextListener, like the sync-interval listener.
    public InverseBindingListener scYmkTimeoutListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the value of thirdFormView back to vm.settings.data.scYmkTimeout
            Integer InternalTextValueFlow = FormValues.readInt(thirdFormView);
            // VM
            ConfigActivity.Vm vm = SceneConfigLayoutN004BindingImpl.this.mVm;
            // data
            D4 n004SettingsN004Settings = null;
            // vm.settings
            ObservableField<D4> vmModel = null;
            // vm.settings != null
            boolean vmModelJavaLangObjectNull = false;
            // vm.settings.data != null
            boolean n004SettingsN004SettingsJavaLangObjectNull = false;



            vmModelJavaLangObjectNull = (vm) != (null);
            if (vmModelJavaLangObjectNull) {


                vmModel = vm.getSettingsFlow();

                n004SettingsN004SettingsJavaLangObjectNull = (vmModel) != (null);
                if (n004SettingsN004SettingsJavaLangObjectNull) {


                    n004SettingsN004Settings = vmModel.get();


                    if (n004SettingsN004Settings != null) {
                        // write vm.settings.data.scYmkTimeout
                        n004SettingsN004Settings.setScYmkTimeout(InternalTextValueFlow);
                    }
                }
            }
        }
    };

  // Returns true for any id without storing the value, so a Vm passed this way is not bound; setVm
  // is the path that reaches executeBindings.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
