/*
 * Abstract binding for layout scene_config_dialog_n001 that exposes fourteen view references.
 * There are three numbered groups, each made of a content text, an arrow icon and a
 * MaxRecyclerView. The rest are a title view, a subtitle text, a LinearLayoutCompat, a SaveButton
 * and the ConstraintLayout root. The static inflate and bind overloads all resolve to that layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is given. The subclass decides
 * which inflated view fills each constructor parameter, so the parameter order here does not
 * follow the order of views in the layout.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.scene.configuration.R;
import com.qc.support.widget.MaxRecyclerView;

public abstract class SceneConfigDialogN001Binding extends ViewDataBinding {
    /**
     * The numeric suffixes pair fields across groups: arrowIcon1, contentText1 and recyclerView1
     * carry the same index, and likewise for 2 and 3.
     */
    public final AppCompatImageView arrowIcon1;
    public final AppCompatImageView arrowIcon2;
    public final AppCompatImageView arrowIcon3;
    public final LinearLayoutCompat linearLayout;
    /**
     * Declared as a ConstraintLayout; the subclass fills it from slot 0, the inflated root.
     */
    public final ConstraintLayout rootLayout;
    public final MaxRecyclerView recyclerView1;
    public final MaxRecyclerView recyclerView2;
    public final MaxRecyclerView recyclerView3;
    public final SaveButton saveButton;
    public final AppCompatTextView contentText1;
    public final AppCompatTextView contentText2;
    public final AppCompatTextView contentText3;
    public final AppCompatTextView subTitleText;
    public final TitleView1 titleView;

    /**
     * Parameter order is alphabetical by view type, not by layout order, so a caller of this
     * constructor must match by position with care.
     */
    public SceneConfigDialogN001Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrowIcon1
        , AppCompatImageView arrowIcon2
        , AppCompatImageView arrowIcon3
        , LinearLayoutCompat linearLayout
        , ConstraintLayout rootLayout
        , MaxRecyclerView recyclerView1
        , MaxRecyclerView recyclerView2
        , MaxRecyclerView recyclerView3
        , SaveButton saveButton
        , AppCompatTextView contentText1
        , AppCompatTextView contentText2
        , AppCompatTextView contentText3
        , AppCompatTextView subTitleText
        , TitleView1 titleView
        ) {
        // The subclass passes 0 here, because the dialog layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon1 = arrowIcon1;
        this.arrowIcon2 = arrowIcon2;
        this.arrowIcon3 = arrowIcon3;
        this.linearLayout = linearLayout;
        this.rootLayout = rootLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.saveButton = saveButton;
        this.contentText1 = contentText1;
        this.contentText2 = contentText2;
        this.contentText3 = contentText3;
        this.subTitleText = subTitleText;
        this.titleView = titleView;
    }

    public static SceneConfigDialogN001Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The three-argument form forwards to the deprecated overload with the default component,
        // so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigDialogN001Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigDialogN001Binding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SceneConfigDialogN001Binding>inflateInternal(inflater, R.layout.scene_config_dialog_n001, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigDialogN001Binding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the dialog root comes back detached, and the
        // caller has to place it in a window or container.
        return ViewDataBinding.<SceneConfigDialogN001Binding>inflateInternal(inflater, R.layout.scene_config_dialog_n001, null, false, component);
    }

    public static SceneConfigDialogN001Binding bind(View view) {
        // This uses the default component; the view must be the root of scene_config_dialog_n001,
        // or the cast in the overload below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigDialogN001Binding bind(View view, Object component) {
        // The result of ViewDataBinding.bind is cast to this abstract type, so callers get the
        // concrete subclass behind it.
        return (SceneConfigDialogN001Binding)bind(component, view, R.layout.scene_config_dialog_n001);
    }
}
