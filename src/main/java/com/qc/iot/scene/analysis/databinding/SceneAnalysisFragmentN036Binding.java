/*
 * Wraps the scene_analysis_fragment_n036 layout as typed references: a DividersLinearLayout root
 * holding a MainChartView from the biz.n036 package, a GraphicView4 and an SOBDevStatCtrlView.
 * Both inflate overloads lead into bind. bind checks the three ids in order and either returns the
 * binding or throws an exception naming the first id it could not resolve.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.widget.SOBDevStatCtrlView;
import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n036.MainChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN036Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout rootView;
    @NonNull
    public final MainChartView v1;
    @NonNull
    public final GraphicView4 v2;
    @NonNull
    public final SOBDevStatCtrlView v3;

    public SceneAnalysisFragmentN036Binding(@NonNull DividersLinearLayout rootView,
            @NonNull MainChartView v1, @NonNull GraphicView4 v2, @NonNull SOBDevStatCtrlView v3) {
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
    public static SceneAnalysisFragmentN036Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are built from the layout root's layout_*
        // attributes at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN036Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is a separate step. attachToParent
        // true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n036, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN036Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId:
        {
            // findViewById checks the root and then its descendants. Lookups go v1, v2, v3, and
            // the first absent one stops the sequence.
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
            SOBDevStatCtrlView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a DividersLinearLayout; any other root
            // type throws ClassCastException.
            return new SceneAnalysisFragmentN036Binding((DividersLinearLayout) rootView, v1, v2, v3);
        }
        // Example: with v1 present and v2 and v3 both absent, id holds R.id.v2, so only v2's name
        // appears, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
