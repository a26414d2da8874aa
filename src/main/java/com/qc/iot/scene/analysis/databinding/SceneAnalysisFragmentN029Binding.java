/*
 * Wraps the scene_analysis_fragment_n029 layout as typed references: a DividersLinearLayout root
 * holding a GraphicView1, a GraphicView2Line and a GraphicView4. Both inflate overloads lead into
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find.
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
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN029Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout rootView;
    @NonNull
    public final GraphicView1 v1;
    @NonNull
    public final GraphicView2Line v2;
    @NonNull
    public final GraphicView4 v3;

    public SceneAnalysisFragmentN029Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 v1, @NonNull GraphicView2Line v2, @NonNull GraphicView4 v3) {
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
    public static SceneAnalysisFragmentN029Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so layout_*
        // attributes on the layout's root are not applied until the caller adds the view
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN029Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params; attaching is done separately
        // below. So attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n029, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN029Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId:
        {
            id = R.id.v1;
            GraphicView1 v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView2Line v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            GraphicView4 v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a DividersLinearLayout; any other root
            // type throws ClassCastException even when all three children were found.
            return new SceneAnalysisFragmentN029Binding((DividersLinearLayout) rootView, v1, v2,
                    v3);
        }
        // Example: if v1 is found but v2 is not, id still holds R.id.v2 and v3 is never searched.
        // The message then ends with v2's full resource name, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
