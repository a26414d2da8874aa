/*
 * Exposes the views of layout scene_config_activity_n023 as public fields: a root
 * LinearLayoutCompat, a ConfigRecyclerView and four ThmCheckBox views. Static bind and inflate
 * methods pass the layout id to ViewDataBinding, which creates the concrete subclass and returns
 * it cast to this type. Overloads without a component forward to the deprecated ones.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThmCheckBox;
import com.qc.iot.scene.configuration.R;

/**
 * Six final fields, assigned once by the constructor from the subclass's mapped views.
 */
public abstract class SceneConfigActivityN023Binding extends ViewDataBinding{
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final ConfigRecyclerView recyclerView;
    public final ThmCheckBox checkBox1;
    public final ThmCheckBox checkBox2;
    public final ThmCheckBox checkBox3;
    public final ThmCheckBox checkBox4;
    /**
     * Parameters are stored in the order given; the subclass must pass the views in exactly this
     * order, because four parameters share the type ThmCheckBox and a swap would still compile.
     */
    public SceneConfigActivityN023Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat root
        , ConfigRecyclerView recyclerView
        , ThmCheckBox checkBox1
        , ThmCheckBox checkBox2
        , ThmCheckBox checkBox3
        , ThmCheckBox checkBox4
    ) {
        // Base setup runs before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter root becomes the public field rootLayout.
        this.rootLayout = root;
        this.recyclerView = recyclerView;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
    }

    @Deprecated
    public static SceneConfigActivityN023Binding bindWithComponent(View view, Object component) {
        // Wraps an already inflated view of this layout and casts the binding built for it to this
        // type.
        return (SceneConfigActivityN023Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n023);
    }
    @Deprecated
    public static SceneConfigActivityN023Binding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root or only given layout
        // parameters from it.
        return (SceneConfigActivityN023Binding)ViewDataBinding.inflateInternal(
            inflater, R.layout.scene_config_activity_n023, root, attachToRoot, component);
    }
    @Deprecated
    public static SceneConfigActivityN023Binding inflateDetached(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned root view is unattached.
        return (SceneConfigActivityN023Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n023, null, false, component);
    }
    public static SceneConfigActivityN023Binding bind(View view) {
        // The parameterless variants use the component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static SceneConfigActivityN023Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
         // Forwards to inflateWithParent with the default component.
         return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SceneConfigActivityN023Binding inflate(LayoutInflater inflater) {
         // Forwards to inflateDetached with the default component.
         return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    
}
