/*
 * Holds the view references and static factories for the scene_config_activity_n014 layout: three
 * ConstraintLayout sections, three AsteriskTextView labels, three LinearLayoutCompat rows, a
 * content layout, a RegionView and two FormView1 widgets. Every inflate and bind overload ends in
 * a ViewDataBinding call keyed by R.layout.scene_config_activity_n014, with the result cast to
 * this type. A concrete subclass must supply setVm.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n014.ConfigActivity;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.RegionView;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigActivityN014Binding extends ViewDataBinding {
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final ConstraintLayout thirdSection;
    public final LinearLayoutCompat contentLayout;
    public final RegionView regionView;
    public final FormView1 firstFormView;
    public final AsteriskTextView firstLabel;
    public final LinearLayoutCompat firstRow;
    public final AsteriskTextView secondLabel;
    public final LinearLayoutCompat secondRow;
    public final AsteriskTextView thirdLabel;
    public final LinearLayoutCompat thirdRow;
    public final FormView1 secondFormView;
    /**
     * This is the only non-final field, and the constructor leaves it null.
     */
    public ConfigActivity.Vm vm;
    public SceneConfigActivityN014Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout firstSection
        , ConstraintLayout secondSection
        , ConstraintLayout thirdSection
        , LinearLayoutCompat contentLayout
        , RegionView regionView
        , FormView1 firstFormView
        , AsteriskTextView firstLabel
        , LinearLayoutCompat firstRow
        , AsteriskTextView secondLabel
        , LinearLayoutCompat secondRow
        , AsteriskTextView thirdLabel
        , LinearLayoutCompat thirdRow
        , FormView1 secondFormView
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.contentLayout = contentLayout;
        this.regionView = regionView;
        this.firstFormView = firstFormView;
        this.firstLabel = firstLabel;
        this.firstRow = firstRow;
        this.secondLabel = secondLabel;
        this.secondRow = secondRow;
        this.thirdLabel = thirdLabel;
        this.thirdRow = thirdRow;
        this.secondFormView = secondFormView;
    }

    public abstract void setVm(ConfigActivity.Vm vm);

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
     * added to root.
     */
    public static SceneConfigActivityN014Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take an explicit component are marked deprecated; the plain ones delegate
     * to them with the default component.
     */
    @Deprecated
    public static SceneConfigActivityN014Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SceneConfigActivityN014Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n014, root, attachToRoot, component);
    }
    /**
     * No parent and no attach, so the views are inflated standalone and layout params from a
     * parent are not applied.
     */
    public static SceneConfigActivityN014Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SceneConfigActivityN014Binding inflate(LayoutInflater inflater, Object component) {
        return (SceneConfigActivityN014Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n014, null, false, component);
    }
    /**
     * Binds to an already inflated view instead of inflating a new one. The cast assumes the view
     * came from this layout.
     */
    public static SceneConfigActivityN014Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SceneConfigActivityN014Binding bind(View view, Object component) {
        return (SceneConfigActivityN014Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n014);
    }
}
