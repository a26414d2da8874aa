/*
 * Keeps typed references to the DividersLinearLayout root, the MainChartView and the GraphicView4
 * of the scene_analysis_fragment_n004 layout. The inflate overloads inflate and then hand the root
 * to bind, which can also be called directly. bind finds the two children in order and throws on
 * the first one that is absent, so a returned binding holds both views.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n004.MainChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN004Binding implements ViewBinding {
    public final DividersLinearLayout rootView;

    public final MainChartView v1;

    public final GraphicView4 v2;

    /**
     * Sets the fields as given; only bind checks that the views exist.
     */
    public SceneAnalysisFragmentN004Binding(DividersLinearLayout rootView,
            MainChartView v1, GraphicView4 v2) {
        this.rootView = rootView;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public DividersLinearLayout getRoot() {
        return rootView;
    }

    public static SceneAnalysisFragmentN004Binding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved.
        return inflate(inflater, null, false);
    }

    public static SceneAnalysisFragmentN004Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the root is added by addView only when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n004, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SceneAnalysisFragmentN004Binding bind(View rootView) {
        int id;
        // If v1 is absent, the block exits with id equal to R.id.v1 and v2 is never searched.
        missingId: {
            id = R.id.v1;
            MainChartView v1 = (MainChartView) rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView4 v2 = (GraphicView4) rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException unless it is a DividersLinearLayout.
            return new SceneAnalysisFragmentN004Binding((DividersLinearLayout) rootView, v1, v2);
        }
        // The failing ID's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
