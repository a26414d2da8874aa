/*
 * Exposes the views of layout scene_config_activity_n024 as public fields: a ConstraintLayout, a
 * ThmSwitchButton, the root LinearLayoutCompat, two ConfigRecyclerView views and an
 * AsteriskTextView. Static methods bind an existing view or inflate the layout through
 * ViewDataBinding and cast the returned binding to this type. The non-deprecated methods add the
 * default component and call the deprecated ones.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.support.widget.AsteriskTextView;

/**
 * Six view fields, each final and set once in the constructor.
 */
public abstract class SceneConfigActivityN024Binding extends ViewDataBinding{
    public final ConstraintLayout constraintLayout;
    public final ThmSwitchButton switchButton;
    public final LinearLayoutCompat rootLayout;
    public final ConfigRecyclerView recyclerView1;
    public final ConfigRecyclerView recyclerView2;
    public final AsteriskTextView tvSubTitle4;
    /**
     * The two ConfigRecyclerView parameters share a type, so the caller's order alone decides
     * which becomes recyclerView1 and which recyclerView2.
     */
    public SceneConfigActivityN024Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , ThmSwitchButton switchButton
        , LinearLayoutCompat root
        , ConfigRecyclerView recyclerView1
        , ConfigRecyclerView recyclerView2
        , AsteriskTextView tvSubTitle4
    ) {
        // The base class is set up before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.switchButton = switchButton;
        // The parameter root is exposed as rootLayout.
        this.rootLayout = root;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.tvSubTitle4 = tvSubTitle4;
    }

    @Deprecated
    public static SceneConfigActivityN024Binding bindWithComponent(View view, Object component) {
        // Binds a view already inflated from this layout; the cast assumes the binding created for
        // it extends this class.
        return (SceneConfigActivityN024Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n024);
    }
    @Deprecated
    public static SceneConfigActivityN024Binding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // provides layout parameters.
        return (SceneConfigActivityN024Binding)ViewDataBinding.inflateInternal(
            inflater, R.layout.scene_config_activity_n024, root, attachToRoot, component);
    }
    @Deprecated
    public static SceneConfigActivityN024Binding inflateDetached(LayoutInflater inflater, Object component) {
        // Null parent and false attach leave the inflated view without a parent.
        return (SceneConfigActivityN024Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n024, null, false, component);
    }
    public static SceneConfigActivityN024Binding bind(View view) {
        // Entry points without a component argument pass DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static SceneConfigActivityN024Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
         // Default-component form of inflateWithParent.
         return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SceneConfigActivityN024Binding inflate(LayoutInflater inflater) {
         // Default-component form of inflateDetached.
         return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    
}
