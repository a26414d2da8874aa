/*
 * Wraps the scene_analysis_fragment_n007 layout in an object holding typed references to its
 * DividersLinearLayout root and four child views, including a GraphicView2Pie and a
 * GraphicView2Line. Each inflate overload inflates the layout and then calls bind, and bind also
 * works on a view inflated by the caller. bind resolves the four IDs in order and throws on the
 * first one it cannot find, including that ID's resource name. A binding returned by bind
 * therefore has all four views present.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Line;
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN007Binding implements ViewBinding {
    public final DividersLinearLayout rootView;

    public final GraphicView1 v1;

    public final GraphicView4 v2;

    public final GraphicView2Pie v3;

    public final GraphicView2Line v4;

    /**
     * Assigns the fields directly with no null checks; bind is the route that ensures presence.
     */
    public SceneAnalysisFragmentN007Binding(DividersLinearLayout rootView,
            GraphicView1 v1, GraphicView4 v2, GraphicView2Pie v3,
            GraphicView2Line v4) {
        this.rootView = rootView;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public DividersLinearLayout getRoot() {
        return rootView;
    }

    public static SceneAnalysisFragmentN007Binding inflate(LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not resolved.
        return inflate(inflater, null, false);
    }

    public static SceneAnalysisFragmentN007Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent only shapes layout parameters, and addView below
        // does the attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n007, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SceneAnalysisFragmentN007Binding bind(View rootView) {
        int id;
        // A null result skips the return, leaving id equal to the ID just searched. For example,
        // if v1 through v3 are found but v4 is absent, id is R.id.v4.
        missingId: {
            id = R.id.v1;
            GraphicView1 v1 = (GraphicView1) rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView4 v2 = (GraphicView4) rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            GraphicView2Pie v3 = (GraphicView2Pie) rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            // The cast throws ClassCastException if the view with this ID is not a
            // GraphicView2Line.
            GraphicView2Line v4 = (GraphicView2Line) rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless it is a DividersLinearLayout.
            return new SceneAnalysisFragmentN007Binding((DividersLinearLayout) rootView, v1, v2, v3,
                    v4);
        }
        // Turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
