/*
 * Declares the typed view handles and factory methods for the scene_config_widget_n008 layout. It
 * has fifteen public view fields, a ConfigActivity.Vm variable and static inflate and bind entry
 * points. Callers get an instance through inflate or bind, which hand this layout id to
 * ViewDataBinding and return the binding the library maps to it. The layout-specific subclass's
 * constructor fills every final field once. Data then flows in through setVm, which the subclass
 * implements to store the model and schedule a rebind.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n008.ConfigActivity;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.FormView2C;
import com.qc.iot.scene.configuration.widget.FormView3;
import com.qc.iot.scene.configuration.widget.TitleView1;
import com.qc.iot.scene.configuration.widget.WhiteLinearLayout;

/**
 * Abstract: setVm and the rebind logic live in the subclass, while callers only touch these final
 * view fields.
 */
public abstract class SceneConfigWidgetN008Binding extends ViewDataBinding {


    /**
     * Each view field is final and non-null, assigned once in the constructor from views the
     * subclass has already cast.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;


    // region
    @NonNull
    public final FormView1 keyView;

    @NonNull
    public final TitleView1 titleView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final FormView1 ymkTimeoutView;

    @NonNull
    public final FormView2A formView;

    @NonNull
    public final FormView1 allowListSyncIntervalView;

    @NonNull
    public final TitleView1 secondTitleView;

    @NonNull
    public final ConfigRecyclerView recyclerView;

    @NonNull
    public final WhiteLinearLayout whiteLayout;

    @NonNull
    public final ThmSwitchButton switchButton;

    @NonNull
    public final FormView3 workModeView;

    @NonNull
    public final FormView3 allowListCollectView;

    @NonNull
    public final FormView2C passModeView;

    @NonNull
    public final FormView2C hsLimitView;

    // endregion


    // region data bind

    public ConfigActivity.Vm mVm;

    /**
     * In the shown implementation this stores the model and sets a dirty bit; a null model is
     * accepted, and the next pass then writes a null key and zero for every number.
     */
    public abstract void setVm(@Nullable ConfigActivity.Vm vm);

    // endregion data bind


    // region construction

    public SceneConfigWidgetN008Binding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        ConstraintLayout constraintLayout,
                                        FormView1 keyView,
                                        TitleView1 titleView,
                                        LinearLayoutCompat contentLayout,
                                        FormView1 ymkTimeoutView,
                                        FormView2A formView,
                                        FormView1 allowListSyncIntervalView,
                                        TitleView1 secondTitleView,
                                        ConfigRecyclerView recyclerView,
                                        WhiteLinearLayout whiteLayout,
                                        ThmSwitchButton switchButton,
                                        FormView3 workModeView,
                                        FormView3 allowListCollectView,
                                        FormView2C passModeView,
                                        FormView2C hsLimitView) {
        // localFieldCount tells the library how many observable slots to reserve; the n008
        // subclass passes 1, for its base state field.
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.keyView = keyView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.ymkTimeoutView = ymkTimeoutView;
        this.formView = formView;
        this.allowListSyncIntervalView = allowListSyncIntervalView;
        this.secondTitleView = secondTitleView;
        this.recyclerView = recyclerView;
        this.whiteLayout = whiteLayout;
        this.switchButton = switchButton;
        this.workModeView = workModeView;
        this.allowListCollectView = allowListCollectView;
        this.passModeView = passModeView;
        this.hsLimitView = hsLimitView;
    }

    @NonNull
    public static SceneConfigWidgetN008Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself; the default component from DataBindingUtil supplies any custom
        // binding adapters.
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SceneConfigWidgetN008Binding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Every no-parent factory ends here, passing this layout's resource id so the library
        // builds the binding generated for scene_config_widget_n008.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_widget_n008, null, false, component);
    }


    @NonNull
    public static SceneConfigWidgetN008Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true the inflated view is added to root; a given
        // root also supplies layout params.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SceneConfigWidgetN008Binding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_widget_n008, root, attachToRoot, component);
    }

    public static SceneConfigWidgetN008Binding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of creating a new one.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigWidgetN008Binding bindInternal(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from scene_config_widget_n008, since the
        // library picks the binding class by that layout id.
        return (SceneConfigWidgetN008Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_widget_n008);
    }

    // endregion construction
}
