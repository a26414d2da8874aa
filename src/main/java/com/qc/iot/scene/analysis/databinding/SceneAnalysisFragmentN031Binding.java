/*
 * Wraps the scene_analysis_fragment_n031 layout as typed references: a DividersLinearLayout root
 * with a GraphicView1, a View2 from the biz.n031 package and a GraphicView4. Both inflate
 * overloads lead into bind. bind checks each id in turn and either builds the binding or throws an
 * exception that names the first id not found under the root.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n031.View2;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN031Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout rootView;
    @NonNull
    public final GraphicView1 v1;
    @NonNull
    public final View2 v2;
    @NonNull
    public final GraphicView4 v3;

    public SceneAnalysisFragmentN031Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 v1, @NonNull View2 v2, @NonNull GraphicView4 v3) {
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
    public static SceneAnalysisFragmentN031Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's layout_* attributes produce no layout params at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN031Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens in the next step. A
        // true attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n031, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN031Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId:
        {
            // findViewById checks the root itself and then its descendants, so a child with this
            // id anywhere in the tree satisfies the lookup.
            id = R.id.v1;
            GraphicView1 v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View2 v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            GraphicView4 v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a DividersLinearLayout, even
            // when every child was found.
            return new SceneAnalysisFragmentN031Binding((DividersLinearLayout) rootView, v1, v2,
                    v3);
        }
        // Example: with v3 absent, id holds R.id.v3 here, and its resource name, in
        // package:id/name form, is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
