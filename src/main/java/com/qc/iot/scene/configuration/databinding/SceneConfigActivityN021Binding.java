/*
 * Holds typed references to eighteen views of layout scene_config_activity_n021: nine
 * ThemeEditText fields, eight AppCompatTextView fields and one TitleView1. Static factories either
 * inflate that layout or bind an existing view through ViewDataBinding, casting the result to this
 * type. A concrete subclass supplies every view through the constructor, and callers read the
 * public final fields afterwards.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.TitleView1;

public abstract class SceneConfigActivityN021Binding extends ViewDataBinding {

    /**
     * The nine edit texts share one type, so the compiler cannot catch a mix-up between them.
     * Their order in the constructor alone decides which view each field holds.
     */
    public final ThemeEditText editText1;
    public final ThemeEditText editText2;
    public final ThemeEditText editText3;
    public final ThemeEditText editText4;
    public final ThemeEditText editText5;
    public final ThemeEditText editText6;
    public final ThemeEditText editText7;
    public final ThemeEditText editText8;
    public final ThemeEditText editText9;
    /**
     * textView1 to textView6 come before titleView in the parameter list, while textView7 and
     * textView8 come after it.
     */
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final TitleView1 titleView;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;

    /**
     * Any subclass must pass the views in exactly this order. Because many neighbouring parameters
     * share a type, a shifted argument would still compile and would bind the wrong view.
     */
    public SceneConfigActivityN021Binding(Object bindingComponent, View root, int localFieldCount,
                                          ThemeEditText editText1, ThemeEditText editText2, ThemeEditText editText3,
                                          ThemeEditText editText4, ThemeEditText editText5, ThemeEditText editText6,
                                          ThemeEditText editText7, ThemeEditText editText8, ThemeEditText editText9,
                                          AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
                                          AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
                                          TitleView1 titleView, AppCompatTextView textView7, AppCompatTextView textView8) {
        // Initialises the base binding before any field is written, with localFieldCount giving
        // the number of observable fields to track.
        super(bindingComponent, root, localFieldCount);

        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.titleView = titleView;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    @Deprecated
    public static SceneConfigActivityN021Binding bindView(View view, Object component) {
        // ViewDataBinding.bind chooses the binding registered for this layout id. If that binding
        // is of another class, the cast throws ClassCastException.
        return (SceneConfigActivityN021Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n021);
    }

    @Deprecated
    public static SceneConfigActivityN021Binding inflateView(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise, root only
        // provides layout parameters and the caller must add the view.
        return (SceneConfigActivityN021Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n021, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigActivityN021Binding inflateStandalone(LayoutInflater inflater, Object component) {
        // Inflating with a null parent and false leaves the layout's root element without parent
        // layout parameters.
        return (SceneConfigActivityN021Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n021, null, false, component);
    }

    /**
     * The three non-deprecated entry points forward to their deprecated counterparts with DataBindingUtil.getDefaultComponent()
     * as the component.
     */
    public static SceneConfigActivityN021Binding bind(View view) {
        // The component passed on is whatever DataBindingUtil.setDefaultComponent last set, or
        // null if it was never called.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN021Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN021Binding inflate(LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }
}
