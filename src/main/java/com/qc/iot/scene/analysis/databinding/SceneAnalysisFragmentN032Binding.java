/*
 * Wraps the scene_analysis_fragment_n032 layout as typed references: a DividersLinearLayout root
 * holding a MainChartView from the biz.n032 package, a GraphicView4 and an SFDevCtrlView from the
 * device widget package. Both inflate overloads lead into bind. bind resolves the three children
 * in order and either returns the binding or throws an exception naming the first id it could not
 * find.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.widget.SFDevCtrlView;
import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n032.MainChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN032Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout rootView;
    @NonNull
    public final MainChartView v1;
    @NonNull
    public final GraphicView4 v2;
    @NonNull
    public final SFDevCtrlView v3;

    public SceneAnalysisFragmentN032Binding(@NonNull DividersLinearLayout rootView,
            @NonNull MainChartView v1, @NonNull GraphicView4 v2, @NonNull SFDevCtrlView v3) {
        this.rootView = rootView;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneAnalysisFragmentN032Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params from the layout root's layout_* attributes are not
        // created at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN032Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params; attaching is a separate step.
        // attachToParent true therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n032, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN032Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId:
        {
            // Lookups go v1, v2, v3; when more than one is absent, the earliest in this order is
            // the one reported.
            id = R.id.v1;
            MainChartView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView4 v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            SFDevCtrlView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a DividersLinearLayout; any other type
            // throws ClassCastException.
            return new SceneAnalysisFragmentN032Binding((DividersLinearLayout) rootView, v1, v2, v3);
        }
        // id holds the id of the lookup that failed. For example, a missing v2 gives a message
        // ending in v2's resource name, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
