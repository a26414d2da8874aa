/*
 * Holds direct references to the views of the scene_analysis_widget_n016 layout, so callers can
 * reach them without doing their own lookups. The inflate methods build the layout's view tree and
 * pass its top view to bind. bind looks up each required child by id in a fixed order. It either
 * builds the binding from all of them or throws, naming the first id it could not find. Every
 * field is final and set once by the constructor, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.support.widget.InterceptConstraintLayout;

/**
 * A view Bindings class for the layout file {@link com.qc.iot.scene.analysis.R.layout#scene_analysis_widget_n016}.
 */
public final class SceneAnalysisWidgetN016Binding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot. bind casts the view it receives to
     * LinearLayoutCompat, so this is the same object handed to bind or returned by the inflater.
     */
    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Found by the linear_layout id while searching from the root, and stored apart from root.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final AppCompatTextView wgt16v1;

    @NonNull
    public final AppCompatTextView wgt16v10;

    @NonNull
    public final AppCompatTextView wgt16v11;

    @NonNull
    public final AppCompatTextView wgt16v12;

    @NonNull
    public final AppCompatTextView wgt16v13;

    @NonNull
    public final AppCompatTextView wgt16v14;

    /**
     * Typed as InterceptConstraintLayout. If the view under this id has another class, bind fails
     * with a ClassCastException at the lookup rather than with the missing-view error.
     */
    @NonNull
    public final InterceptConstraintLayout wgt16v15;

    @NonNull
    public final AppCompatCheckBox wgt16v16;

    /**
     * Plain View field, so bind accepts any view class under this id, and callers must cast before
     * making type-specific calls.
     */
    @NonNull
    public final View wgt16v17;

    @NonNull
    public final View wgt16v19;

    @NonNull
    public final ConstraintLayout wgt16v2;

    @NonNull
    public final View wgt16v20;

    @NonNull
    public final View wgt16v21;

    @NonNull
    public final View wgt16v22;

    @NonNull
    public final FrameLayout wgt16v23;

    @NonNull
    public final AppCompatTextView wgt16v3;

    @NonNull
    public final AppCompatTextView wgt16v4;

    @NonNull
    public final ConstraintLayout wgt16v5;

    @NonNull
    public final AppCompatTextView wgt16v6;

    @NonNull
    public final AppCompatTextView wgt16v7;

    @NonNull
    public final View wgt16v8;

    @NonNull
    public final ConstraintLayout wgt16v9;

    /**
     * Takes every view already resolved. The parameter order must match the argument order in
     * bind's return statement: many adjacent parameters share a type, so a swapped pair would
     * still compile and bind the wrong views.
     */
    public SceneAnalysisWidgetN016Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView wgt16v1,
            @NonNull AppCompatTextView wgt16v10, @NonNull AppCompatTextView wgt16v11,
            @NonNull AppCompatTextView wgt16v12, @NonNull AppCompatTextView wgt16v13,
            @NonNull AppCompatTextView wgt16v14, @NonNull InterceptConstraintLayout wgt16v15,
            @NonNull AppCompatCheckBox wgt16v16, @NonNull View wgt16v17, @NonNull View wgt16v19,
            @NonNull ConstraintLayout wgt16v2, @NonNull View wgt16v20, @NonNull View wgt16v21,
            @NonNull View wgt16v22, @NonNull FrameLayout wgt16v23,
            @NonNull AppCompatTextView wgt16v3, @NonNull AppCompatTextView wgt16v4,
            @NonNull ConstraintLayout wgt16v5, @NonNull AppCompatTextView wgt16v6,
            @NonNull AppCompatTextView wgt16v7, @NonNull View wgt16v8,
            @NonNull ConstraintLayout wgt16v9) {
        this.root = rootView;
        this.linearLayout = linearLayout;
        this.wgt16v1 = wgt16v1;
        this.wgt16v10 = wgt16v10;
        this.wgt16v11 = wgt16v11;
        this.wgt16v12 = wgt16v12;
        this.wgt16v13 = wgt16v13;
        this.wgt16v14 = wgt16v14;
        this.wgt16v15 = wgt16v15;
        this.wgt16v16 = wgt16v16;
        this.wgt16v17 = wgt16v17;
        this.wgt16v19 = wgt16v19;
        this.wgt16v2 = wgt16v2;
        this.wgt16v20 = wgt16v20;
        this.wgt16v21 = wgt16v21;
        this.wgt16v22 = wgt16v22;
        this.wgt16v23 = wgt16v23;
        this.wgt16v3 = wgt16v3;
        this.wgt16v4 = wgt16v4;
        this.wgt16v5 = wgt16v5;
        this.wgt16v6 = wgt16v6;
        this.wgt16v7 = wgt16v7;
        this.wgt16v8 = wgt16v8;
        this.wgt16v9 = wgt16v9;
    }

    /**
     * Returns the LinearLayoutCompat stored at construction. The narrowed return type spares
     * callers a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout params are not generated from any container,
     * and the caller must attach the view itself.
     */
    @NonNull
    public static SceneAnalysisWidgetN016Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because this method calls
     * parent.addView on it directly.
     */
    @NonNull
    public static SceneAnalysisWidgetN016Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent while still returning the layout's own top view. Passing true would return parent
        // instead, which bind would then search and cast.
        View root = inflater.inflate(R.layout.scene_analysis_widget_n016, parent, false);
        if (attachToParent) {
            // Adds the inflated root as the last child of parent, keeping the layout params
            // produced by the inflate call.
            parent.addView(root);
        }
        // The lookups run after any attach, so if a view is missing, the exception leaves the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView by id and stops at the first one not found.
     * rootView must be a LinearLayoutCompat, or the cast in the return statement throws
     * ClassCastException.
     */
    @NonNull
    public static SceneAnalysisWidgetN016Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step writes id before calling findViewById and breaks out on null, which skips the
        // return. Control reaching the code after this block therefore always means a lookup
        // failed.
        missingId: {
            // Lookups run in this order, so when several views are absent, only the first in this
            // sequence is reported.
            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // Example: if linear_layout is found but this lookup returns null, id still holds the
            // wgt16v1 constant when the block is left. The message then names wgt16v1 and none of
            // the later views is searched.
            id = R.id.wgt16v1;
            AppCompatTextView wgt16v1 = rootView.findViewById(id);
            if (wgt16v1 == null) {
                break missingId;
            }

            id = R.id.wgt16v10;
            AppCompatTextView wgt16v10 = rootView.findViewById(id);
            if (wgt16v10 == null) {
                break missingId;
            }

            id = R.id.wgt16v11;
            AppCompatTextView wgt16v11 = rootView.findViewById(id);
            if (wgt16v11 == null) {
                break missingId;
            }

            id = R.id.wgt16v12;
            AppCompatTextView wgt16v12 = rootView.findViewById(id);
            if (wgt16v12 == null) {
                break missingId;
            }

            id = R.id.wgt16v13;
            AppCompatTextView wgt16v13 = rootView.findViewById(id);
            if (wgt16v13 == null) {
                break missingId;
            }

            id = R.id.wgt16v14;
            AppCompatTextView wgt16v14 = rootView.findViewById(id);
            if (wgt16v14 == null) {
                break missingId;
            }

            id = R.id.wgt16v15;
            InterceptConstraintLayout wgt16v15 = rootView.findViewById(id);
            if (wgt16v15 == null) {
                break missingId;
            }

            id = R.id.wgt16v16;
            AppCompatCheckBox wgt16v16 = rootView.findViewById(id);
            if (wgt16v16 == null) {
                break missingId;
            }

            id = R.id.wgt16v17;
            View wgt16v17 = rootView.findViewById(id);
            if (wgt16v17 == null) {
                break missingId;
            }

            id = R.id.wgt16v19;
            View wgt16v19 = rootView.findViewById(id);
            if (wgt16v19 == null) {
                break missingId;
            }

            id = R.id.wgt16v2;
            ConstraintLayout wgt16v2 = rootView.findViewById(id);
            if (wgt16v2 == null) {
                break missingId;
            }

            id = R.id.wgt16v20;
            View wgt16v20 = rootView.findViewById(id);
            if (wgt16v20 == null) {
                break missingId;
            }

            id = R.id.wgt16v21;
            View wgt16v21 = rootView.findViewById(id);
            if (wgt16v21 == null) {
                break missingId;
            }

            id = R.id.wgt16v22;
            View wgt16v22 = rootView.findViewById(id);
            if (wgt16v22 == null) {
                break missingId;
            }

            id = R.id.wgt16v23;
            FrameLayout wgt16v23 = rootView.findViewById(id);
            if (wgt16v23 == null) {
                break missingId;
            }

            id = R.id.wgt16v3;
            AppCompatTextView wgt16v3 = rootView.findViewById(id);
            if (wgt16v3 == null) {
                break missingId;
            }

            id = R.id.wgt16v4;
            AppCompatTextView wgt16v4 = rootView.findViewById(id);
            if (wgt16v4 == null) {
                break missingId;
            }

            id = R.id.wgt16v5;
            ConstraintLayout wgt16v5 = rootView.findViewById(id);
            if (wgt16v5 == null) {
                break missingId;
            }

            id = R.id.wgt16v6;
            AppCompatTextView wgt16v6 = rootView.findViewById(id);
            if (wgt16v6 == null) {
                break missingId;
            }

            id = R.id.wgt16v7;
            AppCompatTextView wgt16v7 = rootView.findViewById(id);
            if (wgt16v7 == null) {
                break missingId;
            }

            id = R.id.wgt16v8;
            View wgt16v8 = rootView.findViewById(id);
            if (wgt16v8 == null) {
                break missingId;
            }

            id = R.id.wgt16v9;
            ConstraintLayout wgt16v9 = rootView.findViewById(id);
            if (wgt16v9 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The arguments follow the
            // constructor's parameter order exactly.
            return new SceneAnalysisWidgetN016Binding((LinearLayoutCompat) rootView, linearLayout,
                    wgt16v1, wgt16v10, wgt16v11, wgt16v12, wgt16v13, wgt16v14, wgt16v15, wgt16v16,
                    wgt16v17, wgt16v19, wgt16v2, wgt16v20, wgt16v21, wgt16v22, wgt16v23, wgt16v3,
                    wgt16v4, wgt16v5, wgt16v6, wgt16v7, wgt16v8, wgt16v9);
        }
        // Turns the failed numeric id into its full resource name in package:type/entry form, so
        // the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException with the resource name
        // appended. For example, the message ends in id/wgt16v11 when that lookup was the one that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
