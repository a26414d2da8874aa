/*
 * Abstract binding for layout scene_config_layout_n001. It holds eight view references, among them
 * four FormView2B fields, a ThmSwitchButton and an AsteriskTextView, plus the bound variable mVm
 * of type ConfigActivity.Vm. The static inflate and bind overloads all resolve to that layout id,
 * with DataBindingUtil.getDefaultComponent() standing in when no component is given. setVm is left
 * abstract, so the subclass controls how assigning the variable marks the binding dirty and
 * triggers a rebind.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity;
import com.qc.iot.scene.configuration.widget.FormView2B;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigLayoutN001Binding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final ConstraintLayout constraintLayout;
    public final ThmSwitchButton switchButton;
    public final FormView2B formView1;
    public final FormView2B formView2;
    public final FormView2B formView3;
    public final FormView2B formView4;
    public final AsteriskTextView asteriskText;
    /**
     * The current variable value, read on each rebind pass and by the view-to-variable listeners
     * in the subclass; it stays null until setVm is called.
     */
    public ConfigActivity.Vm mVm;

    public SceneConfigLayoutN001Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat rootLayout
        , ConstraintLayout constraintLayout
        , ThmSwitchButton switchButton
        , FormView2B formView1
        , FormView2B formView2
        , FormView2B formView3
        , FormView2B formView4
        , AsteriskTextView asteriskText
        ) {
        // The subclass passes 1 here, reserving one observable slot for the field it watches on
        // mVm.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.switchButton = switchButton;
        this.formView1 = formView1;
        this.formView2 = formView2;
        this.formView3 = formView3;
        this.formView4 = formView4;
        this.asteriskText = asteriskText;
    }

    /**
     * Implementations store the value and request a rebind, and the views update on the next
     * executeBindings pass.
     */
    public abstract void setVm(ConfigActivity.Vm vm);

    public static SceneConfigLayoutN001Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigLayoutN001Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigLayoutN001Binding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        // Every overload lands on this layout id, so changing the layout means changing only these
        // two constant references.
        return ViewDataBinding.<SceneConfigLayoutN001Binding>inflateInternal(inflater, R.layout.scene_config_layout_n001, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigLayoutN001Binding inflate(LayoutInflater inflater, Object component) {
        // The root is returned unattached, because there is no parent and attachToRoot is false.
        return ViewDataBinding.<SceneConfigLayoutN001Binding>inflateInternal(inflater, R.layout.scene_config_layout_n001, null, false, component);
    }

    public static SceneConfigLayoutN001Binding bind(View view) {
        // The view must be the root of scene_config_layout_n001 for the cast in the overload below
        // to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigLayoutN001Binding bind(View view, Object component) {
        return (SceneConfigLayoutN001Binding)bind(component, view, R.layout.scene_config_layout_n001);
    }
}
