/*
 * Holds the four views of layout scene_config_activity_n019 that have ids, namely a constraint
 * layout, an edit text, a line and a subtitle. Static factories inflate the layout or bind an
 * existing view through ViewDataBinding and cast the result to this type. The root layout is held
 * by the concrete subclass, not here.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThemeOptEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigActivityN019Binding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final ThemeOptEditText editText;
    public final View line;
    public final AsteriskTextView subTitle;

    /**
     * The views must arrive in this order. The subclass shown passes bindings[1], [4], [3] and
     * [2], so editText comes from the R.id.edit_text slot.
     */
    public SceneConfigActivityN019Binding(Object bindingComponent, View root, int localFieldCount,
                                          ConstraintLayout constraintLayout, ThemeOptEditText editText, View line,
                                          AsteriskTextView subTitle) {
        // Initialises the base binding first, with localFieldCount set to the number of observable
        // fields to track.
        super(bindingComponent, root, localFieldCount);

        this.constraintLayout = constraintLayout;
        this.editText = editText;
        this.line = line;
        this.subTitle = subTitle;
    }

    @Deprecated
    public static SceneConfigActivityN019Binding bindView(View view, Object component) {
        // Throws ClassCastException if the binding returned for this layout id is of another type.
        return (SceneConfigActivityN019Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n019);
    }

    @Deprecated
    public static SceneConfigActivityN019Binding inflateView(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the view is added to root. With false, the caller must add it.
        return (SceneConfigActivityN019Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n019, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigActivityN019Binding inflateStandalone(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against one.
        return (SceneConfigActivityN019Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n019, null, false, component);
    }

    /**
     * Forwards with DataBindingUtil.getDefaultComponent() as the component, like both inflate overloads below.
     */
    public static SceneConfigActivityN019Binding bind(View view) {
        // Passes the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN019Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN019Binding inflate(LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }
}
