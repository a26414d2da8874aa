/*
 * Shows the fields of a Param.Base held in the view model in the n008 configuration form and
 * writes edits back into it. The constructor maps fifteen views, clears their tags and calls
 * invalidateAll. After that, setVm and changes to the observed base state set bits in dirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, reads seven base values
 * and pushes them into the form views through FormValues; on a full rebind it also attaches seven
 * listeners. Each listener reads its view and calls the matching setter on the current base,
 * walking mVm, getBaseState and get, and stopping at any null.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n008.ConfigActivity;
import com.qc.iot.scene.configuration.biz.n008.Param;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.FormView2C;
import com.qc.iot.scene.configuration.widget.FormView3;
import com.qc.iot.scene.configuration.widget.TitleView1;
import com.qc.iot.scene.configuration.widget.WhiteLinearLayout;

import core.iot.app.scene.config.BR;
import app.config.adapter.FormValues;

/**
 * 配置输入插件
 */
public class SceneConfigWidgetN008BindingImpl extends SceneConfigWidgetN008Binding {


    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps resource ids of views that carry an id but no binding tag to their slots in the
     * bindings array; slots 9 to 14 are filled this way, and slots 0 to 8 come from tags.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wgt8v13, 9);
        sViewsWithIds.put(R.id.wgt8v18, 10);
        sViewsWithIds.put(R.id.wgt8v21, 11);
        sViewsWithIds.put(R.id.wgt8v19, 12);
        sViewsWithIds.put(R.id.constraint_layout1, 13);
        sViewsWithIds.put(R.id.wgt8v24, 14);
    }

    // 0x1: base changed, 0x2: vm changed, 0x4: full rebind (attaches listeners)
    public long dirtyFlags = -1L;


    public SceneConfigWidgetN008BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }

    public SceneConfigWidgetN008BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration(0, ...) uses for the
        // base state field. Each cast takes a view from its slot, for example keyView from slot 8
        // and constraintLayout from slot 13.
        super(bindingComponent, roots[0], 1
                , (ConstraintLayout) bindings[13]
                , (FormView1) bindings[8]
                , (TitleView1) bindings[0]
                , (LinearLayoutCompat) bindings[1]
                , (FormView1) bindings[6]
                , (FormView2A) bindings[9]
                , (FormView1) bindings[7]
                , (TitleView1) bindings[10]
                , (ConfigRecyclerView) bindings[12]
                , (WhiteLinearLayout) bindings[11]
                , (ThmSwitchButton) bindings[14]
                , (FormView3) bindings[2]
                , (FormView3) bindings[3]
                , (FormView2C) bindings[4]
                , (FormView2C) bindings[5]);

        // These nine views sit in slots 0 to 8, the ones found through binding tags, and clearing
        // leaves the tags free after mapping. Views in slots 9 to 14 were found by id and are not
        // touched.
        this.keyView.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.ymkTimeoutView.setTag(null);
        this.allowListSyncIntervalView.setTag(null);
        this.workModeView.setTag(null);
        this.allowListCollectView.setTag(null);
        this.passModeView.setTag(null);
        this.hsLimitView.setTag(null);

        // Tags the root views with this binding so a later lookup on the same root returns this
        // instance.
        setRootTag(roots);

        // Replaces the initial -1 with 0x4, so the first executeBindings both writes values and
        // attaches listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setVm and field callbacks also change dirtyFlags; this stays true until
        // executeBindings clears the bits.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 or 0x2 is dropped; 0x4 alone still passes
            // the 0x7 check, so all values are written again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 holding the ObservableField registered in
                // executeBindings.
                return onChangeVm((ObservableField<Param.Base>) variable, fieldId);

        }
        return false;
    }

    @Override
    public void setVm(@Nullable ConfigActivity.Vm ViewModel) {
        // The model is stored before 0x2 is set, so the rebind that follows reads this model;
        // observing its base state happens later, in executeBindings, not here.
        mVm = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged 刷新页面，此处与 xml binding 对应
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings instead of running it now, so several calls
        // before the next frame share one pass.
        super.requestRebind();
    }

    /**
     * Returning true asks the library for a rebind. For example, a change notified with BR.data
     * sets 0x1, and the next pass rereads every base value.
     */
    public final boolean onChangeVm(ObservableField<Param.Base> baseState, int propertyId) {
        // The all-properties id and the data property mark the views dirty. Returning false for
        // other ids requests no rebind.
        if (propertyId == BR._all || propertyId == BR.data) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults are what get written when the model, the state field or the base is null:
        // a null key and zero for each number.
        String ddKey = null;
        int scYmkTimeout = 0;
        int scAllowListSyncInterval = 0;
        int scWorkMode = 0;
        int scAllowListCollect = 0;
        int scPassMode = 0;
        int scHsLimit = 0;

        // A local copy, so the whole pass uses one model even if setVm runs meanwhile.
        ConfigActivity.Vm Vm = mVm;

        // 0x7 covers all three bits. For example, after setVm alone dirtyFlags is 0x2, so this
        // branch runs and values are written, but the 0x4 branch below is skipped.
        if ((0x7L & dirtyFlags) != 0) {
            ObservableField<Param.Base> baseState = Vm != null ? Vm.getBaseState() : null;
            // Ties slot 0 to the current state field, so its later changes reach onFieldChange
            // with localFieldId 0; with no model, null is passed and no field is observed.
            updateRegistration(0, baseState);

            Param.Base base = baseState != null ? baseState.get() : null;

            if (base != null) {
                ddKey = base.getZzKey();
                scYmkTimeout = base.getScYmkTimeout();
                scAllowListSyncInterval = base.getScAllowListSyncInterval();
                scWorkMode = base.getScWorkMode();
                scAllowListCollect = base.getScAllowListCollect();
                scPassMode = base.getScPassMode();
                scHsLimit = base.getScHsLimit();
            }
        }

        // 处理数据绑定
        if ((dirtyFlags & 0x7L) != 0) {
            // The writer chosen for each view matches the reader its listener uses: string for the
            // key, int text for the two intervals, radio for the FormView3 views and option key
            // for the FormView2C views.
            FormValues.writeString(keyView, ddKey);
            FormValues.writeInt(ymkTimeoutView, scYmkTimeout);
            FormValues.writeInt(allowListSyncIntervalView, scAllowListSyncInterval);
            FormValues.writeRadioInt(workModeView, scWorkMode);
            FormValues.writeRadioInt(allowListCollectView, scAllowListCollect);
            FormValues.writeIntOptKey(passModeView, scPassMode);
            FormValues.writeIntOptKey(hsLimitView, scHsLimit);
        }

        // 处理控件事件相应
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, which here comes only from invalidateAll; setVm and base
            // changes alone never reach this branch.
            FormValues.addValueListener(keyView, keyListener);
            FormValues.addTextListener(ymkTimeoutView, ymkTimeoutListener);
            FormValues.addTextListener(allowListSyncIntervalView, allowListSyncListener);
            FormValues.addRadioListener(workModeView, workModeListener);
            FormValues.addRadioListener(allowListCollectView, allowListCollectListener);
            FormValues.addIntOptListener(passModeView, passModeListener);
            FormValues.addIntOptListener(hsLimitView, hsLimitListener);
        }

    }


    // region listeners

    public InverseBindingListener keyListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Called when the key view reports an edit; its text goes to setZzKey on the current
            // base.
            String newString = FormValues.readString(keyView);

            // mVm is read at call time, so after setVm the edits go to the new model; with no
            // model, state field or base, the edit is dropped silently.
            ConfigActivity.Vm Vm = mVm;
            if (Vm != null) {

                ObservableField<Param.Base> liveDataObserver = Vm.getBaseState();
                if (liveDataObserver != null) {

                    Param.Base base = liveDataObserver.get();
                    if (base != null) {
                        // No dirty bit is set here, because the value already shown in the view is
                        // the one just stored.
                        base.setZzKey(newString);
                    }
                }
            }
        }
    };

    public InverseBindingListener ymkTimeoutListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // readInt returns a boxed Integer, while the radio and option readers in the listeners
            // below return int.
            Integer newInt = FormValues.readInt(ymkTimeoutView);

            ConfigActivity.Vm Vm = mVm;
            if (Vm != null) {

                ObservableField<Param.Base> liveDataObserver = Vm.getBaseState();
                if (liveDataObserver != null) {

                    Param.Base base = liveDataObserver.get();
                    if (base != null) {
                        base.setScYmkTimeout(newInt);
                    }
                }
            }
        }
    };

    public InverseBindingListener allowListSyncListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            Integer newInt = FormValues.readInt(allowListSyncIntervalView);

            ConfigActivity.Vm Vm = mVm;
            if (Vm != null) {

                ObservableField<Param.Base> liveDataObserver = Vm.getBaseState();
                if (liveDataObserver != null) {

                    Param.Base base = liveDataObserver.get();
                    if (base != null) {
                        base.setScAllowListSyncInterval(newInt);
                    }
                }
            }
        }
    };

    public InverseBindingListener workModeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // The radio reader gives the int of the chosen option, which goes to setScWorkMode
            // through the same null-guarded path.
            int newInt = FormValues.readRadioInt(workModeView);

            ConfigActivity.Vm Vm = mVm;
            if (Vm != null) {

                ObservableField<Param.Base> liveDataObserver = Vm.getBaseState();
                if (liveDataObserver != null) {

                    Param.Base base = liveDataObserver.get();
                    if (base != null) {
                        base.setScWorkMode(newInt);
                    }
                }
            }
        }
    };

    public InverseBindingListener allowListCollectListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int newInt = FormValues.readRadioInt(allowListCollectView);

            ConfigActivity.Vm Vm = mVm;
            if (Vm != null) {

                ObservableField<Param.Base> liveDataObserver = Vm.getBaseState();
                if (liveDataObserver != null) {

                    Param.Base base = liveDataObserver.get();
                    if (base != null) {
                        base.setScAllowListCollect(newInt);
                    }
                }
            }
        }
    };

    public InverseBindingListener passModeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // The option-key reader gives the int key of the chosen option, stored through
            // setScPassMode.
            int newInt = FormValues.readIntOptKey(passModeView);

            ConfigActivity.Vm Vm = mVm;
            if (Vm != null) {

                ObservableField<Param.Base> liveDataObserver = Vm.getBaseState();
                if (liveDataObserver != null) {

                    Param.Base base = liveDataObserver.get();
                    if (base != null) {
                        base.setScPassMode(newInt);
                    }
                }
            }
        }
    };

    public InverseBindingListener hsLimitListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same path as passModeListener, for the hs limit view and setScHsLimit.
            int newInt = FormValues.readIntOptKey(hsLimitView);

            ConfigActivity.Vm Vm = mVm;
            if (Vm != null) {

                ObservableField<Param.Base> liveDataObserver = Vm.getBaseState();
                if (liveDataObserver != null) {

                    Param.Base base = liveDataObserver.get();
                    if (base != null) {
                        base.setScHsLimit(newInt);
                    }
                }
            }
        }
    };
    // endregion listeners

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing; the model reaches this binding only through
    // setVm.
    return true;
  }
}
