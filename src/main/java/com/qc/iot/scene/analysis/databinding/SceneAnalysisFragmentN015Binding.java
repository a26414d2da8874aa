/*
 * Binds the scene_analysis_fragment_n015 layout to a DividersLinearLayout root and two widgets,
 * found by ids v1 and v2. inflate creates the hierarchy and passes it to bind. bind looks the ids
 * up in order and builds the binding only when both are found; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN015Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout root;

    @NonNull
    public final GraphicView1 view1;

    /**
     * Read from id v2, not v4; the digit in the field name does not follow the id.
     */
    @NonNull
    public final GraphicView4 view4;

    /**
     * view11 is stored as view1. bind is the caller shown, and it passes only non-null lookups.
     */
    public SceneAnalysisFragmentN015Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 view11, @NonNull GraphicView4 view4) {
        this.root = rootView;
        this.view1 = view11;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisFragmentN015Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent layout params; placing the root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN015Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the optional addView below is the only attach. It
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n015, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN015Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Two lookups in order. If v1 resolves but v2 does not, the block exits with id equal to
        // R.id.v2.
        missingId: {
            id = R.id.v1;
            GraphicView1 view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView4 view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // The cast holds only when the layout's root element is a DividersLinearLayout.
            return new SceneAnalysisFragmentN015Binding((DividersLinearLayout) rootView, view1,
                    view4);
        }
        // The id kept by the break becomes a full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
