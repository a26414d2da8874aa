/*
 * Holds the three views of layout scene_config_activity_n020: its root LinearLayoutCompat, a
 * RegionView and a ConfigRecyclerView. Static factories inflate that layout or bind to an existing
 * view through ViewDataBinding and cast the result to this type. Unlike n018 and n019, the root
 * layout is a field of this base class.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.RegionView;

public abstract class SceneConfigActivityN020Binding extends ViewDataBinding {

    /**
     * Filled from slot 0 of the subclass's bindings array, which is the root of the inflated
     * layout.
     */
    public final LinearLayoutCompat rootLayout;
    public final RegionView regionView;
    public final ConfigRecyclerView recyclerView;

    /**
     * A subclass must supply the views in this order: root, region view, then recycler view.
     */
    public SceneConfigActivityN020Binding(Object bindingComponent, View root, int localFieldCount,
                                          LinearLayoutCompat rootLayout, RegionView regionView,
                                          ConfigRecyclerView recyclerView) {
        // The base binding is set up first, with localFieldCount giving the number of observable
        // fields to watch.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.regionView = regionView;
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static SceneConfigActivityN020Binding bindView(View view, Object component) {
        // If the binding found for this layout id has a different class, the cast throws
        // ClassCastException.
        return (SceneConfigActivityN020Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n020);
    }

    @Deprecated
    public static SceneConfigActivityN020Binding inflateView(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot false leaves adding the returned view to the caller, with root supplying
        // only layout parameters.
        return (SceneConfigActivityN020Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n020, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigActivityN020Binding inflateStandalone(LayoutInflater inflater, Object component) {
        // With a null parent, the root element's layout parameters are not resolved during
        // inflation.
        return (SceneConfigActivityN020Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n020, null, false, component);
    }

    /**
     * Forwards with DataBindingUtil.getDefaultComponent() as the component, like both inflate overloads below.
     */
    public static SceneConfigActivityN020Binding bind(View view) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called
        // beforehand.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN020Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN020Binding inflate(LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }
}
