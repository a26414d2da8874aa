/*
 * Binds an already inflated view tree to typed references for twelve required children: one
 * ThmThumbView, one LinearLayoutCompat and ten AppCompatTextViews. Callers inflate the layout
 * themselves and pass its top view to bind. bind looks up each child by id in a fixed order and
 * builds the binding once all are found. Otherwise it throws a NullPointerException naming the
 * first id that could not be resolved. The root is stored as a plain View, without a cast.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN020Binding implements ViewBinding {

    /**
     * Top view passed to bind, kept uncast so that a root of any class is accepted. getRoot
     * returns this reference.
     */
    @NonNull
    public final View root;

    /**
     * Typed as ThmThumbView. A view of another class under this id makes bind throw
     * ClassCastException at the lookup instead of the missing-view error.
     */
    @NonNull
    public final ThmThumbView wgt20v1;

    @NonNull
    public final AppCompatTextView wgt20v10;

    @NonNull
    public final AppCompatTextView wgt20v11;

    @NonNull
    public final AppCompatTextView wgt20v12;

    /**
     * Typed as LinearLayoutCompat. A mismatched class under this id fails the same way, at the
     * lookup.
     */
    @NonNull
    public final LinearLayoutCompat wgt20v2;

    @NonNull
    public final AppCompatTextView wgt20v3;

    @NonNull
    public final AppCompatTextView wgt20v4;

    @NonNull
    public final AppCompatTextView wgt20v5;

    @NonNull
    public final AppCompatTextView wgt20v6;

    @NonNull
    public final AppCompatTextView wgt20v7;

    @NonNull
    public final AppCompatTextView wgt20v8;

    @NonNull
    public final AppCompatTextView wgt20v9;

    /**
     * Ten of the parameters are AppCompatTextView, so a swapped pair in bind's call still
     * compiles. The argument order there must follow this list exactly.
     */
    public SceneAnalysisWidgetN020Binding(@NonNull View rootView, @NonNull ThmThumbView wgt20v1,
            @NonNull AppCompatTextView wgt20v10, @NonNull AppCompatTextView wgt20v11,
            @NonNull AppCompatTextView wgt20v12, @NonNull LinearLayoutCompat wgt20v2,
            @NonNull AppCompatTextView wgt20v3, @NonNull AppCompatTextView wgt20v4,
            @NonNull AppCompatTextView wgt20v5, @NonNull AppCompatTextView wgt20v6,
            @NonNull AppCompatTextView wgt20v7, @NonNull AppCompatTextView wgt20v8,
            @NonNull AppCompatTextView wgt20v9) {
        this.root = rootView;
        this.wgt20v1 = wgt20v1;
        this.wgt20v10 = wgt20v10;
        this.wgt20v11 = wgt20v11;
        this.wgt20v12 = wgt20v12;
        this.wgt20v2 = wgt20v2;
        this.wgt20v3 = wgt20v3;
        this.wgt20v4 = wgt20v4;
        this.wgt20v5 = wgt20v5;
        this.wgt20v6 = wgt20v6;
        this.wgt20v7 = wgt20v7;
        this.wgt20v8 = wgt20v8;
        this.wgt20v9 = wgt20v9;
    }

    /**
     * Returns a plain View, so callers that need a ViewGroup must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * All twelve ids must resolve somewhere under rootView. The method never returns a partially
     * filled binding.
     */
    @NonNull
    public static SceneAnalysisWidgetN020Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step writes id before calling findViewById and breaks out on null, which skips the
        // return. Control reaching the code after this block always means some lookup failed.
        missingId: {
            // Lookups follow the string order of the id names, so wgt20v10 to wgt20v12 are tried
            // before wgt20v2.
            id = R.id.wgt20v1;
            ThmThumbView wgt20v1 = rootView.findViewById(id);
            if (wgt20v1 == null) {
                break missingId;
            }

            id = R.id.wgt20v10;
            AppCompatTextView wgt20v10 = rootView.findViewById(id);
            if (wgt20v10 == null) {
                break missingId;
            }

            id = R.id.wgt20v11;
            AppCompatTextView wgt20v11 = rootView.findViewById(id);
            if (wgt20v11 == null) {
                break missingId;
            }

            id = R.id.wgt20v12;
            AppCompatTextView wgt20v12 = rootView.findViewById(id);
            if (wgt20v12 == null) {
                break missingId;
            }

            // Example: if wgt20v1 and wgt20v10 through wgt20v12 are found but this lookup returns
            // null, id holds the wgt20v2 constant. The message then names wgt20v2, and wgt20v3
            // onward are never searched.
            id = R.id.wgt20v2;
            LinearLayoutCompat wgt20v2 = rootView.findViewById(id);
            if (wgt20v2 == null) {
                break missingId;
            }

            id = R.id.wgt20v3;
            AppCompatTextView wgt20v3 = rootView.findViewById(id);
            if (wgt20v3 == null) {
                break missingId;
            }

            id = R.id.wgt20v4;
            AppCompatTextView wgt20v4 = rootView.findViewById(id);
            if (wgt20v4 == null) {
                break missingId;
            }

            id = R.id.wgt20v5;
            AppCompatTextView wgt20v5 = rootView.findViewById(id);
            if (wgt20v5 == null) {
                break missingId;
            }

            id = R.id.wgt20v6;
            AppCompatTextView wgt20v6 = rootView.findViewById(id);
            if (wgt20v6 == null) {
                break missingId;
            }

            id = R.id.wgt20v7;
            AppCompatTextView wgt20v7 = rootView.findViewById(id);
            if (wgt20v7 == null) {
                break missingId;
            }

            id = R.id.wgt20v8;
            AppCompatTextView wgt20v8 = rootView.findViewById(id);
            if (wgt20v8 == null) {
                break missingId;
            }

            id = R.id.wgt20v9;
            AppCompatTextView wgt20v9 = rootView.findViewById(id);
            if (wgt20v9 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. rootView is passed uncast, with
            // arguments in constructor order.
            return new SceneAnalysisWidgetN020Binding(rootView, wgt20v1, wgt20v10, wgt20v11,
                    wgt20v12, wgt20v2, wgt20v3, wgt20v4, wgt20v5, wgt20v6, wgt20v7, wgt20v8,
                    wgt20v9);
        }
        // Converts the failed numeric id into its full resource name in package:type/entry form,
        // so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException whose message ends in the
        // name of the first unresolved id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
