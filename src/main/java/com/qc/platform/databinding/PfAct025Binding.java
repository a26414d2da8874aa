/*
 * Binds the views of the pf_act025 layout: a themed linear root that holds a file view, a linear
 * layout, a save button and two title and content text pairs. The inflate methods build the tree
 * and then call bind, and callers that already have a tree can call bind directly. bind looks up
 * each child by id and stops at the first one that is absent, naming it in the exception.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.platform.R;
import com.qc.platform.widget.FileView;

public final class PfAct025Binding implements ViewBinding {
    /**
     * Not looked up by id: this is the view handed to bind, cast to its layout type.
     */
    public final ThmColorBgLinearLayout root;

    public final FileView fileView;

    public final LinearLayoutCompat linearLayout;

    public final SaveButton saveButton;

    public final AppCompatTextView content1;

    public final AppCompatTextView content2;

    public final AppCompatTextView title1;

    public final AppCompatTextView title2;

    /**
     * Stores the references without checking them; only bind guarantees that none is null.
     */
    public PfAct025Binding(
            ThmColorBgLinearLayout root,
            FileView fileView,
            LinearLayoutCompat linearLayout,
            SaveButton saveButton,
            AppCompatTextView content1,
            AppCompatTextView content2,
            AppCompatTextView title1,
            AppCompatTextView title2
    ) {
        this.root = root;
        this.fileView = fileView;
        this.linearLayout = linearLayout;
        this.saveButton = saveButton;
        this.content1 = content1;
        this.content2 = content2;
        this.title1 = title1;
        this.title2 = title2;
    }

    public static PfAct025Binding bind(View rootView) {
        int id;
        // Each step writes its id before the null test, so breaking out of this labeled block
        // leaves id holding the first missing view, which the code after the block reports.
        missingId:
        {
            id = R.id.file_view;
            FileView fileView = rootView.findViewById(id);
            if (fileView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.save_button;
            SaveButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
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

            id = R.id.tv_title1;
            AppCompatTextView title1 = rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            AppCompatTextView title2 = rootView.findViewById(id);
            if (title2 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the layout's root is a different type.
            return new PfAct025Binding((ThmColorBgLinearLayout) rootView, fileView, linearLayout,
                    saveButton, content1, content2, title1, title2);
        }
        // getResourceName returns the "package:type/entry" form, for example
        // "com.qc.platform:id/save_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PfAct025Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PfAct025Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent's layout params shape the root
        // without adding it; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pf_act025, parent, false);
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
