/*
 * Binds an already inflated view tree to typed references for nine required children, a mix of
 * AppCompatTextView and FullTextView. bind looks up each child by id in a fixed order. The first
 * null ends the search and is reported by resource name in a NullPointerException. Otherwise the
 * constructor receives the root and all nine children. The root stays a plain View and is never
 * cast.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class SceneAnalysisWidgetN019Binding implements ViewBinding {

    /**
     * Top view passed to bind, stored without a cast and returned unchanged by getRoot.
     */
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatTextView wgt19v10;

    @NonNull
    public final AppCompatTextView wgt19v11;

    /**
     * Typed as FullTextView. If the view under this id has another class, bind throws
     * ClassCastException at the lookup instead of the missing-view error.
     */
    @NonNull
    public final FullTextView wgt19v14;

    @NonNull
    public final AppCompatTextView wgt19v15;

    @NonNull
    public final FullTextView wgt19v16;

    @NonNull
    public final FullTextView wgt19v4;

    @NonNull
    public final FullTextView wgt19v5;

    @NonNull
    public final FullTextView wgt19v6;

    @NonNull
    public final AppCompatTextView wgt19v8;

    /**
     * The argument order in bind must match this parameter list. Adjacent parameters of the same
     * type, such as wgt19v4, wgt19v5 and wgt19v6, would still compile if swapped.
     */
    public SceneAnalysisWidgetN019Binding(@NonNull View rootView,
            @NonNull AppCompatTextView wgt19v10, @NonNull AppCompatTextView wgt19v11,
            @NonNull FullTextView wgt19v14, @NonNull AppCompatTextView wgt19v15,
            @NonNull FullTextView wgt19v16, @NonNull FullTextView wgt19v4,
            @NonNull FullTextView wgt19v5, @NonNull FullTextView wgt19v6,
            @NonNull AppCompatTextView wgt19v8) {
        this.root = rootView;
        this.wgt19v10 = wgt19v10;
        this.wgt19v11 = wgt19v11;
        this.wgt19v14 = wgt19v14;
        this.wgt19v15 = wgt19v15;
        this.wgt19v16 = wgt19v16;
        this.wgt19v4 = wgt19v4;
        this.wgt19v5 = wgt19v5;
        this.wgt19v6 = wgt19v6;
        this.wgt19v8 = wgt19v8;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * All nine ids must resolve somewhere under rootView. A single absent one makes the method
     * throw rather than return a partial binding.
     */
    @NonNull
    public static SceneAnalysisWidgetN019Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step writes id before calling findViewById and breaks out on null, which skips the
        // return. Code after this block runs only when some lookup failed.
        missingId: {
            // Ids are tried in the string order of their names, so wgt19v10 comes before wgt19v4.
            id = R.id.wgt19v10;
            AppCompatTextView wgt19v10 = rootView.findViewById(id);
            if (wgt19v10 == null) {
                break missingId;
            }

            id = R.id.wgt19v11;
            AppCompatTextView wgt19v11 = rootView.findViewById(id);
            if (wgt19v11 == null) {
                break missingId;
            }

            id = R.id.wgt19v14;
            FullTextView wgt19v14 = rootView.findViewById(id);
            if (wgt19v14 == null) {
                break missingId;
            }

            id = R.id.wgt19v15;
            AppCompatTextView wgt19v15 = rootView.findViewById(id);
            if (wgt19v15 == null) {
                break missingId;
            }

            id = R.id.wgt19v16;
            FullTextView wgt19v16 = rootView.findViewById(id);
            if (wgt19v16 == null) {
                break missingId;
            }

            // Example: wgt19v4 is tried only after wgt19v16 succeeds. If it is absent, the message
            // names wgt19v4 even when wgt19v5 and wgt19v6 are absent too, because they are never
            // searched.
            id = R.id.wgt19v4;
            FullTextView wgt19v4 = rootView.findViewById(id);
            if (wgt19v4 == null) {
                break missingId;
            }

            id = R.id.wgt19v5;
            FullTextView wgt19v5 = rootView.findViewById(id);
            if (wgt19v5 == null) {
                break missingId;
            }

            id = R.id.wgt19v6;
            FullTextView wgt19v6 = rootView.findViewById(id);
            if (wgt19v6 == null) {
                break missingId;
            }

            id = R.id.wgt19v8;
            AppCompatTextView wgt19v8 = rootView.findViewById(id);
            if (wgt19v8 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView goes in uncast.
            return new SceneAnalysisWidgetN019Binding(rootView, wgt19v10, wgt19v11, wgt19v14,
                    wgt19v15, wgt19v16, wgt19v4, wgt19v5, wgt19v6, wgt19v8);
        }
        // Converts the failed numeric id to its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message ends in the name of the first unresolved id, for
        // example id/wgt19v4.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
