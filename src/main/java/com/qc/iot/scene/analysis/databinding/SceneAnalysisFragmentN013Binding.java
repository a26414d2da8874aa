/*
 * Holds typed references into the scene_analysis_fragment_n013 layout: its DividersLinearLayout
 * root plus three widgets found by ids v1, v2 and v3. Either inflate overload produces the
 * hierarchy and then calls bind. bind looks the ids up in order, and on the first null it throws a
 * NullPointerException naming that id instead of building a partial binding.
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

/**
 * view4 is filled from id v2 and pie2 from id v3, so the numbers in the field names are not the id
 * numbers.
 */
public final class SceneAnalysisFragmentN013Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout root;

    @NonNull
    public final GraphicView1 view1;

    @NonNull
    public final GraphicView4 view4;

    @NonNull
    public final GraphicView2Pie pie2;

    /**
     * Only bind invokes this in the code shown; view11 becomes the view1 field.
     */
    public SceneAnalysisFragmentN013Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 view11, @NonNull GraphicView4 view4,
            @NonNull GraphicView2Pie pie2) {
        this.root = rootView;
        this.view1 = view11;
        this.view4 = view4;
        this.pie2 = pie2;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisFragmentN013Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach off, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN013Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n013, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN013Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Reaching the return requires all three lookups to succeed. If only v2 is absent, the
        // block exits with id equal to R.id.v2, and v3 is not looked up.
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
            GraphicView2Pie pie2 = rootView.findViewById(id);
            if (pie2 == null) {
                break missingId;
            }

            // Casting rootView requires the inflated layout's root element to be a
            // DividersLinearLayout.
            return new SceneAnalysisFragmentN013Binding((DividersLinearLayout) rootView, view1,
                    view4, pie2);
        }
        // Converts the id left by the break into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
