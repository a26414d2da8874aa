/*
 * Holds typed references to nine views of layout scene_config_activity_n018, including a switch
 * button and an edit text. Static factories inflate the layout or bind an already inflated view,
 * casting what ViewDataBinding returns to this type. The root view is not one of these fields; the
 * concrete subclass keeps it separately.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThemeOptEditText;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.TitleView1;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigActivityN018Binding extends ViewDataBinding {

    /**
     * Typed LinearLayoutCompat and filled from the slot keyed by R.id.constraint_layout1, so the
     * layout element with that id must be of that type or a subtype.
     */
    public final LinearLayoutCompat constraintLayout1;
    public final LinearLayoutCompat constraintLayout2;
    public final ThemeOptEditText editText;
    public final ThmSwitchButton switchButton;
    public final View line;
    public final AsteriskTextView subTitle1;
    public final AsteriskTextView subTitle2;
    /**
     * title1 and title2 come from R.id.tv_title_1 and tv_title_2, and subTitle1 and subTitle2 from
     * tv_sub_title_1 and tv_sub_title_2.
     */
    public final TitleView1 title1;
    public final TitleView1 title2;

    /**
     * A subclass must pass the views in this parameter order. A swap between the two same-typed
     * pairs would still compile and would silently exchange the sections.
     */
    public SceneConfigActivityN018Binding(Object bindingComponent, View root, int localFieldCount,
                                          LinearLayoutCompat constraintLayout1, LinearLayoutCompat constraintLayout2,
                                          ThemeOptEditText editText, ThmSwitchButton switchButton, View line,
                                          AsteriskTextView subTitle1, AsteriskTextView subTitle2, TitleView1 title1,
                                          TitleView1 title2) {
        // Sets up the base binding before the fields, with localFieldCount naming how many
        // observable fields it tracks.
        super(bindingComponent, root, localFieldCount);

        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.editText = editText;
        this.switchButton = switchButton;
        this.line = line;
        this.subTitle1 = subTitle1;
        this.subTitle2 = subTitle2;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Deprecated
    public static SceneConfigActivityN018Binding bindView(View view, Object component) {
        // The cast throws ClassCastException if the binding found for this layout id is not of
        // this type.
        return (SceneConfigActivityN018Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n018);
    }

    @Deprecated
    public static SceneConfigActivityN018Binding inflateView(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // returned view.
        return (SceneConfigActivityN018Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n018, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigActivityN018Binding inflateStandalone(LayoutInflater inflater, Object component) {
        // A null parent leaves the layout's root element without parent layout parameters.
        return (SceneConfigActivityN018Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n018, null, false, component);
    }

    /**
     * Forwards to bindView with DataBindingUtil.getDefaultComponent() as the component, as both inflate overloads below do with
     * their deprecated counterparts.
     */
    public static SceneConfigActivityN018Binding bind(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN018Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component may be null if DataBindingUtil.setDefaultComponent was never
        // called.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN018Binding inflate(LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }
}
