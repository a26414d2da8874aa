/*
 * Abstract binding for layout scene_config_activity_n044 that holds references to its two views:
 * the LinearLayoutCompat root and a RegionView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * both view references through the constructor, and they stay fixed for the life of the binding.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN044Binding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final RegionView regionView;

    public SceneConfigActivityN044Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat rootLayout
        , RegionView regionView
        ) {
        // The local field count sizes the observable slots in ViewDataBinding; the subclass passes
        // 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.regionView = regionView;
    }

    public static SceneConfigActivityN044Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN044Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigActivityN044Binding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SceneConfigActivityN044Binding>inflateInternal(inflater, R.layout.scene_config_activity_n044, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigActivityN044Binding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied, and the
        // caller must attach the returned root itself.
        return ViewDataBinding.<SceneConfigActivityN044Binding>inflateInternal(inflater, R.layout.scene_config_activity_n044, null, false, component);
    }

    public static SceneConfigActivityN044Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigActivityN044Binding bind(View view, Object component) {
        // The view passed in must be the root of scene_config_activity_n044, because the library
        // result is cast straight to this type.
        return (SceneConfigActivityN044Binding)bind(component, view, R.layout.scene_config_activity_n044);
    }
}
