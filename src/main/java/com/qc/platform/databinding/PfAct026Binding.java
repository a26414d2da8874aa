/*
 * Binds the pf_act026 layout, a themed constraint root with a toolbar, a search row, a select-all
 * checkbox, a refresh view, a prompt and a save button. Both inflate overloads end in bind, so a
 * tree built either way goes through the same checks. bind looks up eleven children in a fixed
 * order and builds the binding only if every one is present. The public final fields then give
 * fixed, typed access to that single tree.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.RefreshView;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmCheckBox;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmHintView;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;

public final class PfAct026Binding implements ViewBinding {
    /**
     * The root view itself, taken from the argument to bind rather than found by id.
     */
    public final ThmColorBgConstraintLayout root;

    public final ThmButton1 saveButton;

    public final ThmCheckBox allCheckBox;

    public final ConstraintLayout constraintLayout;

    public final ThemeEditText searchEdit;

    public final AppCompatImageView searchIcon;

    public final LinearLayoutCompat linearLayout;

    public final RefreshView refreshView;

    public final ThmToolbar toolbar;

    public final ThmHintView prompt;

    public final AppCompatTextView reset;

    public final AppCompatTextView search;

    /**
     * No argument is checked here; bind is the only place that ensures all twelve are present.
     */
    public PfAct026Binding(
            ThmColorBgConstraintLayout root,
            ThmButton1 saveButton,
            ThmCheckBox allCheckBox,
            ConstraintLayout constraintLayout,
            ThemeEditText searchEdit,
            AppCompatImageView searchIcon,
            LinearLayoutCompat linearLayout,
            RefreshView refreshView,
            ThmToolbar toolbar,
            ThmHintView prompt,
            AppCompatTextView reset,
            AppCompatTextView search
    ) {
        this.root = root;
        this.saveButton = saveButton;
        this.allCheckBox = allCheckBox;
        this.constraintLayout = constraintLayout;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.linearLayout = linearLayout;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
        this.prompt = prompt;
        this.reset = reset;
        this.search = search;
    }

    /**
     * findViewById searches rootView and all of its descendants. A view with a matching id but the
     * wrong class fails at the assignment with ClassCastException, not with the missing-view error
     * below.
     */
    public static PfAct026Binding bind(View rootView) {
        int id;
        missingId:
        {
            // The ids do not match the field names: saveButton is found under bn_save. A missing
            // button is reported as ".../bn_save", not as saveButton.
            id = R.id.bn_save;
            ThmButton1 saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.cb_all;
            ThmCheckBox allCheckBox = rootView.findViewById(id);
            if (allCheckBox == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.et_search;
            ThemeEditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            RefreshView refreshView = rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            ThmHintView prompt = rootView.findViewById(id);
            if (prompt == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            AppCompatTextView reset = rootView.findViewById(id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.tv_search;
            AppCompatTextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ThmColorBgConstraintLayout.
            return new PfAct026Binding((ThmColorBgConstraintLayout) rootView, saveButton, allCheckBox,
                    constraintLayout, searchEdit, searchIcon, linearLayout, refreshView, toolbar, prompt, reset,
                    search);
        }
        // id still holds the lookup that failed. If tv_reset is absent, the checks for bn_save
        // through tv_prompt have passed, and the message ends in "id/tv_reset".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static PfAct026Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PfAct026Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adding the view by hand only after inflation keeps the return value the inflated root; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.pf_act026, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ThmColorBgConstraintLayout getRoot() {
        return root;
    }
}
