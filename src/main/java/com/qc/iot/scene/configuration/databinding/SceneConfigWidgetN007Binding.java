/*
 * Declares the 33 views of layout scene_config_widget_n007 as final fields, together with a
 * nullable vm of type ConfigActivity.Vm. The constructor stores each view exactly once. The vm
 * field is meant to be set through the abstract setVm, so what a new Vm does to the views is left
 * to the subclass. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() where no component is given. They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n008.ConfigActivity;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.FormView2C;
import com.qc.iot.scene.configuration.widget.FormView3;
import com.qc.iot.scene.configuration.widget.TitleView1;

/**
 * Abstract: a subclass has to supply setVm along with the binding methods that ViewDataBinding
 * leaves open; this type holds only view references and factory methods.
 */
public abstract class SceneConfigWidgetN007Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout1;
    @NonNull
    public final ConstraintLayout contentLayout2;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final FormView1 formView1A;
    @NonNull
    public final FormView1 formView1B;
    @NonNull
    public final FormView1 formView1C;
    @NonNull
    public final FormView1 formView1D;
    @NonNull
    public final FormView1 formView1E;
    @NonNull
    public final FormView1 formView1F;
    @NonNull
    public final FormView1 formView1G;
    @NonNull
    public final FormView1 formView1H;
    @NonNull
    public final FormView1 formView1I;
    @NonNull
    public final FormView1 formView1J;
    @NonNull
    public final FormView1 formView1K;
    @NonNull
    public final FormView1 formView1L;
    @NonNull
    public final FormView2C formView2cA;
    @NonNull
    public final FormView2C formView2cB;
    @NonNull
    public final FormView2C formView2cC;
    @NonNull
    public final FormView2A formView2aA;
    @NonNull
    public final FormView3 formView3A;
    @NonNull
    public final FormView3 formView3B;
    @NonNull
    public final FormView3 formView3C;
    @NonNull
    public final FormView3 formView3D;
    @NonNull
    public final FormView3 formView3E;
    @NonNull
    public final FormView3 formView3F;
    @NonNull
    public final FormView3 formView3G;
    @NonNull
    public final FormView3 formView3H;
    @NonNull
    public final FormView3 formView3I;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ThmSwitchButton switchButton1;
    @NonNull
    public final ThmSwitchButton switchButton2;
    @NonNull
    public final ThmSwitchButton switchButton3;
    @NonNull
    public final TitleView1 titleView;
    /**
     * Public and nullable; it starts as null, and nothing in this class reads or writes it.
     */
    @Nullable
    public ConfigActivity.Vm vm;
    

    /**
     * The parameter order differs from the field declaration order; for example, rootLayout is the
     * third parameter but is declared late among the fields. Each parameter is assigned to the
     * field of the same name, so callers must follow this parameter list rather than the field
     * list. Two views of one type swapped at a call site would still compile but point the fields
     * at the wrong views.
     */
    public SceneConfigWidgetN007Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout1
        , ConstraintLayout contentLayout2
        , ConstraintLayout rootLayout
        , TitleView1 titleView
        , LinearLayoutCompat headerLayout
        , FormView3 formView3A
        , FormView3 formView3B
        , FormView3 formView3C
        , FormView3 formView3D
        , FormView3 formView3E
        , FormView1 formView1A
        , FormView3 formView3F
        , FormView2C formView2cA
        , FormView1 formView1B
        , FormView1 formView1C
        , FormView1 formView1D
        , FormView1 formView1E
        , FormView1 formView1F
        , FormView1 formView1G
        , FormView1 formView1H
        , FormView2C formView2cB
        , FormView3 formView3G
        , FormView2A formView2aA
        , FormView2C formView2cC
        , FormView1 formView1I
        , FormView1 formView1J
        , FormView1 formView1K
        , FormView1 formView1L
        , ThmSwitchButton switchButton1
        , ThmSwitchButton switchButton2
        , ThmSwitchButton switchButton3
        , FormView3 formView3H
        , FormView3 formView3I
        ) {
        // The local field count goes straight to the base class, which sizes its observable slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout1 = contentLayout1;
        this.contentLayout2 = contentLayout2;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.formView3A = formView3A;
        this.formView3B = formView3B;
        this.formView3C = formView3C;
        this.formView3D = formView3D;
        this.formView3E = formView3E;
        this.formView1A = formView1A;
        this.formView3F = formView3F;
        this.formView2cA = formView2cA;
        this.formView1B = formView1B;
        this.formView1C = formView1C;
        this.formView1D = formView1D;
        this.formView1E = formView1E;
        this.formView1F = formView1F;
        this.formView1G = formView1G;
        this.formView1H = formView1H;
        this.formView2cB = formView2cB;
        this.formView3G = formView3G;
        this.formView2aA = formView2aA;
        this.formView2cC = formView2cC;
        this.formView1I = formView1I;
        this.formView1J = formView1J;
        this.formView1K = formView1K;
        this.formView1L = formView1L;
        this.switchButton1 = switchButton1;
        this.switchButton2 = switchButton2;
        this.switchButton3 = switchButton3;
        this.formView3H = formView3H;
        this.formView3I = formView3I;
    }

    /**
     * Abstract, so the subclass decides how the Vm is stored and when the views refresh; the
     * annotation allows a null Vm.
     */
    public abstract void setVm(@Nullable ConfigActivity.Vm vm);

    @NonNull
    public static SceneConfigWidgetN007Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SceneConfigWidgetN007Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Like the first form, but it may inflate into viewGroup and attaches to it when
        // attachToViewGroup is true.
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SceneConfigWidgetN007Binding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        // Passes a null parent and false, so the view is returned unattached.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SceneConfigWidgetN007Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @NonNull Object component) {
        // Inflates scene_config_widget_n007 and casts the result; the cast holds only while that
        // layout resolves to a subclass of this type.
        return (SceneConfigWidgetN007Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_widget_n007, viewGroup, attachToViewGroup, component);
    }

    @Nullable
    public static SceneConfigWidgetN007Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    @Deprecated
    public static SceneConfigWidgetN007Binding bind(@NonNull View view, @NonNull Object component) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (SceneConfigWidgetN007Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_widget_n007);
    }
    
}
