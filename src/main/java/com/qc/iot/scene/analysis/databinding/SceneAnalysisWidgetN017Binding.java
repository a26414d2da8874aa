/*
 * Binds an already inflated view tree, whose top view may be of any View class, to typed
 * references for its required children. Callers inflate the layout themselves and hand its top
 * view to bind. bind looks up each child by id in a fixed order and stops at the first one not
 * found, throwing with that id's resource name. Otherwise it passes all of them, along with the
 * root, to the constructor. Every field is final and set once.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.TitleView1;
import com.qc.support.widget.InterceptConstraintLayout;

public final class SceneAnalysisWidgetN017Binding implements ViewBinding {

    /**
     * Kept as a plain View and never cast, so bind accepts a root of any class. getRoot returns
     * this same reference.
     */
    @NonNull
    public final View root;

    /**
     * Typed as TitleView1. If the view under this id has another class, bind throws
     * ClassCastException at the lookup instead of the missing-view error.
     */
    @NonNull
    public final TitleView1 wgt17v1;

    @NonNull
    public final AppCompatTextView wgt17v10;

    @NonNull
    public final AppCompatTextView wgt17v11;

    @NonNull
    public final AppCompatTextView wgt17v12;

    @NonNull
    public final AppCompatTextView wgt17v13;

    @NonNull
    public final AppCompatTextView wgt17v14;

    @NonNull
    public final InterceptConstraintLayout wgt17v15;

    @NonNull
    public final AppCompatCheckBox wgt17v16;

    @NonNull
    public final ConstraintLayout wgt17v2;

    @NonNull
    public final LinearLayoutCompat wgt17v28;

    /**
     * Plain View field: bind accepts any view class under this id, and callers must cast before
     * making type-specific calls.
     */
    @NonNull
    public final View wgt17v29;

    @NonNull
    public final AppCompatTextView wgt17v3;

    @NonNull
    public final View wgt17v30;

    @NonNull
    public final View wgt17v31;

    @NonNull
    public final View wgt17v32;

    @NonNull
    public final View wgt17v33;

    @NonNull
    public final AppCompatTextView wgt17v4;

    @NonNull
    public final ConstraintLayout wgt17v5;

    @NonNull
    public final AppCompatTextView wgt17v6;

    @NonNull
    public final AppCompatTextView wgt17v7;

    @NonNull
    public final ConstraintLayout wgt17v9;

    /**
     * The parameter order must match the arguments in bind's return statement. Several adjacent
     * parameters share the AppCompatTextView or View type, so a swapped pair still compiles and
     * binds the wrong views.
     */
    public SceneAnalysisWidgetN017Binding(@NonNull View rootView, @NonNull TitleView1 wgt17v1,
            @NonNull AppCompatTextView wgt17v10, @NonNull AppCompatTextView wgt17v11,
            @NonNull AppCompatTextView wgt17v12, @NonNull AppCompatTextView wgt17v13,
            @NonNull AppCompatTextView wgt17v14, @NonNull InterceptConstraintLayout wgt17v15,
            @NonNull AppCompatCheckBox wgt17v16, @NonNull ConstraintLayout wgt17v2,
            @NonNull LinearLayoutCompat wgt17v28, @NonNull View wgt17v29,
            @NonNull AppCompatTextView wgt17v3, @NonNull View wgt17v30, @NonNull View wgt17v31,
            @NonNull View wgt17v32, @NonNull View wgt17v33, @NonNull AppCompatTextView wgt17v4,
            @NonNull ConstraintLayout wgt17v5, @NonNull AppCompatTextView wgt17v6,
            @NonNull AppCompatTextView wgt17v7, @NonNull ConstraintLayout wgt17v9) {
        this.root = rootView;
        this.wgt17v1 = wgt17v1;
        this.wgt17v10 = wgt17v10;
        this.wgt17v11 = wgt17v11;
        this.wgt17v12 = wgt17v12;
        this.wgt17v13 = wgt17v13;
        this.wgt17v14 = wgt17v14;
        this.wgt17v15 = wgt17v15;
        this.wgt17v16 = wgt17v16;
        this.wgt17v2 = wgt17v2;
        this.wgt17v28 = wgt17v28;
        this.wgt17v29 = wgt17v29;
        this.wgt17v3 = wgt17v3;
        this.wgt17v30 = wgt17v30;
        this.wgt17v31 = wgt17v31;
        this.wgt17v32 = wgt17v32;
        this.wgt17v33 = wgt17v33;
        this.wgt17v4 = wgt17v4;
        this.wgt17v5 = wgt17v5;
        this.wgt17v6 = wgt17v6;
        this.wgt17v7 = wgt17v7;
        this.wgt17v9 = wgt17v9;
    }

    /**
     * Returns View rather than a container type, so callers that need a ViewGroup must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * All 21 ids must resolve somewhere under rootView. A single absent one makes the method throw
     * instead of returning a partial binding.
     */
    @NonNull
    public static SceneAnalysisWidgetN017Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it keeps the id whose lookup
        // failed.
        int id;
        // Each step writes id before calling findViewById and breaks out on null, which skips the
        // return. Code after this block runs only when some lookup failed.
        missingId: {
            // Lookups follow the string order of the id names, so wgt17v10 is tried before
            // wgt17v2, and only the first absent id in that order is reported.
            id = R.id.wgt17v1;
            TitleView1 wgt17v1 = rootView.findViewById(id);
            if (wgt17v1 == null) {
                break missingId;
            }

            id = R.id.wgt17v10;
            AppCompatTextView wgt17v10 = rootView.findViewById(id);
            if (wgt17v10 == null) {
                break missingId;
            }

            id = R.id.wgt17v11;
            AppCompatTextView wgt17v11 = rootView.findViewById(id);
            if (wgt17v11 == null) {
                break missingId;
            }

            id = R.id.wgt17v12;
            AppCompatTextView wgt17v12 = rootView.findViewById(id);
            if (wgt17v12 == null) {
                break missingId;
            }

            id = R.id.wgt17v13;
            AppCompatTextView wgt17v13 = rootView.findViewById(id);
            if (wgt17v13 == null) {
                break missingId;
            }

            id = R.id.wgt17v14;
            AppCompatTextView wgt17v14 = rootView.findViewById(id);
            if (wgt17v14 == null) {
                break missingId;
            }

            id = R.id.wgt17v15;
            InterceptConstraintLayout wgt17v15 = rootView.findViewById(id);
            if (wgt17v15 == null) {
                break missingId;
            }

            id = R.id.wgt17v16;
            AppCompatCheckBox wgt17v16 = rootView.findViewById(id);
            if (wgt17v16 == null) {
                break missingId;
            }

            id = R.id.wgt17v2;
            ConstraintLayout wgt17v2 = rootView.findViewById(id);
            if (wgt17v2 == null) {
                break missingId;
            }

            // Example: if every earlier lookup succeeds and this one returns null, the break
            // leaves id equal to the wgt17v28 constant, and wgt17v29 through wgt17v9 are never
            // searched.
            id = R.id.wgt17v28;
            LinearLayoutCompat wgt17v28 = rootView.findViewById(id);
            if (wgt17v28 == null) {
                break missingId;
            }

            id = R.id.wgt17v29;
            View wgt17v29 = rootView.findViewById(id);
            if (wgt17v29 == null) {
                break missingId;
            }

            id = R.id.wgt17v3;
            AppCompatTextView wgt17v3 = rootView.findViewById(id);
            if (wgt17v3 == null) {
                break missingId;
            }

            id = R.id.wgt17v30;
            View wgt17v30 = rootView.findViewById(id);
            if (wgt17v30 == null) {
                break missingId;
            }

            id = R.id.wgt17v31;
            View wgt17v31 = rootView.findViewById(id);
            if (wgt17v31 == null) {
                break missingId;
            }

            id = R.id.wgt17v32;
            View wgt17v32 = rootView.findViewById(id);
            if (wgt17v32 == null) {
                break missingId;
            }

            id = R.id.wgt17v33;
            View wgt17v33 = rootView.findViewById(id);
            if (wgt17v33 == null) {
                break missingId;
            }

            id = R.id.wgt17v4;
            AppCompatTextView wgt17v4 = rootView.findViewById(id);
            if (wgt17v4 == null) {
                break missingId;
            }

            id = R.id.wgt17v5;
            ConstraintLayout wgt17v5 = rootView.findViewById(id);
            if (wgt17v5 == null) {
                break missingId;
            }

            id = R.id.wgt17v6;
            AppCompatTextView wgt17v6 = rootView.findViewById(id);
            if (wgt17v6 == null) {
                break missingId;
            }

            id = R.id.wgt17v7;
            AppCompatTextView wgt17v7 = rootView.findViewById(id);
            if (wgt17v7 == null) {
                break missingId;
            }

            id = R.id.wgt17v9;
            ConstraintLayout wgt17v9 = rootView.findViewById(id);
            if (wgt17v9 == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. rootView is passed uncast, and the arguments
            // follow the constructor's parameter order.
            return new SceneAnalysisWidgetN017Binding(rootView, wgt17v1, wgt17v10, wgt17v11,
                    wgt17v12, wgt17v13, wgt17v14, wgt17v15, wgt17v16, wgt17v2, wgt17v28, wgt17v29,
                    wgt17v3, wgt17v30, wgt17v31, wgt17v32, wgt17v33, wgt17v4, wgt17v5, wgt17v6,
                    wgt17v7, wgt17v9);
        }
        // Converts the failed numeric id to its full resource name in package:type/entry form, so
        // the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The error surfaces as a NullPointerException whose message ends in the name of the first
        // unresolved id, such as id/wgt17v28.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
