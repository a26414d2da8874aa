/*
 * Wraps the scene_analysis_fragment_n017 layout, holding its DividersLinearLayout root and four
 * widgets as final typed fields. inflate builds the hierarchy and hands it to bind. bind looks up
 * v1 to v4 in order, and on the first null it throws a NullPointerException with that id's
 * resource name, so a binding is never returned partly filled.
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
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Line;
import com.qc.iot.scene.analysis.widget.style1.GraphicView3;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

/**
 * Field names do not match the id numbers: view4 is read from v2, line2 from v3 and view3 from v4.
 */
public final class SceneAnalysisFragmentN017Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout root;

    @NonNull
    public final GraphicView1 view1;

    @NonNull
    public final GraphicView4 view4;

    @NonNull
    public final GraphicView2Line line2;

    @NonNull
    public final GraphicView3 view3;

    /**
     * Parameters line up with bind's lookup order; view11 is stored as view1.
     */
    public SceneAnalysisFragmentN017Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 view11, @NonNull GraphicView4 view4,
            @NonNull GraphicView2Line line2, @NonNull GraphicView3 view3) {
        this.root = rootView;
        this.view1 = view11;
        this.view4 = view4;
        this.line2 = line2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisFragmentN017Binding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN017Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater does not attach, and the addView below attaches at most
        // once. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n017, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN017Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block returns only after all four views are found. If v4 is missing, id is
        // R.id.v4 at the break, after v1 to v3 succeeded.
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

            id = R.id.v3;
            // The generic findViewById result is cast to GraphicView2Line here, so a different
            // widget class under v3 throws ClassCastException.
            GraphicView2Line line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.v4;
            GraphicView3 view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // The root passed to bind must be a DividersLinearLayout for this cast to succeed.
            return new SceneAnalysisFragmentN017Binding((DividersLinearLayout) rootView, view1,
                    view4, line2, view3);
        }
        // Translates the id kept by the break into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
