/*
 * Two-way binding between four FormView2B widgets and four Integer values. Those values are
 * reached through the chain mVm, then getOperatorFlow(), then get(), then getInfo(). Dirty bits
 * decide the work: 0x1 when the observed ObservableField reports a change, 0x2 when setVm replaces
 * the variable, and 0x4 when invalidateAll runs. executeBindings copies and clears the bits under
 * the lock, re-registers slot 0 on the current ObservableField, and writes the four values through
 * FormValues.writeChecked. Only on a 0x4 pass does it attach the four InverseBindingListeners.
 * Each listener reads its view's checked key and writes it back into the matching setter on the
 * getInfo() result.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ObservableField;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity;
import com.qc.iot.scene.configuration.biz.n004.D2;
import com.qc.iot.scene.configuration.biz.n004.D3;

import core.iot.app.scene.config.BR;
import app.config.adapter.FormValues;

public class SceneConfigLayoutN001BindingImpl extends SceneConfigLayoutN001Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are looked up by id, into slots 5 to 7. Slots 1 to 4 for the form views
        // are filled from their layout tags instead.
        sViewsWithIds.put(R.id.lyt1v10, 5);
        sViewsWithIds.put(R.id.lyt1v9, 6);
        sViewsWithIds.put(R.id.lyt1v11, 7);
    }

    public SceneConfigLayoutN001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: slot 0 is the root, 1 to 4 are the tagged form views, and 5 to 7 come from the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SceneConfigLayoutN001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives one observable slot, index 0, used for the ObservableField returned by
        // getOperatorFlow().
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[7]
            , (com.qc.iot.scene.configuration.widget.FormView2B) bindings[1]
            , (com.qc.iot.scene.configuration.widget.FormView2B) bindings[2]
            , (com.qc.iot.scene.configuration.widget.FormView2B) bindings[3]
            , (com.qc.iot.scene.configuration.widget.FormView2B) bindings[4]
            , (com.qc.support.widget.AsteriskTextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        // The form views' tags served only to place them in the array, so they are cleared once
        // the views are mapped.
        this.formView1.setTag(null);
        this.formView2.setTag(null);
        this.formView3.setTag(null);
        this.formView4.setTag(null);
        setRootTag(root);
        // Called after the field initializers have built the listeners, so the 0x4 pass it
        // schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing discards earlier bits, but that is harmless: 0x4
                // alone satisfies both the value block and the listener block in executeBindings.
                mDirtyFlags = 0x4L;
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
    public void setVm(com.qc.iot.scene.configuration.biz.n004.ConfigActivity.Vm Vm) {
        // The new value is not registered here; the next executeBindings reads getOperatorFlow()
        // from it and moves slot 0 onto that field.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 rewrites the four form values on the next pass but does not re-add
            // listeners, because the listener block tests only 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 only ever holds the field registered in executeBindings, which is why the
            // cast to ObservableField<D2> holds.
            return onVmLiveDataChanged((ObservableField<D2>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all or BR.data raises flag 0x1 and asks for a rebind. Any
     * other field id returns false and is ignored.
     */
    public final boolean onVmLiveDataChanged(ObservableField<D2> VmLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all:
            case BR.data: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer vmDataOrDefaultRecordUploadTypeViewModelDataOrDefaultStrangerUpload = null;
        D2 vmData = null;
        java.lang.Integer vmDataOrDefaultQRCode = null;
        ObservableField<D2> vmLiveData = null;
        java.lang.Integer vmDataOrDefaultStrangerUploadViewModelDataOrDefaultRecordUpload = null;
        java.lang.Integer vmDataOrDefaultIDCard = null;
        D3 vmDataOrDefault = null;

        synchronized(this) {
            // Copying and clearing under the same lock as the setters means a change arriving
            // mid-pass sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.iot.scene.configuration.biz.n004.ConfigActivity.Vm viewModel = mVm;
        // Any of the three bits triggers a full re-read. For example, setVm gives 0x2, and 0x2 &
        // 0x7 = 0x2, which is not zero, so the chain below runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.operatorFlow
                    vmLiveData = viewModel.getOperatorFlow();
                }
                // Registering even when vmLiveData is null drops any listener on a field from an
                // earlier variable, so a replaced mVm stops driving rebinds.
                updateRegistration(0, vmLiveData);

                if (vmLiveData != null) {
                    // read viewModel.operatorFlow value
                    vmData = vmLiveData.get();
                }

                if (vmData != null) {
                    vmDataOrDefault = vmData.getInfo();
                }

                // If any link in the chain is null, all four Integers stay null and null is what
                // gets written to the form views below.
                if (vmDataOrDefault != null) {
                    // The odd local names are kept as is; this one holds getStrangerUploadType()
                    // and feeds formView1, while the next holds getRecordUploadType() and feeds
                    // formView2.
                    vmDataOrDefaultStrangerUploadViewModelDataOrDefaultRecordUpload = vmDataOrDefault.getStrangerUploadType();
                    vmDataOrDefaultRecordUploadTypeViewModelDataOrDefaultStrangerUpload = vmDataOrDefault.getRecordUploadType();
                    vmDataOrDefaultQRCode = vmDataOrDefault.getQRCode();
                    vmDataOrDefaultIDCard = vmDataOrDefault.getIDCard();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    FormValues.writeChecked(this.formView1, vmDataOrDefaultStrangerUploadViewModelDataOrDefaultRecordUpload);
                    FormValues.writeChecked(this.formView2, vmDataOrDefaultRecordUploadTypeViewModelDataOrDefaultStrangerUpload);
                    FormValues.writeChecked(this.formView3, vmDataOrDefaultQRCode);
                    FormValues.writeChecked(this.formView4, vmDataOrDefaultIDCard);

        }
        // Listeners are added only on a 0x4 pass. After construction the flags are 0x4, so both
        // blocks run, while a later setVm pass (0x2 & 0x4 = 0) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
                    FormValues.addKeyListener(this.formView1, strangerUploadListener);
                    FormValues.addKeyListener(this.formView2, recordUploadListener);
                    FormValues.addKeyListener(this.formView3, qrCodeListener);
                    FormValues.addKeyListener(this.formView4, idCardListener);
        }
    }
    // Listeners
    public InverseBindingListener strangerUploadListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // The key is read before the chain is checked, so it is read even when there is
            // nowhere to store it.
            int key = FormValues.readCheckedKey(formView1);

            ConfigActivity.Vm vm = mVm;

            boolean viewModelNotNull = vm != null;

            if (viewModelNotNull) {

                // read viewModel.operatorFlow
                ObservableField<D2> VmLiveData = vm.getOperatorFlow();


                boolean vmLiveDataNotNull = VmLiveData != null;

                if (vmLiveDataNotNull) {

                    // read viewModel.operatorFlow value
                    D2 data = VmLiveData.get();

                    boolean dataNotNull = data != null;

                    if (dataNotNull) {
                        D3 info = data.getInfo();

                        boolean hasInstance = info != null;

                        if (hasInstance) {

                            info.setStrangerUploadType(key);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as strangerUploadListener, but it reads formView2 and stores through
     * setRecordUploadType.
     */
    public InverseBindingListener recordUploadListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int key = FormValues.readCheckedKey(formView2);

            ConfigActivity.Vm vm = mVm;

            boolean viewModelNotNull = vm != null;

            if (viewModelNotNull) {

                // read viewModel.operatorFlow
                ObservableField<D2> VmLiveData = vm.getOperatorFlow();


                boolean vmLiveDataNotNull = VmLiveData != null;

                if (vmLiveDataNotNull) {

                    // read viewModel.operatorFlow value
                    D2 data = VmLiveData.get();

                    boolean dataNotNull = data != null;

                    if (dataNotNull) {
                        D3 info = data.getInfo();

                        boolean hasInstance = info != null;

                        if (hasInstance) {

                            info.setRecordUploadType(key);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk, reading formView3 and storing through setQRCode.
     */
    public InverseBindingListener qrCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int key = FormValues.readCheckedKey(formView3);

            ConfigActivity.Vm vm = mVm;

            boolean viewModelNotNull = vm != null;

            if (viewModelNotNull) {

                // read viewModel.operatorFlow
                ObservableField<D2> VmLiveData = vm.getOperatorFlow();


                boolean vmLiveDataNotNull = VmLiveData != null;

                if (vmLiveDataNotNull) {

                    // read viewModel.operatorFlow value
                    D2 data = VmLiveData.get();

                    boolean dataNotNull = data != null;

                    if (dataNotNull) {
                        D3 info = data.getInfo();

                        boolean hasInstance = info != null;

                        if (hasInstance) {

                            info.setQRCode(key);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk, reading formView4 and storing through setIDCard.
     */
    public InverseBindingListener idCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int key = FormValues.readCheckedKey(formView4);

            ConfigActivity.Vm vm = mVm;

            boolean viewModelNotNull = vm != null;

            if (viewModelNotNull) {

                // read viewModel.operatorFlow
                ObservableField<D2> VmLiveData = vm.getOperatorFlow();


                boolean vmLiveDataNotNull = VmLiveData != null;

                if (vmLiveDataNotNull) {

                    // read viewModel.operatorFlow value
                    D2 data = VmLiveData.get();

                    boolean dataNotNull = data != null;

                    if (dataNotNull) {
                        D3 info = data.getInfo();

                        boolean hasInstance = info != null;

                        if (hasInstance) {

                            info.setIDCard(key);
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.operatorFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR.vm is the only accepted id; any other id returns false, so a caller can tell the variable
    // was not taken.
    if (BR.vm == variableId) {
      setVm((com.qc.iot.scene.configuration.biz.n004.ConfigActivity.Vm) variable);
      return true;
    }
    return false;
  }
}
