/*
 * Holds the four view handles for the scene_config_widget_n017 layout, plus static inflate and
 * bind entry points: an icon, a divider, a ThmOptTextView and an AsteriskTextView. The factories
 * pass this layout id to ViewDataBinding, and the constructor of the generated subclass fills the
 * final fields. There are no binding variables, so callers only read the views.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ThmOptTextView;
import com.qc.iot.scene.configuration.R;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigWidgetN017Binding extends ViewDataBinding {


    // region
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final View divider;

    @NonNull
    public final ThmOptTextView optionTextView;

    @NonNull
    public final AsteriskTextView asteriskText;

    // endregion


    // region construction

    public SceneConfigWidgetN017Binding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        AppCompatImageView iconView,
                                        View divider,
                                        ThmOptTextView optionTextView,
                                        AsteriskTextView asteriskText) {
        // localFieldCount is passed through unchanged; the n017 subclass passes 0 because it
        // observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.divider = divider;
        this.optionTextView = optionTextView;
        this.asteriskText = asteriskText;
    }

    @NonNull
    public static SceneConfigWidgetN017Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must add the returned root to a
        // container.
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SceneConfigWidgetN017Binding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Every no-parent factory ends here with the n017 layout id; the default component from
        // DataBindingUtil supplies any custom adapters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_widget_n017, null, false, component);
    }


    @NonNull
    public static SceneConfigWidgetN017Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SceneConfigWidgetN017Binding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_widget_n017, root, attachToRoot, component);
    }

    public static SceneConfigWidgetN017Binding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneConfigWidgetN017Binding bindInternal(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from scene_config_widget_n017.
        return (SceneConfigWidgetN017Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_widget_n017);
    }

    // endregion construction
}
