/*
 * Binds the pf_act029 layout, a linear root holding a toolbar, a titled constraint section with
 * two subtitle and content pairs, a file view, three form rows, two linear containers and a save
 * button. Both inflate overloads build the tree and end in bind, which checks fourteen ids in a
 * fixed order. The first absent id aborts with an exception naming it, so every field of a
 * returned binding is set. The instance is a set of final references to that one tree.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1B;
import com.qc.iot.basic.widget.FormView1C;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;
import com.qc.platform.widget.FileView;

public final class PfAct029Binding implements ViewBinding {
    /**
     * The root view given to bind, typed as LinearLayoutCompat.
     */
    public final LinearLayoutCompat root;

    public final ConstraintLayout constraintLayout1;

    /**
     * Filled from the view whose id is item1, not from an id named after the field.
     */
    public final FileView fileView;

    public final FormView1B item2;

    public final FormView1B item3;

    public final FormView1C item4;

    public final LinearLayoutCompat linearLayout;

    public final LinearLayoutCompat parent;

    public final SaveButton saveButton;

    public final ThmToolbar toolbar;

    public final AppCompatTextView content1;

    public final AppCompatTextView content2;

    public final AppCompatTextView subTitle1;

    public final AppCompatTextView subTitle2;

    public final TitleView1 title1;

    /**
     * Field order here matches the argument order in bind's return; both must change together.
     */
    public PfAct029Binding(
            LinearLayoutCompat root,
            ConstraintLayout constraintLayout1,
            FileView fileView,
            FormView1B item2,
            FormView1B item3,
            FormView1C item4,
            LinearLayoutCompat linearLayout,
            LinearLayoutCompat parent,
            SaveButton saveButton,
            ThmToolbar toolbar,
            AppCompatTextView content1,
            AppCompatTextView content2,
            AppCompatTextView subTitle1,
            AppCompatTextView subTitle2,
            TitleView1 title1
    ) {
        this.root = root;
        this.constraintLayout1 = constraintLayout1;
        this.fileView = fileView;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.linearLayout = linearLayout;
        this.parent = parent;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.content1 = content1;
        this.content2 = content2;
        this.subTitle1 = subTitle1;
        this.subTitle2 = subTitle2;
        this.title1 = title1;
    }

    /**
     * R.id values are shared across the app, so ids such as item1 or save_button may also appear
     * in other layouts. findViewById searches only rootView and its descendants, so the match
     * always comes from this tree.
     */
    public static PfAct029Binding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.constraint_layout1;
            ConstraintLayout constraintLayout1 = rootView.findViewById(id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            // A missing view here is reported as ".../id/item1". A view with that id that is not a
            // FileView throws ClassCastException instead.
            id = R.id.item1;
            FileView fileView = rootView.findViewById(id);
            if (fileView == null) {
                break missingId;
            }

            id = R.id.item2;
            FormView1B item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            FormView1B item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            FormView1C item4 = rootView.findViewById(id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.parent;
            LinearLayoutCompat parent = rootView.findViewById(id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.save_button;
            SaveButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            // Reached only after the first eight views were found.
            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            AppCompatTextView content1 = rootView.findViewById(id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            AppCompatTextView content2 = rootView.findViewById(id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.tv_sub_title1;
            AppCompatTextView subTitle1 = rootView.findViewById(id);
            if (subTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_sub_title2;
            AppCompatTextView subTitle2 = rootView.findViewById(id);
            if (subTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TitleView1 title1 = rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat.
            return new PfAct029Binding((LinearLayoutCompat) rootView, constraintLayout1, fileView, item2, item3,
                    item4, linearLayout, parent, saveButton, toolbar, content1, content2, subTitle1, subTitle2,
                    title1);
        }
        // For example, if only tv_sub_title2 is absent, thirteen checks pass, the break leaves id
        // at that entry, and the message ends in "id/tv_sub_title2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PfAct029Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PfAct029Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's root. Attaching afterwards
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.pf_act029, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the interface's View return type to the concrete root class.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
