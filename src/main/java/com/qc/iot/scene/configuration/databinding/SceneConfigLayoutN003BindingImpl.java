package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.qc.iot.scene.configuration.biz.n004.ConfigActivity;
import com.qc.iot.scene.configuration.biz.n004.D2;
import com.qc.iot.scene.configuration.biz.n004.D3;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2B;

import core.iot.app.scene.config.BR;
import app.config.adapter.FormValues;

/**
 * Keeps seven views in step with the D3 reached through the view model's getInfoFlow()
 * ObservableField and its D2. executeBindings reads four texts, a number and a choice from D3 into
 * the widgets, and six inverse listeners write user edits back to the same D3. A dirtyFlags
 * bitmask held under the object lock records what changed, and listeners are attached only on a
 * pass that carries invalidateAll's bit 2.
 */
public class SceneConfigLayoutN003BindingImpl extends SceneConfigLayoutN003Binding  {

    /**
     * Null here means mapBindings gets no included layouts and no extra id-to-index map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Runs when companyNameView changes. It reads the view as a String and stores it with
     * setCompanyName. Because instanceof is false for null, a missing view model, flow, D2 or D3
     * drops the edit silently.
     */
    public InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = FormValues.readString(companyNameView);
            // A single read of mVm keeps the view model fixed for the whole chain even if setVm
            // runs meanwhile.
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getInfoFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setCompanyName(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain as companyNameListener, storing unregisterTipView's text through
     * setUnregisterTipContent.
     */
    public InverseBindingListener unregisterTipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = FormValues.readString(unregisterTipView);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getInfoFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setUnregisterTipContent(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores blacklistTipView's text through setBlacklistTipContent.
     */
    public InverseBindingListener blacklistTipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = FormValues.readString(blacklistTipView);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getInfoFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setBlacklistTipContent(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Unlike the text listeners, this one reads volumeView as an Integer and stores it with
     * setVolume.
     */
    public InverseBindingListener volumeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer   value = FormValues.readInt(volumeView);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getInfoFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setVolume(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads isShowNameView's checked key and stores it with setIsShowName.
     */
    public InverseBindingListener isShowNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int value = FormValues.readCheckedKey(isShowNameView);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getInfoFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setIsShowName(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores verifyTipView's text through setVerifyTipContent.
     */
    public InverseBindingListener verifyTipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = FormValues.readString(verifyTipView);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getInfoFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setVerifyTipContent(value);
                        }
                    }
                }
            }
        }
    };
    // bit 0: observed data changed, bit 1: view model set, bit 2: full rebind
    public long dirtyFlags = -1;

    /**
     * Maps the root into an array of 7 slots, one per bound view.
     */
    public SceneConfigLayoutN003BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot use: containerLayout is 0, volumeView 1, isShowNameView 2, companyNameView 3,
     * verifyTipView 4, unregisterTipView 5 and blacklistTipView 6. The 1 is the single tracked
     * observable, the info flow.
     */
    public SceneConfigLayoutN003BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FormView1) bindings[3]
                , (LinearLayoutCompat) bindings[0]
                , (FormView1) bindings[5]
                , (FormView1) bindings[6]
                , (FormView1) bindings[1]
                , (FormView2B) bindings[2]
                , (FormView1) bindings[4]
        );
        // Clears the tag on every bound view once mapBindings has located it.
        this.companyNameView.setTag(null);
        this.containerLayout.setTag(null);
        this.unregisterTipView.setTag(null);
        this.blacklistTipView.setTag(null);
        this.volumeView.setTag(null);
        this.isShowNameView.setTag(null);
        this.verifyTipView.setTag(null);
        setRootTag(root);
        // Sets bit 2 and schedules the first pass, which fills the views and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 alone; bits 0 and 1 need not survive, since 0x4 already falls
     * inside the 0x7 mask that rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains; the field starts at -1, with every bit set, and executeBindings
     * zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only local field 0, the info flow, is tracked; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((androidx.databinding.ObservableField<D2>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0; a change reported with any other id, including BR.data, returns
     * false and leaves the views as they are.
     */
    public final boolean onChangeVm(androidx.databinding.ObservableField<D2> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the view model and bit 1, then announces BR.vm and schedules a rebind; no view is
     * written here.
     */
    @Override
    public void setVm(ConfigActivity.Vm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Example: a flow change alone leaves 0x1, so 0x1 & 0x7 rewrites the six views while 0x1 & 0x4
     * is 0 and adds no listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets new
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null if the vm, flow, D2 or D3 is missing, and null is then written to each
        // view.
        String vmInfoUnregisterTipContent = null;
        String vmInfoVerifyTipContent = null;
        java.lang.Integer vmInfoVolume = null;
        String vmInfoBlacklistTipContent = null;
        java.lang.Integer vmInfoIsShowName = null;
        com.qc.iot.scene.configuration.biz.n004.D3 vmInfo = null;
        String vmInfoCompanyName = null;
        com.qc.iot.scene.configuration.biz.n004.D2 vmDataValue = null;
        androidx.databinding.ObservableField<D2> vmData = null;
        com.qc.iot.scene.configuration.biz.n004.ConfigActivity.Vm vm = this.mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    vmData = vm.getInfoFlow();
                }
                // Registers the current info flow as local field 0 before the null checks, so a
                // new flow replaces the old one and a null flow removes it.
                updateRegistration(0, vmData);


                if (vmData != null) {
                    vmDataValue = vmData.get();
                }


                if (vmDataValue != null) {
                    vmInfo = vmDataValue.getInfo();
                }


                if (vmInfo != null) {
                    vmInfoUnregisterTipContent = vmInfo.getUnregisterTipContent();
                    vmInfoVerifyTipContent = vmInfo.getVerifyTipContent();
                    vmInfoVolume = vmInfo.getVolume();
                    vmInfoBlacklistTipContent = vmInfo.getBlacklistTipContent();
                    vmInfoIsShowName = vmInfo.getIsShowName();
                    vmInfoCompanyName = vmInfo.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text settings use writeString, volume uses writeInt and the show-name choice uses
            // writeChecked.
            app.config.adapter.FormValues.writeString(this.companyNameView, (vmInfoCompanyName));
            app.config.adapter.FormValues.writeString(this.unregisterTipView, (vmInfoUnregisterTipContent));
            app.config.adapter.FormValues.writeString(this.blacklistTipView, (vmInfoBlacklistTipContent));
            FormValues.writeInt(this.volumeView, (vmInfoVolume));
            app.config.adapter.FormValues.writeChecked(this.isShowNameView, (vmInfoIsShowName));
            app.config.adapter.FormValues.writeString(this.verifyTipView, (vmInfoVerifyTipContent));
        }
        // Only invalidateAll sets bit 2, so later data or view-model changes do not add the
        // listeners again. Value listeners go on the four text views, a text listener on
        // volumeView and a key listener on isShowNameView.
        if ((dirtyFlags & 0x4L) != 0) {

            app.config.adapter.FormValues.addValueListener(this.companyNameView, companyNameListener);
            app.config.adapter.FormValues.addValueListener(this.unregisterTipView, unregisterTipListener);
            app.config.adapter.FormValues.addValueListener(this.blacklistTipView, blacklistTipListener);
            app.config.adapter.FormValues.addTextListener(this.volumeView, volumeListener);
            app.config.adapter.FormValues.addKeyListener(this.isShowNameView, isShowNameListener);
            app.config.adapter.FormValues.addValueListener(this.verifyTipView, verifyTipListener);
        }
    }

  /**
   * Handles only BR.vm and returns false for any other id; a value of another type makes the cast
   * throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.vm == variableId) {
      setVm((ConfigActivity.Vm) variable);
      return true;
    }
    return false;
  }
}
