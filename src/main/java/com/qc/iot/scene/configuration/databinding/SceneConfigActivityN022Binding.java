/*
 * Holds typed references to the views of layout scene_config_activity_n022 and gives static ways
 * to obtain them. The bind and inflate methods hand that layout id to ViewDataBinding, which
 * builds the concrete subclass; the result is cast back to this type. The non-deprecated overloads
 * forward to the deprecated ones with the default component. The constructor only stores the views
 * it is given, by parameter position.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThemeOptEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.CloudVideoConfigView;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.support.widget.AsteriskTextView;

/**
 * Eight public final view fields; the subclass fills them from the mapped bindings array in
 * constructor-parameter order.
 */
public abstract class SceneConfigActivityN022Binding extends ViewDataBinding{
    public final ConstraintLayout constraintLayout;
    public final CloudVideoConfigView cvc;
    public final ThemeOptEditText editText;
    public final View line;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final ConfigRecyclerView recyclerView;
    public final FormView2A selectView;
    public final AsteriskTextView tvSubTitle2;
    /**
     * The superclass is set up first, then each view is stored once in a final field, so callers
     * see the same view objects for the binding's whole lifetime. The parameter named root is
     * stored as rootLayout.
     */
    public SceneConfigActivityN022Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , CloudVideoConfigView cvc
        , ThemeOptEditText editText
        , View line
        , androidx.appcompat.widget.LinearLayoutCompat root
        , ConfigRecyclerView recyclerView
        , FormView2A selectView
        , AsteriskTextView tvSubTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.cvc = cvc;
        this.editText = editText;
        this.line = line;
        this.rootLayout = root;
        this.recyclerView = recyclerView;
        this.selectView = selectView;
        this.tvSubTitle2 = tvSubTitle2;
    }

    @Deprecated
    public static SceneConfigActivityN022Binding bindWithComponent(View view, Object component) {
        // Binds a view already inflated from this layout. The cast assumes the layout id resolves
        // to a subclass of this type, or it throws ClassCastException.
        return (SceneConfigActivityN022Binding)ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n022);
    }
    @Deprecated
    public static SceneConfigActivityN022Binding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout with root as the parent. When attachToRoot is false, root only
        // supplies layout parameters and the new view is not added to it.
        return (SceneConfigActivityN022Binding)ViewDataBinding.inflateInternal(
            inflater, R.layout.scene_config_activity_n022, root, attachToRoot, component);
    }
    @Deprecated
    public static SceneConfigActivityN022Binding inflateDetached(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the new view detached and without
        // parent-derived layout parameters.
        return (SceneConfigActivityN022Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n022, null, false, component);
    }
    public static SceneConfigActivityN022Binding bind(View view) {
        // The non-deprecated entry points all pass the component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static SceneConfigActivityN022Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
         // Same as inflateWithParent, with the default component supplied.
         return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SceneConfigActivityN022Binding inflate(LayoutInflater inflater) {
         // Detached inflation, with the default component supplied.
         return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    
}
