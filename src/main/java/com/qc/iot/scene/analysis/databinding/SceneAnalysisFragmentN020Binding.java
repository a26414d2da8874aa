/*
 * Gives typed access to the scene_analysis_fragment_n020 layout: a DividersLinearLayout root, a
 * GraphicView1 from v1, a GraphicView2Pie from v2, and a View1 from the n020 biz package under v3.
 * Either inflate overload builds the views and calls bind. bind finds the three ids in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n020.View1;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie;

public final class SceneAnalysisFragmentN020Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout root;

    @NonNull
    public final GraphicView1 view1;

    @NonNull
    public final GraphicView2Pie pie2;

    /**
     * Looked up by id v3; its class is View1 from the n020 package, not a style1 widget.
     */
    @NonNull
    public final View1 bizView;

    /**
     * view11 is stored as view1; the order matches the lookups in bind.
     */
    public SceneAnalysisFragmentN020Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 view11, @NonNull GraphicView2Pie pie2,
            @NonNull View1 bizView) {
        this.root = rootView;
        this.view1 = view11;
        this.pie2 = pie2;
        this.bizView = bizView;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisFragmentN020Binding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN020Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the addView below does so only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n020, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN020Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The first null ends the block with id set to that lookup. Example: if v1 and v2 resolve
        // but v3 does not, id is R.id.v3.
        missingId: {
            id = R.id.v1;
            GraphicView1 view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView2Pie pie2 = rootView.findViewById(id);
            if (pie2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View1 bizView = rootView.findViewById(id);
            if (bizView == null) {
                break missingId;
            }

            // The layout's root element must be a DividersLinearLayout, or this cast throws.
            return new SceneAnalysisFragmentN020Binding((DividersLinearLayout) rootView, view1,
                    pie2, bizView);
        }
        // Converts the remaining id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
