/*
 * Inflates or binds the scene_analysis_widget_n018 layout and exposes its two ThmThumbView
 * children alongside its ConstraintLayout root. bind looks up both children by id and throws with
 * the resource name of the first one not found.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.scene.analysis.R;

/**
 * A view Bindings class for the layout file {@link com.qc.iot.scene.analysis.R.layout#scene_analysis_widget_n018}.
 */
public final class SceneAnalysisWidgetN018Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ThmThumbView wgt18v1;

    @NonNull
    public final ThmThumbView wgt18v2;

    /**
     * Parameter order matches bind's call. Both children share one type, so swapping them would
     * still compile.
     */
    public SceneAnalysisWidgetN018Binding(@NonNull ConstraintLayout rootView,
            @NonNull ThmThumbView wgt18v1, @NonNull ThmThumbView wgt18v2) {
        this.root = rootView;
        this.wgt18v1 = wgt18v1;
        this.wgt18v2 = wgt18v2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisWidgetN018Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisWidgetN018Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds layout params for parent but still returns
        // the layout's own top view, which bind expects.
        View root = inflater.inflate(R.layout.scene_analysis_widget_n018, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast in the return statement throws
     * ClassCastException.
     */
    @NonNull
    public static SceneAnalysisWidgetN018Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.wgt18v1;
            ThmThumbView wgt18v1 = rootView.findViewById(id);
            if (wgt18v1 == null) {
                break missingId;
            }

            // Example: if wgt18v1 is found but this lookup returns null, id holds the wgt18v2
            // constant, and the message names wgt18v2.
            id = R.id.wgt18v2;
            ThmThumbView wgt18v2 = rootView.findViewById(id);
            if (wgt18v2 == null) {
                break missingId;
            }

            return new SceneAnalysisWidgetN018Binding((ConstraintLayout) rootView, wgt18v1,
                    wgt18v2);
        }
        // Converts the failed numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
