/*
 * Holds five final view references for the scene_config_activity_n033 layout. The static inflate
 * and bind overloads create or wrap that layout and return it typed as this class. Overloads
 * without a component delegate using DataBindingUtil.getDefaultComponent().
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.scene.configuration.R;

public abstract class SceneConfigActivityN033Binding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView1;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView2;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView3;
    public final com.qc.iot.scene.configuration.widget.RegionView regionView;

    /**
     * Views arrive in the order the Impl passes slots 0 to 4: the root layout, the RegionView,
     * then the three FormView1 views.
     */
    public SceneConfigActivityN033Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , com.qc.iot.scene.configuration.widget.RegionView regionView
        , com.qc.iot.scene.configuration.widget.FormView1 formView1
        , com.qc.iot.scene.configuration.widget.FormView1 formView2
        , com.qc.iot.scene.configuration.widget.FormView1 formView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.regionView = regionView;
        this.formView1 = formView1;
        this.formView2 = formView2;
        this.formView3 = formView3;
    }

    public static SceneConfigActivityN033Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses root as the parent. With attachToRoot true, the tree is added to root, and the returned
     * binding still refers to the inflated layout.
     */
    @Deprecated
    public static SceneConfigActivityN033Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n033, root, attachToRoot, component);
    }
    public static SceneConfigActivityN033Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is null and attachToRoot is false, so the result is a detached tree.
     */
    @Deprecated
    public static SceneConfigActivityN033Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n033, null, false, component);
    }

    /**
     * Forwards to the deprecated two-argument bind with DataBindingUtil.getDefaultComponent() as
     * the component.
     */
    public static SceneConfigActivityN033Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that view is the root of a scene_config_activity_n033 tree.
     */
    @Deprecated
    public static SceneConfigActivityN033Binding bind(View view, Object component) {
        return (SceneConfigActivityN033Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n033);
    }
}
