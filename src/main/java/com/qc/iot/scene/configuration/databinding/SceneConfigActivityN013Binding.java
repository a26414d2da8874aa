/*
 * Holds the view references and the view model for the n013 configuration layout, and offers
 * static factories that either inflate that layout or attach to an already inflated view through
 * the data binding library. A concrete subclass supplies setViewModel and the binding logic. The
 * views are final and set once in the constructor, while mViewModel stays writable for that
 * subclass.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SceneConfigActivityN013Binding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final com.qc.iot.scene.configuration.widget.RegionView regionView;
    public final com.qc.iot.scene.configuration.widget.FormView1 radiusFormView;
    public final com.qc.iot.scene.configuration.widget.FormView1 secondHeightFormView;
    public final com.qc.iot.scene.configuration.widget.FormView1 config7FormView;
    public final com.qc.iot.scene.configuration.widget.FormView1 hjgcFormView;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView6;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView7;
    public final com.qc.iot.basic.widget.ConfigRecyclerView recyclerView1;
    public final com.qc.iot.basic.widget.ConfigRecyclerView recyclerView2;
    public final com.qc.iot.scene.configuration.widget.FormView2C lengthFormView;
    public final com.qc.iot.scene.configuration.widget.FormView2C widthFormView;
    public final com.qc.iot.scene.configuration.widget.FormView2C heightFormView;
    /**
     * Not final, because the subclass's setViewModel replaces it; it is null until a model is set.
     */
    public com.qc.iot.scene.configuration.biz.n013.ConfigActivity.Vm mViewModel;

    /**
     * The parameter order differs from the field order: heightFormView, a FormView2C, comes third,
     * right after regionView. A subclass must pass its views in exactly this order.
     */
    public SceneConfigActivityN013Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat rootLayout
        , com.qc.iot.scene.configuration.widget.RegionView regionView
        , com.qc.iot.scene.configuration.widget.FormView2C heightFormView
        , com.qc.iot.scene.configuration.widget.FormView1 radiusFormView
        , com.qc.iot.scene.configuration.widget.FormView1 secondHeightFormView
        , com.qc.iot.scene.configuration.widget.FormView1 config7FormView
        , com.qc.iot.scene.configuration.widget.FormView1 hjgcFormView
        , com.qc.iot.scene.configuration.widget.FormView1 formView6
        , com.qc.iot.scene.configuration.widget.FormView1 formView7
        , com.qc.iot.basic.widget.ConfigRecyclerView recyclerView1
        , com.qc.iot.basic.widget.ConfigRecyclerView recyclerView2
        , com.qc.iot.scene.configuration.widget.FormView2C lengthFormView
        , com.qc.iot.scene.configuration.widget.FormView2C widthFormView
    ) {
        // _localFieldCount is the number of observable fields the subclass will register; it is
        // passed on to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.regionView = regionView;
        this.heightFormView = heightFormView;
        this.radiusFormView = radiusFormView;
        this.secondHeightFormView = secondHeightFormView;
        this.config7FormView = config7FormView;
        this.hjgcFormView = hjgcFormView;
        this.formView6 = formView6;
        this.formView7 = formView7;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.lengthFormView = lengthFormView;
        this.widthFormView = widthFormView;
    }

    /**
     * The concrete subclass implements this and decides how a new model is stored and rebound.
     */
    public abstract void setViewModel(com.qc.iot.scene.configuration.biz.n013.ConfigActivity.Vm viewModel);

    public static SceneConfigActivityN013Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument form takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigActivityN013Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        // The base class inflates scene_config_activity_n013 and returns its binding, which is
        // cast to this type.
        return (SceneConfigActivityN013Binding) ViewDataBinding.inflateInternal(inflater, com.qc.iot.scene.configuration.R.layout.scene_config_activity_n013, root, attachToRoot, component);
    }

    public static SceneConfigActivityN013Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigActivityN013Binding inflate(android.view.LayoutInflater inflater, java.lang.Object component) {
        // No parent is given, so the inflated root is not attached and gets no parent layout
        // params.
        return (SceneConfigActivityN013Binding) ViewDataBinding.inflateInternal(inflater, com.qc.iot.scene.configuration.R.layout.scene_config_activity_n013, null, false, component);
    }

    public static SceneConfigActivityN013Binding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigActivityN013Binding bind(android.view.View view, java.lang.Object component) {
        // Finds or creates the binding for a view that was already inflated from
        // scene_config_activity_n013.
        return (SceneConfigActivityN013Binding)bind(component, view, com.qc.iot.scene.configuration.R.layout.scene_config_activity_n013);
    }
}
