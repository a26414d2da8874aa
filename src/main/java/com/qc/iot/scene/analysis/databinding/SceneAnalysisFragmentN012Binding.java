/*
 * Binds the scene_analysis_fragment_n012 layout to typed fields for its DividersLinearLayout root
 * and four widgets. inflate creates the hierarchy, optionally attaches it, and passes it to bind.
 * bind looks up ids v1 to v4 in order and only then calls the constructor. A missing id ends bind
 * with a NullPointerException carrying that id's resource name.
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
 * The digits in the field names do not follow the ids: view4 is read from v2, pie2 from v3 and
 * view5 from v4.
 */
public final class SceneAnalysisFragmentN012Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout root;

    @NonNull
    public final GraphicView1 view1;

    @NonNull
    public final GraphicView4 view4;

    @NonNull
    public final GraphicView2Pie pie2;

    @NonNull
    public final GraphicView5 view5;

    /**
     * view11 is stored as view1; the other parameters keep their names, and the order matches the
     * lookup order in bind.
     */
    public SceneAnalysisFragmentN012Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 view11, @NonNull GraphicView4 view4,
            @NonNull GraphicView2Pie pie2, @NonNull GraphicView5 view5) {
        this.root = rootView;
        this.view1 = view11;
        this.view4 = view4;
        this.pie2 = pie2;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisFragmentN012Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching; the caller owns placing
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN012Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, and the optional addView below does the attaching,
        // so parent is used here only for layout params. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n012, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN012Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Later lookups are skipped once one fails. If v3 is missing, for example, id holds
        // R.id.v3 when the block exits, and v4 is never searched.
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
            // The widget stored as pie2 must be a GraphicView2Pie; the generic findViewById casts
            // it on assignment.
            GraphicView2Pie pie2 = rootView.findViewById(id);
            if (pie2 == null) {
                break missingId;
            }

            id = R.id.v4;
            GraphicView5 view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            // The root passed in must itself be a DividersLinearLayout, or this cast throws.
            return new SceneAnalysisFragmentN012Binding((DividersLinearLayout) rootView, view1,
                    view4, pie2, view5);
        }
        // Runs only after a break; id still identifies the failed lookup and is turned into a
        // readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
