/*
 * Binds the scene_analysis_fragment_n019 layout to its DividersLinearLayout root, a MainChartView
 * found by id v1 and a GraphicView4 found by id v2. inflate builds the hierarchy and passes it to
 * bind, which looks up both ids in order. It constructs the binding only if both are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n019.MainChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN019Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout root;

    /**
     * Filled from id v1; its type comes from the n019 biz package, not from the shared style1
     * widgets.
     */
    @NonNull
    public final MainChartView mainChart;

    @NonNull
    public final GraphicView4 view4;

    /**
     * bind passes mainChart and view4 in lookup order, each already checked non-null.
     */
    public SceneAnalysisFragmentN019Binding(@NonNull DividersLinearLayout rootView,
            @NonNull MainChartView mainChart, @NonNull GraphicView4 view4) {
        this.root = rootView;
        this.mainChart = mainChart;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisFragmentN019Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN019Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which runs only when attachToParent is true and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n019, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN019Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Two ordered lookups. If mainChart resolves but v2 does not, the block exits with id
        // equal to R.id.v2.
        missingId: {
            id = R.id.v1;
            MainChartView mainChart = rootView.findViewById(id);
            if (mainChart == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView4 view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // The cast requires the root element of the layout to be a DividersLinearLayout.
            return new SceneAnalysisFragmentN019Binding((DividersLinearLayout) rootView,
                    mainChart, view4);
        }
        // Reached only through a break; the resource name of id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
