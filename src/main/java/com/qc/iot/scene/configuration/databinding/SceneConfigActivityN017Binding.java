/*
 * Holds typed references to the fourteen views of layout scene_config_activity_n017, together with
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each factory passes the layout id to ViewDataBinding, which builds the concrete binding, and
 * then casts the result to this type. The concrete subclass supplies every view through the
 * constructor. Callers read the public final fields once a factory returns.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThemeOptEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigActivityN017Binding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor, so a reference stays fixed for as
     * long as this binding exists.
     */
    public final ConstraintLayout constraintLayout;
    public final View line;
    public final LinearLayoutCompat linearLayout1;
    public final LinearLayoutCompat linearLayout2;
    public final LinearLayoutCompat linearLayout3;
    public final LinearLayoutCompat linearLayout4;
    public final LinearLayoutCompat rootLayout;
    public final AsteriskTextView titleView;
    public final AppCompatImageView imageView10;
    public final AppCompatTextView textView11;
    /**
     * The four edit texts are filled from the slots keyed by R.id.v2, v4, v6 and v8, so each
     * field's number matches its id's number.
     */
    public final ThemeOptEditText editText2;
    public final ThemeOptEditText editText4;
    public final ThemeOptEditText editText6;
    public final ThemeOptEditText editText8;

    /**
     * A subclass must pass the views in exactly this parameter order. For example, the subclass
     * shown passes bindings[12], the R.id.v10 view, as imageView10.
     */
    public SceneConfigActivityN017Binding(Object bindingComponent, View root, int localFieldCount,
                                          ConstraintLayout constraintLayout, View line, LinearLayoutCompat linearLayout1,
                                          LinearLayoutCompat linearLayout2, LinearLayoutCompat linearLayout3, LinearLayoutCompat linearLayout4,
                                          LinearLayoutCompat rootLayout, AsteriskTextView titleView, AppCompatImageView imageView10,
                                          AppCompatTextView textView11, ThemeOptEditText editText2, ThemeOptEditText editText4,
                                          ThemeOptEditText editText6, ThemeOptEditText editText8) {

        // The superclass must be set up before any field is assigned. localFieldCount tells it how
        // many observable fields to track.
        super(bindingComponent, root, localFieldCount);

        this.constraintLayout = constraintLayout;
        this.line = line;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView10 = imageView10;
        this.textView11 = textView11;
        this.editText2 = editText2;
        this.editText4 = editText4;
        this.editText6 = editText6;
        this.editText8 = editText8;
    }

    @Deprecated
    public static SceneConfigActivityN017Binding bindView(View view, Object component) {
        // ViewDataBinding.bind picks the binding class registered for this layout id. If a
        // different binding class comes back, this cast throws ClassCastException.
        return (SceneConfigActivityN017Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_activity_n017);
    }

    @Deprecated
    public static SceneConfigActivityN017Binding inflateView(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and the caller must add the returned root view itself.
        return (SceneConfigActivityN017Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n017, root, attachToRoot, component);
    }

    @Deprecated
    public static SceneConfigActivityN017Binding inflateStandalone(LayoutInflater inflater, Object component) {
        // Passing a null parent and false means the layout's root element gets no parent layout
        // parameters during inflation.
        return (SceneConfigActivityN017Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n017, null, false, component);
    }

    /**
     * The three non-deprecated entry points forward to their deprecated counterparts with DataBindingUtil.getDefaultComponent()
     * as the component.
     */
    public static SceneConfigActivityN017Binding bind(View view) {
        // getDefaultComponent returns whatever component was last set with
        // DataBindingUtil.setDefaultComponent, which is null if none was set.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN017Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneConfigActivityN017Binding inflate(LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }
}
