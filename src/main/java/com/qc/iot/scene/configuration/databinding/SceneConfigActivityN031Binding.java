/*
 * Holds thirteen final view references for the scene_config_activity_n031 layout, each stored once
 * by the constructor from values a subclass supplies. The inflate overloads create that layout
 * with or without a parent, and the bind overloads wrap an existing tree from it. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which calls ViewDataBinding. Every static returns the result typed as this class,
 * so callers reach the views through the public fields.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView2A;

public abstract class SceneConfigActivityN031Binding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout2;
    public final com.qc.iot.scene.configuration.widget.FormView1 formView1;
    public final FormView2A formView2;
    public final FormView2A formView3;
    public final com.qc.iot.basic.widget.ThmSwitchButton switchButton;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final android.widget.FrameLayout frameLayout;
    public final com.qc.support.widget.AsteriskTextView asteriskTextView;
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public final com.qc.iot.scene.configuration.widget.RegionView regionView;

    /**
     * Parameters follow a different order than the field declarations: for example,
     * constraintLayout1 is first and the root linearLayout2 is eighth. The Impl passes slots 7,
     * 10, 8, 4, 12, 5, 6, 0, 2, 3, 11, 9, 1 in this order, so inserting a view means shifting both
     * lists together.
     */
    public SceneConfigActivityN031Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout1
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , com.qc.iot.scene.configuration.widget.FormView1 formView1
        , android.widget.FrameLayout frameLayout
        , com.qc.iot.basic.widget.ThmSwitchButton switchButton
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout1
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout2
        , FormView2A formView2
        , FormView2A formView3
        , com.qc.support.widget.AsteriskTextView asteriskTextView
        , androidx.appcompat.widget.AppCompatTextView textView
        , com.qc.iot.scene.configuration.widget.RegionView regionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.formView1 = formView1;
        this.frameLayout = frameLayout;
        this.switchButton = switchButton;
        this.linearLayout1 = linearLayout1;
        this.constraintLayout3 = constraintLayout3;
        this.linearLayout2 = linearLayout2;
        this.formView2 = formView2;
        this.formView3 = formView3;
        this.asteriskTextView = asteriskTextView;
        this.textView = textView;
        this.regionView = regionView;
    }

    public static SceneConfigActivityN031Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false and a non-null root, the parent only supplies layout parameters.
     * With true, the inflated tree becomes a child of root.
     */
    @Deprecated
    public static SceneConfigActivityN031Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n031, root, attachToRoot, component);
    }
    /**
     * Inflates detached and with no parent, using the default component through the deprecated
     * two-argument overload.
     */
    public static SceneConfigActivityN031Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SceneConfigActivityN031Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n031, null, false, component);
    }

    public static SceneConfigActivityN031Binding bind(View view) {
        // Same as the two-argument bind, with DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view is the root of a tree inflated from
     * scene_config_activity_n031.
     */
    @Deprecated
    public static SceneConfigActivityN031Binding bind(View view, Object component) {
        return (SceneConfigActivityN031Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n031);
    }
}
