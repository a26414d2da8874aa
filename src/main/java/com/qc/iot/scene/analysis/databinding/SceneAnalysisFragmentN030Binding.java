/*
 * Wraps the scene_analysis_fragment_n030 layout as typed references to its DividersLinearLayout
 * root and four chart views: GraphicView1, GraphicView4, GraphicView2Pie and GraphicView2Line.
 * Both inflate overloads lead into bind. bind resolves the children by id one after another and
 * either returns the binding or throws an exception naming the first id that is absent.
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
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN030Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout rootView;
    @NonNull
    public final GraphicView1 v1;
    @NonNull
    public final GraphicView4 v2;
    @NonNull
    public final GraphicView2Pie v3;
    @NonNull
    public final GraphicView2Line v4;

    public SceneAnalysisFragmentN030Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 v1, @NonNull GraphicView4 v2, @NonNull GraphicView2Pie v3,
            @NonNull GraphicView2Line v4) {
        this.rootView = rootView;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneAnalysisFragmentN030Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from its own layout_* attributes
        // until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN030Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params while this method
        // decides on attaching. attachToParent true therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n030, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN030Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId:
        {
            // The lookups run v1, v2, v3, v4, and that order decides which id is reported when
            // several are absent: with v2 and v4 both missing, only v2 is named.
            id = R.id.v1;
            GraphicView1 v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView4 v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            GraphicView2Pie v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            GraphicView2Line v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            // The root must really be a DividersLinearLayout; otherwise this cast throws
            // ClassCastException after all four lookups succeed.
            return new SceneAnalysisFragmentN030Binding((DividersLinearLayout) rootView, v1, v2, v3,
                    v4);
        }
        // id still holds the value set just before the failed lookup, so its resource name, in
        // package:id/name form, identifies the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
