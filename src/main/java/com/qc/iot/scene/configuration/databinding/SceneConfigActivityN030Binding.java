/*
 * Holds final view references for the scene_config_activity_n030 layout, set once through the
 * constructor by a subclass. The static inflate overloads build a new view tree from that layout
 * resource, and the bind overloads wrap a tree that already exists. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding. Because the class is abstract, callers get an instance through these statics
 * and then read the public fields.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.scene.configuration.R;

public abstract class SceneConfigActivityN030Binding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView1;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView2;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView3;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView4;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView5;
    public final com.qc.iot.scene.configuration.widget.RegionView regionView;
    public final com.qc.iot.basic.widget.ConfigRecyclerView configRecyclerView;

    /**
     * Parameter order differs from field order: regionView comes second here although it is
     * declared near the end. The Impl's super call passes slots 0 to 7 in exactly this sequence,
     * so both lists must change together.
     */
    public SceneConfigActivityN030Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , com.qc.iot.scene.configuration.widget.RegionView regionView
        , com.qc.iot.basic.widget.ConfigRecyclerView configRecyclerView
        , com.qc.iot.scene.configuration.widget.FormView1 formView1
        , com.qc.iot.scene.configuration.widget.FormView1 formView2
        , com.qc.iot.scene.configuration.widget.FormView1 formView3
        , com.qc.iot.scene.configuration.widget.FormView1 formView4
        , com.qc.iot.scene.configuration.widget.FormView1 formView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.regionView = regionView;
        this.configRecyclerView = configRecyclerView;
        this.formView1 = formView1;
        this.formView2 = formView2;
        this.formView3 = formView3;
        this.formView4 = formView4;
        this.formView5 = formView5;
    }

    public static SceneConfigActivityN030Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the new tree is added to root. With false and a non-null root, the
     * parent only supplies layout parameters for the inflated root.
     */
    @Deprecated
    public static SceneConfigActivityN030Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n030, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the XML layout attributes of the root have no
     * container to turn them into LayoutParams.
     */
    public static SceneConfigActivityN030Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SceneConfigActivityN030Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n030, null, false, component);
    }

    public static SceneConfigActivityN030Binding bind(View view) {
        // Same as the two-argument bind, with DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that view is the root of a tree inflated from scene_config_activity_n030.
     */
    @Deprecated
    public static SceneConfigActivityN030Binding bind(View view, Object component) {
        return (SceneConfigActivityN030Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n030);
    }
}
