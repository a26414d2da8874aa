/*
 * Binds six form widgets both ways to the D3 object reached through the view model's
 * getMessageFlow() ObservableField and the D2 it holds. executeBindings walks vm, flow, D2 and D3
 * in turn, reads six settings and pushes them into the widgets through FormValues. The six
 * InverseBindingListener fields run the other way: each reads one widget and stores the value into
 * that same D3. A dirtyFlags bitmask, guarded by the object lock, decides what each pass redoes.
 * setVm, a flow change and invalidateAll each set a bit and request a rebind, and the listeners
 * are attached only on a pass where invalidateAll's bit 2 is set, which the constructor arranges.
 */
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

public class SceneConfigLayoutN002BindingImpl extends SceneConfigLayoutN002Binding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index map for
     * this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Runs when formView1's value changes. It reads the value as an Integer and stores it with
     * setSnapResetTime. Each instanceof test also rejects null, so a missing view model, flow, D2
     * or D3 drops the edit without an error.
     */
    public InverseBindingListener snapResetTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer value = FormValues.readInt(formView1);
            // Reads mVm once into a local so the checks and the use below see the same view model
            // even if setVm runs meanwhile.
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getMessageFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setSnapResetTime(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain as snapResetTimeListener, but it takes formView2's checked key and stores it with
     * setVerifyMode.
     */
    public InverseBindingListener verifyModeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int value = FormValues.readCheckedKey(formView2);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getMessageFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setVerifyMode(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Takes formView3's checked key and stores it through setOpendoorWay, skipping the write if
     * any link in the chain is null.
     */
    public InverseBindingListener opendoorWayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int value = FormValues.readCheckedKey(formView3);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getMessageFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setOpendoorWay(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Takes formView4's number and stores it with setFaceThreshold.
     */
    public InverseBindingListener faceThresholdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer value = FormValues.readInt(formView4);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getMessageFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setFaceThreshold(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Takes formView5's number and stores it with setIDCardThreshold.
     */
    public InverseBindingListener idCardThresholdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer  value = FormValues.readInt(formView5);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getMessageFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setIDCardThreshold(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Takes formView6's number and stores it with setVerifyResetTime.
     */
    public InverseBindingListener verifyResetTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer  value = FormValues.readInt(formView6);
            ConfigActivity.Vm vm = mVm;
            if (vm instanceof ConfigActivity.Vm) {
                androidx.databinding.ObservableField<D2> flow = ((ConfigActivity.Vm)vm).getMessageFlow();
                if (flow instanceof androidx.databinding.ObservableField) {
                    D2 message = flow.get();
                    if (message != null) {
                        D3 info = message.getInfo();
                        if (null != info) {
                            info.setVerifyResetTime(value);
                        }
                    }
                }
            }
        }
    };
    // bit 0: observed data changed, bit 1: view model set, bit 2: full rebind
    public long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills an array of 7 slots, one per bound view, which the
     * three-argument constructor then unpacks.
     */
    public SceneConfigLayoutN002BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observables this binding tracks: only the message flow, as local field
     * 0. Each slot is cast to its widget type, so a layout whose views differ makes a cast throw
     * ClassCastException.
     */
    public SceneConfigLayoutN002BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[0]
                , (FormView1) bindings[6]
                , (FormView2B) bindings[2]
                , (FormView2B) bindings[1]
                , (FormView1) bindings[3]
                , (FormView1) bindings[4]
                , (FormView1) bindings[5]
        );
        // Clears the tag on each bound view now that mapBindings has located them.
        this.rootLayout.setTag(null);
        this.formView1.setTag(null);
        this.formView2.setTag(null);
        this.formView3.setTag(null);
        this.formView4.setTag(null);
        this.formView5.setTag(null);
        this.formView6.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the initial -1 with bit 2 and schedules the first executeBindings, which fills
        // the widgets and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits 0 and 1 are replaced by 0x4. Nothing is lost,
     * because any bit inside 0x7 rewrites all six widgets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings clears the field to 0.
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
     * Local field 0 is the flow registered in executeBindings; any other id is not tracked and
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((androidx.databinding.ObservableField<D2>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(androidx.databinding.ObservableField<D2> Vm, int fieldId) {
        // Only a change reported as BR._all or BR.data sets bit 0. Other property ids return false.
        if (fieldId == BR._all || fieldId == BR.data) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, sets bit 1, tells property listeners that BR.vm changed and schedules
     * a rebind. The widgets change only when executeBindings runs.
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
     * Example: after setVm alone the snapshot is 0x2. Then 0x2 & 0x7 is nonzero, so the values are
     * rewritten, while 0x2 & 0x4 is 0, so no listeners are added. After the constructor's
     * invalidateAll the snapshot is 0x4 and both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setVm or flow change that arrives
        // during this pass sets fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts null. If the chain breaks at any link they stay null, and null is
        // written to all six widgets.
        Integer vmInfoVerifyMode = null;
        Integer vmInfoVerifyResetTime = null;
        Integer vmInfoOpendoorWay = null;
        com.qc.iot.scene.configuration.biz.n004.D3 vmInfo = null;
        Integer vmInfoFaceThreshold = null;
        Integer vmInfoSnapResetTime = null;
        Integer vmInfoIDCardThreshold = null;
        com.qc.iot.scene.configuration.biz.n004.D2 vmDataValue = null;
        androidx.databinding.ObservableField<D2> vmData = null;
        com.qc.iot.scene.configuration.biz.n004.ConfigActivity.Vm vm = this.mVm;

        if ((dirtyFlags & 0x7L) != 0) {



            if (vm != null) {
                vmData = vm.getMessageFlow();
            }
            // Registers the current flow as local field 0 so its changes reach onFieldChange; a
            // null flow drops the old registration. This runs before the null checks, so a new or
            // missing flow replaces the previous one.
            updateRegistration(0, vmData);


            if (vmData != null) {
                vmDataValue = vmData.get();
            }


            if (vmDataValue != null) {
                vmInfo = vmDataValue.getInfo();
            }


            if (vmInfo != null) {
                vmInfoFaceThreshold = vmInfo.getFaceThreshold();
                vmInfoVerifyMode = vmInfo.getVerifyMode();
                vmInfoVerifyResetTime = vmInfo.getVerifyResetTime();
                vmInfoOpendoorWay = vmInfo.getOpendoorWay();
                vmInfoIDCardThreshold = vmInfo.getIDCardThreshold();
                vmInfoSnapResetTime = vmInfo.getSnapResetTime();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Numeric settings go through writeInt and the two choice settings through
            // writeChecked.
            FormValues.writeInt(this.formView1, (vmInfoSnapResetTime));
            app.config.adapter.FormValues.writeChecked(this.formView2, (vmInfoVerifyMode));
            app.config.adapter.FormValues.writeChecked(this.formView3, (vmInfoOpendoorWay));
            FormValues.writeInt(this.formView4, (vmInfoFaceThreshold));
            FormValues.writeInt(this.formView5, (vmInfoIDCardThreshold));
            FormValues.writeInt(this.formView6, (vmInfoVerifyResetTime));
        }
        // Bit 2 comes only from invalidateAll, so data changes and setVm rewrite values without
        // adding the same listeners again. Text listeners go on the four numeric widgets and key
        // listeners on the two choice widgets.
        if ((dirtyFlags & 0x4L) != 0) {

            app.config.adapter.FormValues.addTextListener(this.formView1, snapResetTimeListener);
            app.config.adapter.FormValues.addKeyListener(this.formView2, verifyModeListener);
            app.config.adapter.FormValues.addKeyListener(this.formView3, opendoorWayListener);
            app.config.adapter.FormValues.addTextListener(this.formView4, faceThresholdListener);
            app.config.adapter.FormValues.addTextListener(this.formView5, idCardThresholdListener);
            app.config.adapter.FormValues.addTextListener(this.formView6, verifyResetTimeListener);
        }
    }

  /**
   * Accepts only BR.vm; any other id returns false to show this layout has no such variable. A
   * value of the wrong type makes the cast throw ClassCastException.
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
