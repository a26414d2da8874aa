/*
 * Abstract binding for layout scene_config_layout_n002. It exposes seven view references: the
 * LinearLayoutCompat root, four FormView1 widgets at positions 1, 4, 5 and 6, and two FormView2B
 * widgets at positions 2 and 3. It also holds the bound variable mVm of type ConfigActivity.Vm,
 * and setVm is left abstract for the subclass to implement. The static inflate and bind overloads
 * all resolve to that layout id and pass DataBindingUtil.getDefaultComponent() when no component
 * is supplied.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2B;

public abstract class SceneConfigLayoutN002Binding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final FormView1 formView1;
    public final FormView2B formView2;
    public final FormView2B formView3;
    public final FormView1 formView4;
    public final FormView1 formView5;
    public final FormView1 formView6;
    /**
     * The variable for this layout, shared by type with the n001 layout binding; it stays null
     * until setVm is called.
     */
    public ConfigActivity.Vm mVm;

    /**
     * The form views are passed by position, so a FormView1 and a FormView2B cannot be swapped
     * even though both share the formViewN naming.
     */
    public SceneConfigLayoutN002Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat rootLayout
        , FormView1 formView1
        , FormView2B formView2
        , FormView2B formView3
        , FormView1 formView4
        , FormView1 formView5
        , FormView1 formView6
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.formView1 = formView1;
        this.formView2 = formView2;
        this.formView3 = formView3;
        this.formView4 = formView4;
        this.formView5 = formView5;
        this.formView6 = formView6;
    }

    /**
     * The subclass decides how assigning vm marks the binding dirty and schedules the next pass.
     */
    public abstract void setVm(ConfigActivity.Vm vm);

    public static SceneConfigLayoutN002Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigLayoutN002Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigLayoutN002Binding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SceneConfigLayoutN002Binding>inflateInternal(inflater, R.layout.scene_config_layout_n002, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigLayoutN002Binding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return ViewDataBinding.<SceneConfigLayoutN002Binding>inflateInternal(inflater, R.layout.scene_config_layout_n002, null, false, component);
    }

    public static SceneConfigLayoutN002Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigLayoutN002Binding bind(View view, Object component) {
        // The view must be the root of scene_config_layout_n002, because the library result is
        // cast directly to this type.
        return (SceneConfigLayoutN002Binding)bind(component, view, R.layout.scene_config_layout_n002);
    }
}
