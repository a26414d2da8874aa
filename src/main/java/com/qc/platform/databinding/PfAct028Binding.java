/*
 * Binds the pf_act028 layout: a themed linear root with four form rows, two linear containers, a
 * configurable recycler view and a save button. Callers get an instance from inflate, which builds
 * the tree and delegates, or from bind on an existing tree. bind looks up eight ids in turn and
 * throws on the first one that is absent. All fields are final and set only through the
 * constructor.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.FormView1B;
import com.qc.iot.basic.widget.FormView1C;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.platform.R;

public final class PfAct028Binding implements ViewBinding {
    public final ThmColorBgLinearLayout root;

    /**
     * item1 and item2 are both FormView1B, item3 is FormView2A and item4 is FormView1C; the
     * differing widget classes are fixed by the field types.
     */
    public final FormView1B item1;

    public final FormView1B item2;

    public final FormView2A item3;

    public final FormView1C item4;

    public final LinearLayoutCompat linearLayout1;

    public final LinearLayoutCompat linearLayout2;

    public final ConfigRecyclerView recyclerView;

    public final SaveButton saveButton;

    /**
     * Performs no checks; only bind ensures that every argument is non-null.
     */
    public PfAct028Binding(
            ThmColorBgLinearLayout root,
            FormView1B item1,
            FormView1B item2,
            FormView2A item3,
            FormView1C item4,
            LinearLayoutCompat linearLayout1,
            LinearLayoutCompat linearLayout2,
            ConfigRecyclerView recyclerView,
            SaveButton saveButton
    ) {
        this.root = root;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }

    /**
     * Each lookup stores its id before the null test. The final value of id therefore identifies
     * the first missing view when the labeled block is left by a break.
     */
    public static PfAct028Binding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.item1;
            FormView1B item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            FormView1B item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            FormView2A item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            // A view with id item4 that is not a FormView1C fails here with ClassCastException
            // rather than the missing-view error.
            id = R.id.item4;
            FormView1C item4 = rootView.findViewById(id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.linear_layout1;
            LinearLayoutCompat linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ConfigRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.save_button;
            SaveButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            // Runs only after all eight checks pass; the root must be a ThmColorBgLinearLayout or
            // the cast throws.
            return new PfAct028Binding((ThmColorBgLinearLayout) rootView, item1, item2, item3, item4, linearLayout1, linearLayout2, recyclerView, saveButton);
        }
        // The name comes from the resources of the view's context, so the message reads like
        // "com.qc.platform:id/recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PfAct028Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PfAct028Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent without
        // adding it, and addView then attaches it only if asked.
        View root = inflater.inflate(R.layout.pf_act028, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ThmColorBgLinearLayout getRoot() {
        return root;
    }
}
