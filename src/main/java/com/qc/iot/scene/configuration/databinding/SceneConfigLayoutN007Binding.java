/*
 * Declares the root LinearLayoutCompat and eleven ThmCheckBox views of layout
 * scene_config_layout_n007 as final fields. It adds static inflate and bind entry points that
 * resolve to that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated form that takes one. No
 * variables or setters are declared, so callers use this binding only to reach the views.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ThmCheckBox;
import com.qc.iot.scene.configuration.R;

public abstract class SceneConfigLayoutN007Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final ThmCheckBox checkBox1;
    @NonNull
    public final ThmCheckBox checkBox10;
    @NonNull
    public final ThmCheckBox checkBox11;
    @NonNull
    public final ThmCheckBox checkBox2;
    @NonNull
    public final ThmCheckBox checkBox3;
    @NonNull
    public final ThmCheckBox checkBox4;
    @NonNull
    public final ThmCheckBox checkBox5;
    @NonNull
    public final ThmCheckBox checkBox6;
    @NonNull
    public final ThmCheckBox checkBox7;
    @NonNull
    public final ThmCheckBox checkBox8;
    @NonNull
    public final ThmCheckBox checkBox9;
    

    /**
     * The checkboxes arrive in the order 1, 10, 11, then 2 to 9. The subclass passes bindings[1],
     * bindings[10], bindings[11], bindings[2] and so on in the same order, so checkBoxN receives
     * slot N. Reordering these parameters without matching that call would still compile, because
     * every checkbox shares one type, but would pair views with the wrong fields.
     */
    public SceneConfigLayoutN007Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat rootLayout
        , ThmCheckBox checkBox1
        , ThmCheckBox checkBox10
        , ThmCheckBox checkBox11
        , ThmCheckBox checkBox2
        , ThmCheckBox checkBox3
        , ThmCheckBox checkBox4
        , ThmCheckBox checkBox5
        , ThmCheckBox checkBox6
        , ThmCheckBox checkBox7
        , ThmCheckBox checkBox8
        , ThmCheckBox checkBox9
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.checkBox1 = checkBox1;
        this.checkBox10 = checkBox10;
        this.checkBox11 = checkBox11;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
    }

    @NonNull
    public static SceneConfigLayoutN007Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SceneConfigLayoutN007Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SceneConfigLayoutN007Binding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        // Passes a null parent and false, so the view is returned unattached.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SceneConfigLayoutN007Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @NonNull Object component) {
        // The cast relies on this layout id resolving to a subclass of this type.
        return (SceneConfigLayoutN007Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_layout_n007, viewGroup, attachToViewGroup, component);
    }

    @Nullable
    public static SceneConfigLayoutN007Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    @Deprecated
    public static SceneConfigLayoutN007Binding bind(@NonNull View view, @NonNull Object component) {
        return (SceneConfigLayoutN007Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_layout_n007);
    }
    
}
