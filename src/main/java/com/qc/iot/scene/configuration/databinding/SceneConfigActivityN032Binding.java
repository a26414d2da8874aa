/*
 * Holds nine final view references for the scene_config_activity_n032 layout, stored once by the
 * constructor from values a subclass supplies. The static inflate overloads create that layout
 * with or without a parent, and the bind overloads wrap an already inflated tree. Overloads
 * lacking a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call ViewDataBinding. The root view is not among these fields, so the subclass keeps
 * it separately.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.scene.configuration.R;

public abstract class SceneConfigActivityN032Binding extends androidx.databinding.ViewDataBinding {
    public final com.qc.iot.basic.widget.ThemeEditText searchEditText;
    public final com.qc.iot.basic.widget.FilterCriteriaView filterCriteriaView;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    public final androidx.appcompat.widget.AppCompatTextView tvFilter;
    public final androidx.appcompat.widget.AppCompatTextView tvReset;
    public final androidx.appcompat.widget.AppCompatTextView tvSize;
    public final com.qc.iot.basic.widget.ThmToolbar toolbar;
    public final com.qc.support.widget.RefreshableRecyclerView recyclerView;

    /**
     * Order matters here: searchIcon precedes linearLayout and toolbar comes fifth. The Impl
     * passes slots 3, 8, 4, 2, 1, 5, 6, 7, 9 to match this list.
     */
    public SceneConfigActivityN032Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qc.iot.basic.widget.ThemeEditText searchEditText
        , com.qc.iot.basic.widget.FilterCriteriaView filterCriteriaView
        , androidx.appcompat.widget.AppCompatImageView searchIcon
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , com.qc.iot.basic.widget.ThmToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvFilter
        , androidx.appcompat.widget.AppCompatTextView tvReset
        , androidx.appcompat.widget.AppCompatTextView tvSize
        , com.qc.support.widget.RefreshableRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.filterCriteriaView = filterCriteriaView;
        this.searchIcon = searchIcon;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.tvFilter = tvFilter;
        this.tvReset = tvReset;
        this.tvSize = tvSize;
        this.recyclerView = recyclerView;
    }

    public static SceneConfigActivityN032Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null root, attachToRoot is ignored by the inflater and the view comes back detached.
     */
    @Deprecated
    public static SceneConfigActivityN032Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n032, root, attachToRoot, component);
    }
    /**
     * Has the same effect as passing a null root and attachToRoot false, since the deprecated
     * overload below hard-codes both.
     */
    public static SceneConfigActivityN032Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SceneConfigActivityN032Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n032, null, false, component);
    }

    public static SceneConfigActivityN032Binding bind(View view) {
        // Same as the two-argument bind, with DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that view is the root of a tree inflated from scene_config_activity_n032.
     */
    @Deprecated
    public static SceneConfigActivityN032Binding bind(View view, Object component) {
        return (SceneConfigActivityN032Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n032);
    }
}
