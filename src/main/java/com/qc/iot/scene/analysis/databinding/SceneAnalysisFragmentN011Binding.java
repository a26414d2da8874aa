/*
 * Wraps the inflated scene_analysis_fragment_n011 layout and keeps typed references to its root
 * and five chart widgets, so callers avoid repeated view lookups. The inflate overloads build the
 * view hierarchy and hand it to bind, which resolves ids v1 to v5 in that order and then calls the
 * constructor. All fields are final and set once. If any lookup returns null, bind stops with a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these ids
 * fails at bind time rather than on later use.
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
import com.qc.iot.scene.analysis.widget.style1.GraphicView3;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

/**
 * An instance reflects only the hierarchy passed to bind; none of the methods here look the views
 * up again afterwards.
 */
public final class SceneAnalysisFragmentN011Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout root;

    @NonNull
    public final GraphicView1 view1;

    @NonNull
    public final GraphicView4 view4;

    @NonNull
    public final GraphicView3 view3;

    /**
     * line2First and line2Second have the same type and differ only by id: line2First comes from
     * v4 and line2Second from v5. Swapping those ids in the layout swaps the fields without any
     * error.
     */
    @NonNull
    public final GraphicView2Line line2First;

    @NonNull
    public final GraphicView2Line line2Second;

    /**
     * Arguments map to fields in order, so view11 lands in view1 and view31 in view3; bind calls
     * this only after every lookup has succeeded.
     */
    public SceneAnalysisFragmentN011Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 view11, @NonNull GraphicView4 view4,
            @NonNull GraphicView3 view31, @NonNull GraphicView2Line line2First,
            @NonNull GraphicView2Line line2Second) {
        this.root = rootView;
        this.view1 = view11;
        this.view4 = view4;
        this.view3 = view31;
        this.line2First = line2First;
        this.line2Second = line2Second;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SceneAnalysisFragmentN011Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params from, so the
        // layout root's own layout_ attributes are not applied until the caller adds the view
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN011Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. Passing false
        // stops the inflater from attaching, so the view is added at most once, below. When
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n011, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN011Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each failed lookup leaves the labeled block with id still holding that view's id, and
        // the return at the end is reached only when all five lookups are non-null. Example: if v1
        // to v3 resolve but v4 does not, id equals R.id.v4 at the break, and v5 is never looked
        // up.
        missingId: {
            id = R.id.v1;
            // findViewById is generic, so this assignment casts the result; a view with id v1 of a
            // different class raises ClassCastException instead of taking the null path.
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
            GraphicView3 view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.v4;
            GraphicView2Line line2First = rootView.findViewById(id);
            if (line2First == null) {
                break missingId;
            }

            id = R.id.v5;
            GraphicView2Line line2Second = rootView.findViewById(id);
            if (line2Second == null) {
                break missingId;
            }

            // The cast requires the layout root to be a DividersLinearLayout; any other root class
            // fails here with ClassCastException.
            return new SceneAnalysisFragmentN011Binding((DividersLinearLayout) rootView, view1,
                    view4, view3, line2First, line2Second);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the layout entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
