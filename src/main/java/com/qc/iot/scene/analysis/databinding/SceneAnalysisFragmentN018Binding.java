/*
 * Binds the scene_analysis_fragment_n018 layout to a DividersLinearLayout root and four widgets.
 * The inflate overloads create the views and call bind. bind resolves v1 to v4 in order before
 * constructing the instance. The first id it cannot find ends bind with a NullPointerException
 * naming that id.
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
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.iot.scene.analysis.widget.style1.GraphicView5;

/**
 * Unlike similar bindings, view5 is read from v2, view4 from v3 and pie2 from v4, and the
 * constructor takes view5 before view4.
 */
public final class SceneAnalysisFragmentN018Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout root;

    @NonNull
    public final GraphicView1 view1;

    @NonNull
    public final GraphicView5 view5;

    @NonNull
    public final GraphicView4 view4;

    @NonNull
    public final GraphicView2Pie pie2;

    /**
     * view11 is stored as view1; the argument order view1, view5, view4, pie2 must match the call
     * in bind.
     */
    public SceneAnalysisFragmentN018Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 view11, @NonNull GraphicView5 view5,
            @NonNull GraphicView4 view4, @NonNull GraphicView2Pie pie2) {
        this.root = rootView;
        this.view1 = view11;
        this.view5 = view5;
        this.view4 = view4;
        this.pie2 = pie2;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisFragmentN018Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller is responsible for placing the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN018Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the addView below is the only attach. It is
        // called on parent, which must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n018, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN018Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup runs only if the previous one succeeded. If v2 is missing, id holds R.id.v2
        // at exit, and v3 and v4 are skipped.
        missingId: {
            id = R.id.v1;
            GraphicView1 view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.v2;
            // A view of a class other than GraphicView5 under v2 throws ClassCastException here,
            // since the generic result is cast on assignment.
            GraphicView5 view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.v3;
            GraphicView4 view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.v4;
            GraphicView2Pie pie2 = rootView.findViewById(id);
            if (pie2 == null) {
                break missingId;
            }

            // Needs the layout root to be a DividersLinearLayout for this cast.
            return new SceneAnalysisFragmentN018Binding((DividersLinearLayout) rootView, view1,
                    view5, view4, pie2);
        }
        // Turns the id left by the break into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
