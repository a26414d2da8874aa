/*
 * Two-way binding for scene_config_activity_n011 between four form views and the Base object
 * inside ConfigActivity.Vm's param field. A rebind walks vm, getParamState(), get(), getBase(),
 * then writes radius, config7, backflow warning and flow direction into formView1, formView2,
 * formView2C and formView2CFlow through FormValues. Four inverse listeners, attached on a full
 * rebind, read the same views back into the current Base. mDirtyFlags, guarded by
 * synchronized(this), records why a rebind is due. Observing the param ObservableField in
 * registration slot 0 makes a replaced Param trigger a rebind.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import core.iot.app.scene.config.BR;
import com.qc.iot.scene.configuration.R;
import app.config.adapter.FormValues;
import com.qc.iot.scene.configuration.biz.n011.Base;
import com.qc.iot.scene.configuration.biz.n011.ConfigActivity;
import com.qc.iot.scene.configuration.biz.n011.Param;

public class SceneConfigActivityN011BindingImpl extends SceneConfigActivityN011Binding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression, addressed by id and placed in slots 5 to 9. Slots 1 to 4
     * hold the four bound form views, found by their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.v3, 6);
        sViewsWithIds.put(R.id.v5, 7);
        sViewsWithIds.put(R.id.v8, 8);
        sViewsWithIds.put(R.id.v20, 9);
    }

    // bit 0: vm param changed, bit 1: vm replaced, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public SceneConfigActivityN011BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SceneConfigActivityN011BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; index 0 holds vm.getParamState(). Field
        // initializers, including mDirtyFlags and the four listeners, run after this super call
        // and before the lines below. As a result, the listeners exist by the time invalidateAll
        // asks for a rebind.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (com.qc.iot.scene.configuration.widget.RegionView) bindings[5]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[3]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[4]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[2]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[9]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[6]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[7]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        );
        this.rootLayout.setTag(null);
        this.formView1.setTag(null);
        this.formView2.setTag(null);
        this.formView2C.setTag(null);
        this.formView2CFlow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than OR-ing it in, because a full rebind covers every earlier
            // flag. 0x4 is also the bit that makes executeBindings attach the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeVmParam((ObservableField<Param>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmParam(ObservableField<Param> vmParam, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, marks the param as
        // changed. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(ConfigActivity.Vm Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings. That pass re-reads every value, because bit 0x2
        // falls inside the 0x7 mask.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a change flagged while the views are
            // being written sets new bits and produces another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigActivity.Vm vm = mViewModel;
        Float vmParamDataBaseRadius = null;
        Integer vmParamDataBaseBackflowWarning = null;
        Integer vmParamDataBaseFlowDirection = null;
        String vmParamDataBaseConfig7 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Param> vmParam = null;
            if (vm != null) {
                vmParam = vm.getParamState();
            }
            // Called even with null, so replacing or clearing the vm moves the observer from the
            // old param field to the new one, or drops it.
            updateRegistration(0, vmParam);

            Param vmParamData = null;
            if (vmParam != null) {
                vmParamData = vmParam.get();
            }

            Base vmParamDataBase = null;
            if (vmParamData != null) {
                vmParamDataBase = vmParamData.getBase();
            }

            if (vmParamDataBase != null) {
                vmParamDataBaseConfig7 = vmParamDataBase.getConfig7();
                vmParamDataBaseBackflowWarning = vmParamDataBase.getBackflowWarning();
                vmParamDataBaseFlowDirection = vmParamDataBase.getFlowDirection();
                vmParamDataBaseRadius = vmParamDataBase.getRadius();
            }
        }
        // Runs for any of the three bits and writes null wherever a link in the chain is missing.
        // For example, setVm(null) gives dirty 0x2 and passes null to all four FormValues writers.
        if ((dirtyFlags & 0x7L) != 0) {
            FormValues.writeFloat(this.formView1, vmParamDataBaseRadius);
            FormValues.writeString(this.formView2, vmParamDataBaseConfig7);
            FormValues.writeIntOptKey(this.formView2C, vmParamDataBaseBackflowWarning);
            FormValues.writeIntOptKey(this.formView2CFlow, vmParamDataBaseFlowDirection);
        }
        // Only a full rebind (0x4) adds the listeners. setVm (0x2) or a new Param (0x1) leaves the
        // set added after the constructor's invalidateAll in place.
        if ((dirtyFlags & 0x4L) != 0) {
            FormValues.addValueListener(this.formView1, radiusListener);
            FormValues.addTextListener(this.formView2, configListener);
            FormValues.addIntOptListener(this.formView2C, backflowListener);
            FormValues.addIntOptListener(this.formView2CFlow, flowDirectionListener);
        }
    }
    // Inverse listeners writing the form values back into vm.param.base
    public InverseBindingListener radiusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view value is read before the chain is checked. If vm, its param field, the
            // Param or its Base is null, the value is dropped and nothing is written; the other
            // three listeners follow the same rule.
            Float callbackArg0 = FormValues.readFloat(formView1);
            ConfigActivity.Vm vm = mViewModel;
            if (vm != null) {
                ObservableField<Param> vmParam = vm.getParamState();
                if (vmParam != null) {
                    Param vmParamData = vmParam.get();
                    if (vmParamData != null) {
                        Base vmParamDataBase = vmParamData.getBase();
                        if (vmParamDataBase != null) {
                            vmParamDataBase.setRadius(callbackArg0);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener configListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = FormValues.readString(formView2);
            ConfigActivity.Vm vm = mViewModel;
            if (vm != null) {
                ObservableField<Param> vmParam = vm.getParamState();
                if (vmParam != null) {
                    Param vmParamData = vmParam.get();
                    if (vmParamData != null) {
                        Base vmParamDataBase = vmParamData.getBase();
                        if (vmParamDataBase != null) {
                            vmParamDataBase.setConfig7(callbackArg0);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener backflowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The key is read as a primitive int, whereas the forward path writes an Integer that
            // may be null.
            int callbackArg0 = FormValues.readIntOptKey(formView2C);
            ConfigActivity.Vm vm = mViewModel;
            if (vm != null) {
                ObservableField<Param> vmParam = vm.getParamState();
                if (vmParam != null) {
                    Param vmParamData = vmParam.get();
                    if (vmParamData != null) {
                        Base vmParamDataBase = vmParamData.getBase();
                        if (vmParamDataBase != null) {
                            vmParamDataBase.setBackflowWarning(callbackArg0);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener flowDirectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as backflowListener, but it reads formView2CFlow and sets the flow direction.
            int callbackArg0 = FormValues.readIntOptKey(formView2CFlow);
            ConfigActivity.Vm vm = mViewModel;
            if (vm != null) {
                ObservableField<Param> vmParam = vm.getParamState();
                if (vmParam != null) {
                    Param vmParamData = vmParam.get();
                    if (vmParamData != null) {
                        Base vmParamDataBase = vmParamData.getBase();
                        if (vmParamDataBase != null) {
                            vmParamDataBase.setFlowDirection(callbackArg0);
                        }
                    }
                }
            }
        }
    };

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.vm is accepted. Any other id returns false, telling the caller the variable does not
    // belong to this layout.
    if (BR.vm == variableId) {
      setVm((ConfigActivity.Vm) variable);
      return true;
    }
    return false;
  }
}
