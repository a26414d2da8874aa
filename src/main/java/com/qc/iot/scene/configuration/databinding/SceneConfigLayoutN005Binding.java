/*
 * Declares the four form widgets of layout scene_config_layout_n005 as final fields and supplies
 * static inflate and bind entry points for that layout. Each overload fills in
 * DataBindingUtil.getDefaultComponent() where no component is given. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * cast to this type. No variable setter is declared.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2C;

public abstract class SceneConfigLayoutN005Binding extends ViewDataBinding {
    @NonNull
    public final FormView2C formView2cFirst;
    @NonNull
    public final FormView1 formView1First;
    @NonNull
    public final FormView2C formView2cSecond;
    @NonNull
    public final FormView1 formView1Second;
    

    /**
     * Subclasses pass the views in this parameter order; the local field count goes to the base
     * class unchanged.
     */
    public SceneConfigLayoutN005Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FormView2C formView2cFirst
        , FormView1 formView1First
        , FormView2C formView2cSecond
        , FormView1 formView1Second
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formView2cFirst = formView2cFirst;
        this.formView1First = formView1First;
        this.formView2cSecond = formView2cSecond;
        this.formView1Second = formView1Second;
    }

    @NonNull
    public static SceneConfigLayoutN005Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SceneConfigLayoutN005Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SceneConfigLayoutN005Binding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        // Inflates with a null parent and without attaching.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SceneConfigLayoutN005Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @NonNull Object component) {
        // The cast holds only while this layout resource resolves to a subclass of this type.
        return (SceneConfigLayoutN005Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_layout_n005, viewGroup, attachToViewGroup, component);
    }

    @Nullable
    public static SceneConfigLayoutN005Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    @Deprecated
    public static SceneConfigLayoutN005Binding bind(@NonNull View view, @NonNull Object component) {
        // Looks up the binding for the view under this layout id and casts it.
        return (SceneConfigLayoutN005Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_layout_n005);
    }
    
}
