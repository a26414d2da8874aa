/*
 * Keeps the n012 configuration form and the view model's nested parameter object in step, in both
 * directions. executeBindings walks ConfigActivity.Vm → paramState field → Param → CustomConfig →
 * config6 (PipelineParams) and writes each value into its form view through FormValues. The eight
 * InverseBindingListener fields walk the same chain the other way, copying an edited view's value
 * back into the model. A dirty-flag word, guarded by the instance lock, records why a rebind is
 * owed: 0x1 for a paramState change, 0x2 for a replaced vm, 0x4 for a full refresh. setVm,
 * onChangeViewModel and invalidateAll set bits and request a rebind, and executeBindings consumes
 * them.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n012.ConfigActivity;
import com.qc.iot.scene.configuration.biz.n012.CustomConfig;
import com.qc.iot.scene.configuration.biz.n012.Param;
import com.qc.iot.scene.configuration.biz.n012.PipelineParams;

import core.iot.app.scene.config.BR;
import app.config.adapter.FormValues;

public class SceneConfigActivityN012BindingImpl extends SceneConfigActivityN012Binding {

    /**
     * There are no included layouts, so null is passed straight to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of four views that carry no binding expressions to slots 9–12 of the
        // bindings array, so mapBindings can still find them; slots 0–8 hold the views that do
        // have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.v3, 10);
        sViewsWithIds.put(R.id.v5, 11);
        sViewsWithIds.put(R.id.v6, 12);
    }
    // listeners
    public InverseBindingListener bHeightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the height typed into formView1 into config6. If vm, paramState, its value,
            // the custom config or config6 is null, the edit is dropped without error. The one
            // boolean is reused for each null check, and every listener below follows this same
            // pattern.
            Float heightFlt1= FormValues.readFloat(formView1);
            boolean vmJavaLangObjectNull = false;
            ConfigActivity.Vm vmVm = mViewModel;
            vmJavaLangObjectNull = (vmVm) != (null);
            if (vmJavaLangObjectNull) {
                // vm != null
                androidx.databinding.ObservableField<Param> vmParamState = vmVm.getParamState();
                vmJavaLangObjectNull = (vmParamState) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getParamState() != null
                    Param paramState = vmParamState.get();
                    vmJavaLangObjectNull = (paramState) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.getParamState().value != null
                        CustomConfig paramStateCustomConfig = paramState.getCustomConfig();
                        vmJavaLangObjectNull = (paramStateCustomConfig) != (null);
                        if (vmJavaLangObjectNull) {
                            // vm.getParamState().value.getCustomConfig() != null
                            PipelineParams vmParamStateCustomConfigConfig6 = paramStateCustomConfig.getConfig6();
                            vmJavaLangObjectNull = (vmParamStateCustomConfigConfig6) != (null);
                            if (vmJavaLangObjectNull) {
                                // vm.getParamState().value.getCustomConfig().getConfig6() != null
                                vmParamStateCustomConfigConfig6.setHeight(heightFlt1);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain as the height listener, but formView2's value goes to config6's radius.
     */
    public InverseBindingListener cRadiusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Float radiusFlt2= FormValues.readFloat(formView2);
            boolean vmJavaLangObjectNull = false;
            ConfigActivity.Vm vmVm = mViewModel;
            vmJavaLangObjectNull = (vmVm) != (null);
            if (vmJavaLangObjectNull) {
                // vm != null
                androidx.databinding.ObservableField<Param> vmParamState = vmVm.getParamState();
                vmJavaLangObjectNull = (vmParamState) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getParamState() != null
                    Param paramState = vmParamState.get();
                    vmJavaLangObjectNull = (paramState) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.getParamState().value != null
                        CustomConfig paramStateCustomConfig = paramState.getCustomConfig();
                        vmJavaLangObjectNull = (paramStateCustomConfig) != (null);
                        if (vmJavaLangObjectNull) {
                            // vm.getParamState().value.getCustomConfig() != null
                            PipelineParams vmParamStateCustomConfigConfig6 = paramStateCustomConfig.getConfig6();
                            vmJavaLangObjectNull = (vmParamStateCustomConfigConfig6) != (null);
                            if (vmJavaLangObjectNull) {
                                // vm.getParamState().value.getCustomConfig().getConfig6() != null
                                vmParamStateCustomConfigConfig6.setRadius(radiusFlt2);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * formView3 writes the same config6 height as formView1, so an edit in either view replaces
     * the model's one height, and executeBindings later writes that single value into both views.
     */
    public InverseBindingListener jHeightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Float heightFlt3= FormValues.readFloat(formView3);
            boolean vmJavaLangObjectNull = false;
            ConfigActivity.Vm vmVm = mViewModel;
            vmJavaLangObjectNull = (vmVm) != (null);
            if (vmJavaLangObjectNull) {
                // vm != null
                androidx.databinding.ObservableField<Param> vmParamState = vmVm.getParamState();
                vmJavaLangObjectNull = (vmParamState) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getParamState() != null
                    Param paramState = vmParamState.get();
                    vmJavaLangObjectNull = (paramState) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.getParamState().value != null
                        CustomConfig paramStateCustomConfig = paramState.getCustomConfig();
                        vmJavaLangObjectNull = (paramStateCustomConfig) != (null);
                        if (vmJavaLangObjectNull) {
                            // vm.getParamState().value.getCustomConfig() != null
                            PipelineParams vmParamStateCustomConfigConfig6 = paramStateCustomConfig.getConfig6();
                            vmJavaLangObjectNull = (vmParamStateCustomConfigConfig6) != (null);
                            if (vmJavaLangObjectNull) {
                                // vm.getParamState().value.getCustomConfig().getConfig6() != null
                                vmParamStateCustomConfigConfig6.setHeight(heightFlt3);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads formView4 as a string and stops one level higher, at CustomConfig.setConfig7. Config6
     * plays no part here; only the links from vm down to the custom config must be non-null.
     */
    public InverseBindingListener kConfig7Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String stringVal4= FormValues.readString(formView4);
            boolean vmJavaLangObjectNull = false;
            ConfigActivity.Vm vmVm = mViewModel;
            vmJavaLangObjectNull = (vmVm) != (null);
            if (vmJavaLangObjectNull) {
                // vm != null
                androidx.databinding.ObservableField<Param> vmParamState = vmVm.getParamState();
                vmJavaLangObjectNull = (vmParamState) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getParamState() != null
                    Param paramState = vmParamState.get();
                    vmJavaLangObjectNull = (paramState) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.getParamState().value != null
                        CustomConfig paramStateCustomConfig = paramState.getCustomConfig();
                        vmJavaLangObjectNull = (paramStateCustomConfig) != (null);
                        if (vmJavaLangObjectNull) {
                            // vm.getParamState().value.getCustomConfig() != null
                            paramStateCustomConfig.setConfig7(stringVal4);
                        }
                    }
                }
            }
        }
    };
    /**
     * Like the config7 listener, but reads a Float from formView5 into the custom config's hjgc.
     */
    public InverseBindingListener lHjgcListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Float hjgcFlt5= FormValues.readFloat(formView5);
            boolean vmJavaLangObjectNull = false;
            ConfigActivity.Vm vmVm = mViewModel;
            vmJavaLangObjectNull = (vmVm) != (null);
            if (vmJavaLangObjectNull) {
                // vm != null
                androidx.databinding.ObservableField<Param> vmParamState = vmVm.getParamState();
                vmJavaLangObjectNull = (vmParamState) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getParamState() != null
                    Param paramState = vmParamState.get();
                    vmJavaLangObjectNull = (paramState) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.getParamState().value != null
                        CustomConfig paramStateCustomConfig = paramState.getCustomConfig();
                        vmJavaLangObjectNull = (paramStateCustomConfig) != (null);
                        if (vmJavaLangObjectNull) {
                            // vm.getParamState().value.getCustomConfig() != null
                            paramStateCustomConfig.setHjgc(hjgcFlt5);
                        }
                    }
                }
            }
        }
    };
    /**
     * The only listener on the two-choice FormView2C. It reads an int option key, so unlike the
     * Float readers it never passes null, and the key goes to setConfig5.
     */
    public InverseBindingListener pConfig5Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int intOptKeyVal5= FormValues.readIntOptKey(formView2C);
            boolean vmJavaLangObjectNull = false;
            ConfigActivity.Vm vmVm = mViewModel;
            vmJavaLangObjectNull = (vmVm) != (null);
            if (vmJavaLangObjectNull) {
                // vm != null
                androidx.databinding.ObservableField<Param> vmParamState = vmVm.getParamState();
                vmJavaLangObjectNull = (vmParamState) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getParamState() != null
                    Param paramState = vmParamState.get();
                    vmJavaLangObjectNull = (paramState) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.getParamState().value != null
                        CustomConfig paramStateCustomConfig = paramState.getCustomConfig();
                        vmJavaLangObjectNull = (paramStateCustomConfig) != (null);
                        if (vmJavaLangObjectNull) {
                            // vm.getParamState().value.getCustomConfig() != null
                            paramStateCustomConfig.setConfig5(intOptKeyVal5);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes formView6's Float into config6's length; all five links of the chain must be
     * non-null.
     */
    public InverseBindingListener qLengthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Float lengthFlt6= FormValues.readFloat(formView6);
            boolean vmJavaLangObjectNull = false;
            ConfigActivity.Vm vmVm = mViewModel;
            vmJavaLangObjectNull = (vmVm) != (null);
            if (vmJavaLangObjectNull) {
                // vm != null
                androidx.databinding.ObservableField<Param> vmParamState = vmVm.getParamState();
                vmJavaLangObjectNull = (vmParamState) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getParamState() != null
                    Param paramState = vmParamState.get();
                    vmJavaLangObjectNull = (paramState) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.getParamState().value != null
                        CustomConfig paramStateCustomConfig = paramState.getCustomConfig();
                        vmJavaLangObjectNull = (paramStateCustomConfig) != (null);
                        if (vmJavaLangObjectNull) {
                            // vm.getParamState().value.getCustomConfig() != null
                            PipelineParams vmParamStateCustomConfigConfig6 = paramStateCustomConfig.getConfig6();
                            vmJavaLangObjectNull = (vmParamStateCustomConfigConfig6) != (null);
                            if (vmJavaLangObjectNull) {
                                // vm.getParamState().value.getCustomConfig().getConfig6() != null
                                vmParamStateCustomConfigConfig6.setLength(lengthFlt6);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes formView7's Float into config6's width; all five links of the chain must be non-null.
     */
    public InverseBindingListener rWidthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Float widthFlt7= FormValues.readFloat(formView7);
            boolean vmJavaLangObjectNull = false;
            ConfigActivity.Vm vmVm = mViewModel;
            vmJavaLangObjectNull = (vmVm) != (null);
            if (vmJavaLangObjectNull) {
                // vm != null
                androidx.databinding.ObservableField<Param> vmParamState = vmVm.getParamState();
                vmJavaLangObjectNull = (vmParamState) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getParamState() != null
                    Param paramState = vmParamState.get();
                    vmJavaLangObjectNull = (paramState) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.getParamState().value != null
                        CustomConfig paramStateCustomConfig = paramState.getCustomConfig();
                        vmJavaLangObjectNull = (paramStateCustomConfig) != (null);
                        if (vmJavaLangObjectNull) {
                            // vm.getParamState().value.getCustomConfig() != null
                            PipelineParams vmParamStateCustomConfigConfig6 = paramStateCustomConfig.getConfig6();
                            vmJavaLangObjectNull = (vmParamStateCustomConfigConfig6) != (null);
                            if (vmJavaLangObjectNull) {
                                // vm.getParamState().value.getCustomConfig().getConfig6() != null
                                vmParamStateCustomConfigConfig6.setWidth(widthFlt7);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    public SceneConfigActivityN012BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: nine tagged binding views (0–8) plus the four id-only views from
        // sViewsWithIds (9–12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SceneConfigActivityN012BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; only id 0, the
        // paramState field, is used. The casts follow the slot layout above, and the argument
        // order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (com.qc.iot.scene.configuration.widget.RegionView) bindings[9]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[4]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[5]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[6]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[7]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[8]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[10]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[11]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[12]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[1]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[2]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[3]
        );
        // Clears the binding markers the layout put on these views; setRootTag then ties the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.formView1.setTag(null);
        this.formView2.setTag(null);
        this.formView3.setTag(null);
        this.formView4.setTag(null);
        this.formView5.setTag(null);
        this.formView6.setTag(null);
        this.formView7.setTag(null);
        this.formView2C.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings both fills the form and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced. This loses
                // nothing, because 0x4 alone already triggers every read in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Runs after the lock is released; the flag is already set, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(com.qc.iot.scene.configuration.biz.n012.ConfigActivity.Vm Vm) {
        // The reference is stored before the bit is set, so a pass that sees 0x2 also sees the new
        // model.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property id notified is BR.vm, while the dirty bit recorded is 0x2.
        notifyPropertyChanged(BR.vm);
        // A rebind is requested every time, even when the same model is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the paramState ObservableField registered in executeBindings. No other
        // id is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n012.Param>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n012.Param> ViewModel, int fieldId) {
        // Only a change reported as BR._all or BR.data marks bit 0x1. Returning true lets the base class
        // schedule a rebind; returning false ignores the change.
        if (fieldId == BR._all || fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the pass
        // runs sets a fresh bit and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, or 0 for config5, and a null link stops the reads below it,
        // so downstream views receive these defaults. Example: with config6 null, formView1, 2, 3,
        // 6 and 7 get null, while formView4, 5 and 2C still show the custom config's values.
        java.lang.Float vmParamStateCustomConfigConfig6Width = null;
        java.lang.String vmParamStateCustomConfigConfig7 = null;
        java.lang.Float vmParamStateCustomConfigConfig6Radius = null;
        java.lang.Float vmParamStateCustomConfigHjgc = null;
        java.lang.Float vmParamStateCustomConfigConfig6Height0 = null;
        java.lang.Float vmParamStateCustomConfigConfig6Length = null;
        com.qc.iot.scene.configuration.biz.n012.Param vmParamState = null;
        com.qc.iot.scene.configuration.biz.n012.ConfigActivity.Vm vm1 = mViewModel;
        int vmParamStateCustomConfigConfig5 = 0;
        com.qc.iot.scene.configuration.biz.n012.PipelineParams vmParamStateCustomConfigConfig6 = null;
        androidx.databinding.ObservableField<com.qc.iot.scene.configuration.biz.n012.Param> vmParamState1 = null;
        com.qc.iot.scene.configuration.biz.n012.CustomConfig vmParamStateCustomConfig = null;

        // Mask 0x7 covers all three bits, so a paramState change, a new vm or a full refresh each
        // reread the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm1 != null) {
                    // read vm.paramState
                    vmParamState1 = vm1.getParamState();
                }
            // Runs even when vm is null, so a null here drops the listener on any previously
            // registered paramState field; a different field replaces the old registration. Only
            // this field is watched: Param, CustomConfig and config6 are read below but not
            // observed.
            updateRegistration(0, vmParamState1);


                if (vmParamState1 != null) {
                    // read vm.paramState value
                    vmParamState = vmParamState1.get();
                }


                if (vmParamState != null) {
                    // read vm.paramState value.getCustomConfig()
                    vmParamStateCustomConfig = vmParamState.getCustomConfig();
                }


                // One null check guards all four reads; config5 stays 0 when the custom config is
                // missing.
                if (vmParamStateCustomConfig != null) {
                    // read vm.paramState value.getCustomConfig().getHjgc()
                    vmParamStateCustomConfigHjgc = vmParamStateCustomConfig.getHjgc();
                    // read vm.paramState value.getCustomConfig().getConfig7()
                    vmParamStateCustomConfigConfig7 = vmParamStateCustomConfig.getConfig7();
                    // read vm.paramState value.getCustomConfig().getConfig5()
                    vmParamStateCustomConfigConfig5 = vmParamStateCustomConfig.getConfig5();
                    // read vm.paramState value.getCustomConfig().getConfig6()
                    vmParamStateCustomConfigConfig6 = vmParamStateCustomConfig.getConfig6();
                }


                // This single height feeds both formView1 and formView3.
                if (vmParamStateCustomConfigConfig6 != null) {
                    // read vm.paramState value.getCustomConfig().getConfig6().getWidth()
                    vmParamStateCustomConfigConfig6Width = vmParamStateCustomConfigConfig6.getWidth();
                    // read vm.paramState value.getCustomConfig().getConfig6().getLength()
                    vmParamStateCustomConfigConfig6Length = vmParamStateCustomConfigConfig6.getLength();
                    // read vm.paramState value.getCustomConfig().getConfig6().getHeight()
                    vmParamStateCustomConfigConfig6Height0 = vmParamStateCustomConfigConfig6.getHeight();
                    // read vm.paramState value.getCustomConfig().getConfig6().getRadius()
                    vmParamStateCustomConfigConfig6Radius = vmParamStateCustomConfigConfig6.getRadius();
                }
        }
        // Same mask as above, so the views are written on every pass, with nulls where the chain
        // is broken.
        if ((dirtyFlags & 0x7L) != 0) {

            FormValues.writeFloat(this.formView1, vmParamStateCustomConfigConfig6Height0);
            FormValues.writeFloat(this.formView2, vmParamStateCustomConfigConfig6Radius);
            FormValues.writeFloat(this.formView3, vmParamStateCustomConfigConfig6Height0);
            FormValues.writeString(this.formView4, vmParamStateCustomConfigConfig7);
            FormValues.writeFloat(this.formView5, vmParamStateCustomConfigHjgc);
            FormValues.writeIntOptKey(this.formView2C, vmParamStateCustomConfigConfig5);
            FormValues.writeFloat(this.formView6, vmParamStateCustomConfigConfig6Length);
            FormValues.writeFloat(this.formView7, vmParamStateCustomConfigConfig6Width);
        }
        // listeners are attached once, on the full rebind
        if ((dirtyFlags & 0x4L) != 0) {

            // The Float views get edit-change listeners, formView4 (a string) gets a value
            // listener and formView2C an option listener, pairing each view with the reader its
            // inverse listener calls.
            FormValues.addEditChangeListener(this.formView1, (this.bHeightListener));
            FormValues.addEditChangeListener(this.formView2, (this.cRadiusListener));
            FormValues.addEditChangeListener(this.formView3, (this.jHeightListener));
            FormValues.addValueListener(this.formView4, (this.kConfig7Listener));
            FormValues.addEditChangeListener(this.formView5, (this.lHjgcListener));
            FormValues.addIntOptListener(this.formView2C, (this.pConfig5Listener));
            FormValues.addEditChangeListener(this.formView6, (this.qLengthListener));
            FormValues.addEditChangeListener(this.formView7, (this.rWidthListener));
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.vm is accepted; any other id returns false, telling the caller the variable is not
    // part of this layout. A value of the wrong type fails the cast with ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.qc.iot.scene.configuration.biz.n012.ConfigActivity.Vm) variable);
      return true;
    }
    return false;
  }
}
