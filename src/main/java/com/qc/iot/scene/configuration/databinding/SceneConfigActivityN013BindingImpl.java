/*
 * Keeps nine form widgets on the n013 configuration screen in two-way sync with a view model's
 * param state. executeBindings reads the current Param through the view model, then its Base,
 * PipelineParams and custom config, and pushes each value into a widget through FormValues. Nine
 * InverseBindingListener fields carry edits from the same widgets back into those objects. Rebinds
 * are driven by bits in mDirtyFlags, which invalidateAll, setViewModel and onParamChanged set and
 * executeBindings consumes. The constructor ends with invalidateAll, so the first pass both writes
 * values and attaches the listeners.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ObservableField;

import core.iot.app.scene.config.BR;
import app.config.adapter.FormValues;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n013.Base;
import com.qc.iot.scene.configuration.biz.n013.ConfigActivity;
import com.qc.iot.scene.configuration.biz.n013.Custom;
import com.qc.iot.scene.configuration.biz.n013.Param;
import com.qc.iot.scene.configuration.biz.n013.PipelineParams;

/**
 * Holds the view model and one observation of its param state in local field slot 0. The view
 * references and mViewModel themselves live in the superclass.
 */
public class SceneConfigActivityN013BindingImpl extends SceneConfigActivityN013Binding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views found by id rather than by binding tag.
        // Slots 10, 11 and 12 become the RegionView and the two ConfigRecyclerViews handed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.v3, 11);
        sViewsWithIds.put(R.id.v5, 12);
    }

    // 0x1L: param state, 0x2L: view model, 0x4L: everything
    public long mDirtyFlags = -1L;

    // listeners
    public InverseBindingListener shapeListener = new InverseBindingListener() {
        // Copies the option key chosen in heightFormView into Base.pipelineShape. The write
        // happens only if the view model, its state field, the current Param and its Base are all
        // non-null; a break anywhere in that chain drops the edit silently.
        @Override
        public void onChange() {
            int newTypeVal = FormValues.readIntOptKey(heightFormView);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Base base = param.getBase();
                        if (base != null) {
                            // Only the nested Base is changed. The state field is not set again,
                            // so this edit does not pass through onParamChanged.
                            base.setPipelineShape(newTypeVal);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener rListener = new InverseBindingListener() {
        // Writes the float read from radiusFormView into PipelineParams.r. It needs one more null
        // check than the Base setters because the value sits under Base.
        @Override
        public void onChange() {
            Float newTypeVal = FormValues.readFloat(radiusFormView);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Base base = param.getBase();
                        if (base != null) {
                            PipelineParams pipelineParams = base.getPipelineParams();
                            if (pipelineParams != null) {
                                pipelineParams.setR(newTypeVal);
                            }
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener lengthListener = new InverseBindingListener() {
        // Same path as rListener, but secondHeightFormView feeds PipelineParams.length.
        @Override
        public void onChange() {
            Float newTypeVal = FormValues.readFloat(secondHeightFormView);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Base base = param.getBase();
                        if (base != null) {
                            PipelineParams pipelineParams = base.getPipelineParams();
                            if (pipelineParams != null) {
                                pipelineParams.setLength(newTypeVal);
                            }
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener length1Listener = new InverseBindingListener() {
        // config7FormView feeds PipelineParams.length1; the widget name does not match the
        // property it writes.
        @Override
        public void onChange() {
            Float newTypeVal = FormValues.readFloat(config7FormView);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Base base = param.getBase();
                        if (base != null) {
                            PipelineParams pipelineParams = base.getPipelineParams();
                            if (pipelineParams != null) {
                                pipelineParams.setLength1(newTypeVal);
                            }
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener length2Listener = new InverseBindingListener() {
        // hjgcFormView feeds PipelineParams.length2, through the same null chain as the other
        // PipelineParams listeners.
        @Override
        public void onChange() {
            Float newTypeVal = FormValues.readFloat(hjgcFormView);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Base base = param.getBase();
                        if (base != null) {
                            PipelineParams pipelineParams = base.getPipelineParams();
                            if (pipelineParams != null) {
                                pipelineParams.setLength2(newTypeVal);
                            }
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener config7Listener = new InverseBindingListener() {
        // Text read from formView6 goes to Base.config7.
        @Override
        public void onChange() {
            String newTypeVal = FormValues.readString(formView6);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Base base = param.getBase();
                        if (base != null) {
                            base.setConfig7(newTypeVal);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener hjgcListener = new InverseBindingListener() {
        // Text read from formView7 goes to the custom config's hjgc rather than to Base, so the
        // null chain ends at getCustomConfig.
        @Override
        public void onChange() {
            String newTypeVal = FormValues.readString(formView7);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Custom custom = param.getCustomConfig();
                        if (custom != null) {
                            custom.setHjgc(newTypeVal);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener flowDirectionListener = new InverseBindingListener() {
        // The option key from lengthFormView sets Base.flowDirection.
        @Override
        public void onChange() {
            int newTypeVal = FormValues.readIntOptKey(lengthFormView);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Base base = param.getBase();
                        if (base != null) {
                            base.setFlowDirection(newTypeVal);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener backflowListener = new InverseBindingListener() {
        // The option key from widthFormView sets Base.backflowWarning.
        @Override
        public void onChange() {
            int newTypeVal = FormValues.readIntOptKey(widthFormView);
            ConfigActivity.Vm _viewModel_ = mViewModel;
            if (_viewModel_ != null) {
                ObservableField<Param> data = _viewModel_.getParamState();
                if (data != null) {
                    Param param = data.get();
                    if (param != null) {
                        Base base = param.getBase();
                        if (base != null) {
                            base.setBackflowWarning(newTypeVal);
                        }
                    }
                }
            }
        }
    };

    public SceneConfigActivityN013BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 13 binding slots: 0 to 9 hold the tagged views and 10 to 12 the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SceneConfigActivityN013BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the single observable used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (com.qc.iot.scene.configuration.widget.RegionView) bindings[10]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[3]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[4]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[5]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[6]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[7]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[8]
                , (com.qc.iot.scene.configuration.widget.FormView1) bindings[9]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[11]
                , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[12]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[1]
                , (com.qc.iot.scene.configuration.widget.FormView2C) bindings[2]
        );
        // Clears the binding tags the layout puts on the views, once their slots have been mapped.
        this.rootLayout.setTag(null);
        this.heightFormView.setTag(null);
        this.radiusFormView.setTag(null);
        this.secondHeightFormView.setTag(null);
        this.config7FormView.setTag(null);
        this.hjgcFormView.setTag(null);
        this.formView6.setTag(null);
        this.formView7.setTag(null);
        this.lengthFormView.setTag(null);
        this.widthFormView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings writes every value and attaches
        // all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 0x4 alone is enough, because executeBindings
            // tests 0x7 for values and 0x4 for listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due; executeBindings clears the flags when it
            // takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state field registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onParamChanged((ObservableField<Param>) object, fieldId);
        }
        return false;
    }
    public final boolean onParamChanged(ObservableField<Param> viewModelParamState, int fieldId) {
        // Only an all-properties change, which is what setting the field sends, marks the state
        // dirty. Other property ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ConfigActivity.Vm viewModel) {
        // The reference is stored before 0x2 is flagged, so the pass this requests reads the new
        // view model. For example, flags of 0x2 give 0x2 & 0x7 != 0, so values are rewritten, but
        // 0x2 & 0x4 == 0, so the listeners are not attached again.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, separately from
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock. Bits set while the pass runs stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.iot.scene.configuration.biz.n013.ConfigActivity.Vm mViewModel = null;
        com.qc.iot.scene.configuration.biz.n013.Base base = null;
        com.qc.iot.scene.configuration.biz.n013.Param paramGetData = null;
        java.lang.Integer flowDirectionName = null;
        java.lang.Integer shapeName = null;
        com.qc.iot.scene.configuration.biz.n013.Custom custom = null;
        ObservableField<Param> viewModelGetData = null;
        java.lang.Integer backflowWarning = null;
        java.lang.String config7 = null;
        java.lang.Float length2 = null;
        java.lang.Float r = null;
        java.lang.Float length = null;
        java.lang.String hjgc = null;
        java.lang.Float length1 = null;
        com.qc.iot.scene.configuration.biz.n013.PipelineParams pipelineParams = null;

        mViewModel = this.mViewModel;
        // Any dirty bit re-reads the whole object graph: 0x1 from the state, 0x2 from the view
        // model, or 0x4 from invalidateAll. There is no finer split by property.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.getParamState()
                    viewModelGetData = mViewModel.getParamState();
                }
            // Runs even when viewModelGetData is null. It re-points slot 0 at the current state
            // field, so changes to a replaced view model's field stop triggering rebinds.
            updateRegistration(0, viewModelGetData);

                if (viewModelGetData != null) {
                    // read the current param of the state
                    paramGetData = viewModelGetData.get();
                }

                // Each level is read only if the level above it exists. A missing link leaves
                // every value below it null.
                if (paramGetData != null) {
                    // read param.getBase()
                    base = paramGetData.getBase();
                    // read param.getCustomConfig()
                    custom = paramGetData.getCustomConfig();
                }

                if (base != null) {
                    // read base.getPipelineShape()
                    shapeName = base.getPipelineShape();
                    // read base.getPipelineParams()
                    pipelineParams = base.getPipelineParams();
                    // read base.getFlowDirection()
                    flowDirectionName = base.getFlowDirection();
                    // read base.getBackflowWarning()
                    backflowWarning = base.getBackflowWarning();
                    // read base.getConfig7()
                    config7 = base.getConfig7();
                }

                if (custom != null) {
                    // read customConfig.getHjgc()
                    hjgc = custom.getHjgc();
                }

                if (pipelineParams != null) {
                    // read pipelineParams.getR()
                    r = pipelineParams.getR();
                    // read pipelineParams.getLength()
                    length = pipelineParams.getLength();
                    // read pipelineParams.getLength2()
                    length2 = pipelineParams.getLength2();
                    // read pipelineParams.getLength1()
                    length1 = pipelineParams.getLength1();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each widget written here is the same one whose listener writes the property back;
            // for example, heightFormView shows pipelineShape and shapeListener stores it. Nulls
            // from a broken chain are passed to the widgets as they are.
            FormValues.writeIntOptKey(this.heightFormView, shapeName);
            FormValues.writeFloat(this.radiusFormView, r);
            FormValues.writeFloat(this.secondHeightFormView, length);
            FormValues.writeFloat(this.config7FormView, length1);
            FormValues.writeFloat(this.hjgcFormView, length2);
            FormValues.writeString(this.formView6, config7);
            FormValues.writeString(this.formView7, hjgc);
            FormValues.writeIntOptKey(this.lengthFormView, flowDirectionName);
            FormValues.writeIntOptKey(this.widthFormView, backflowWarning);
        }
        // Listeners are attached only on the 0x4 bit, which only invalidateAll sets. Ordinary
        // value rebinds therefore do not attach them a second time.
        if ((dirtyFlags & 0x4L) != 0) {
            FormValues.addIntOptListener(this.heightFormView, (InverseBindingListener) shapeListener);
            FormValues.addEditChangeListener(this.radiusFormView, (InverseBindingListener) rListener);
            FormValues.addEditChangeListener(this.secondHeightFormView, (InverseBindingListener) lengthListener);
            FormValues.addEditChangeListener(this.config7FormView, (InverseBindingListener) length1Listener);
            FormValues.addEditChangeListener(this.hjgcFormView, (InverseBindingListener) length2Listener);
            FormValues.addValueListener(this.formView6, (InverseBindingListener) config7Listener);
            FormValues.addValueListener(this.formView7, (InverseBindingListener) hjgcListener);
            FormValues.addIntOptListener(this.lengthFormView, (InverseBindingListener) flowDirectionListener);
            FormValues.addIntOptListener(this.widthFormView, (InverseBindingListener) backflowListener);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable is recognised. Other ids return false, so the caller can tell
    // the variable was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((ConfigActivity.Vm) variable);
      return true;
    }
    return false;
  }
}
