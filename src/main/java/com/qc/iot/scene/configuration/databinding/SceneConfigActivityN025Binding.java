/*
 * Exposes the views of layout scene_config_activity_n025 as seventeen public final fields: four
 * FormView1 views, a ThmSwitchButton, three plain View lines, the root LinearLayoutCompat, a
 * ConfigRecyclerView, an AsteriskTextView and six AppCompatTextView views. The bind and inflate
 * methods ask ViewDataBinding for a binding of this layout id and cast it to this type. Overloads
 * without a component supply the default component. The constructor only stores its parameters.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.support.widget.AsteriskTextView;

/**
 * The fields editText1 to editText4 hold FormView1 instances.
 */
public abstract class SceneConfigActivityN025Binding extends ViewDataBinding{
    public final FormView1 editText1;
    public final FormView1 editText2;
    public final FormView1 editText3;
    public final FormView1 editText4;
    public final ThmSwitchButton switchButton;
    /**
     * line1 to line3 are typed only as View.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final ConfigRecyclerView recyclerView;
    /**
     * Of the seven subtitle fields, only tvSubTitle1 is an AsteriskTextView; tvSubTitle2 to
     * tvSubTitle7 are AppCompatTextView.
     */
    public final AsteriskTextView tvSubTitle1;
    public final AppCompatTextView tvSubTitle2;
    public final AppCompatTextView tvSubTitle3;
    public final AppCompatTextView tvSubTitle4;
    public final AppCompatTextView tvSubTitle5;
    public final AppCompatTextView tvSubTitle6;
    public final AppCompatTextView tvSubTitle7;
    /**
     * Many parameters share a type (four FormView1, three View, six AppCompatTextView), so the
     * compiler cannot catch a swapped argument. Callers must pass the views in exactly this order.
     */
    public SceneConfigActivityN025Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FormView1 editText1
        , FormView1 editText2
        , FormView1 editText3
        , FormView1 editText4
        , ThmSwitchButton switchButton
        , View line1
        , View line2
        , View line3
        , androidx.appcompat.widget.LinearLayoutCompat root
        , ConfigRecyclerView recyclerView
        , AsteriskTextView tvSubTitle1
        , AppCompatTextView tvSubTitle2
        , AppCompatTextView tvSubTitle3
        , AppCompatTextView tvSubTitle4
        , AppCompatTextView tvSubTitle5
        , AppCompatTextView tvSubTitle6
        , AppCompatTextView tvSubTitle7
    ) {
        // The base class is set up before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.switchButton = switchButton;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        // The root parameter is published as rootLayout.
        this.rootLayout = root;
        this.recyclerView = recyclerView;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvSubTitle3 = tvSubTitle3;
        this.tvSubTitle4 = tvSubTitle4;
        this.tvSubTitle5 = tvSubTitle5;
        this.tvSubTitle6 = tvSubTitle6;
        this.tvSubTitle7 = tvSubTitle7;
    }

    @Deprecated
    public static SceneConfigActivityN025Binding bindWithComponent(View view, Object component) {
        // Wraps a view already inflated from this layout. The cast assumes the binding created for
        // the layout id extends this class.
        return (SceneConfigActivityN025Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n025);
    }
    @Deprecated
    public static SceneConfigActivityN025Binding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is
        // returned unattached.
        return (SceneConfigActivityN025Binding)ViewDataBinding.inflateInternal(
            inflater, R.layout.scene_config_activity_n025, root, attachToRoot, component);
    }
    @Deprecated
    public static SceneConfigActivityN025Binding inflateDetached(LayoutInflater inflater, Object component) {
        // A null parent means the returned root view has no parent and no layout parameters
        // derived from one.
        return (SceneConfigActivityN025Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n025, null, false, component);
    }
    public static SceneConfigActivityN025Binding bind(View view) {
        // The three non-deprecated methods pass the component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static SceneConfigActivityN025Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
         // Adds the default component and delegates to inflateWithParent.
         return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SceneConfigActivityN025Binding inflate(LayoutInflater inflater) {
         // Adds the default component and delegates to inflateDetached.
         return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    
}
