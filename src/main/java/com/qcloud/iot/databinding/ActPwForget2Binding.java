/*
 * Maps twelve child views of an inflated layout onto final, typed fields. inflate creates the
 * layout and delegates to bind, and bind can also be given a root inflated elsewhere. Lookups run
 * one after another, and the first id not found ends the search with an exception that names it,
 * so no binding is ever built with a missing view. The root must be a LinearLayoutCompat, because
 * bind casts it to that type.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.StepView;

public final class ActPwForget2Binding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object that was passed to bind, not a copy or a child.
     */
    public final LinearLayoutCompat rootView;

    public final ThmButton1 nextButton;

    public final ThemeEditText codeInput;

    public final ThemeEditText newPasswordInput;

    public final AppCompatImageView cleanIcon;

    public final AppCompatImageView deleteIcon;

    public final AppCompatImageView showPasswordIcon;

    public final LinearLayoutCompat codeRow;

    public final LinearLayoutCompat passwordRow;

    public final StepView stepView;

    public final ThmToolbar toolbar;

    public final AppCompatTextView tipText;

    public final AppCompatTextView typeText;

    /**
     * Takes the views as they are, with no checks. bind is the only path shown that proves each
     * argument non-null.
     */
    public ActPwForget2Binding(LinearLayoutCompat rootView, ThmButton1 nextButton,
            ThemeEditText codeInput, ThemeEditText newPasswordInput, AppCompatImageView cleanIcon,
            AppCompatImageView deleteIcon, AppCompatImageView showPasswordIcon,
            LinearLayoutCompat codeRow, LinearLayoutCompat passwordRow, StepView stepView,
            ThmToolbar toolbar, AppCompatTextView tipText, AppCompatTextView typeText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.codeInput = codeInput;
        this.newPasswordInput = newPasswordInput;
        this.cleanIcon = cleanIcon;
        this.deleteIcon = deleteIcon;
        this.showPasswordIcon = showPasswordIcon;
        this.codeRow = codeRow;
        this.passwordRow = passwordRow;
        this.stepView = stepView;
        this.toolbar = toolbar;
        this.tipText = tipText;
        this.typeText = typeText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActPwForget2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActPwForget2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's root instead of parent.
        // When parent is given it only lends layout params to that root.
        View root = inflater.inflate(2131558452, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, before
        // any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind follows the add, a failed bind leaves the inflated root attached to parent.
        return bind(root);
    }

    public static ActPwForget2Binding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup that returns null jumps past the return to the throw below. The block has no
        // other exit except that return.
        missingId: {
            id = R.id.bn_next;
            ThmButton1 nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.et_password1;
            // Fields are paired with ids by position, not by name: codeInput is et_password1, and
            // cleanIcon is iv_hint. Check the id here before renaming or moving a view in the
            // layout.
            ThemeEditText codeInput = rootView.findViewById(id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.et_password2;
            ThemeEditText newPasswordInput = rootView.findViewById(id);
            if (newPasswordInput == null) {
                break missingId;
            }

            id = R.id.iv_hint;
            AppCompatImageView cleanIcon = rootView.findViewById(id);
            if (cleanIcon == null) {
                break missingId;
            }

            id = R.id.iv_visible1;
            AppCompatImageView deleteIcon = rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.iv_visible2;
            AppCompatImageView showPasswordIcon = rootView.findViewById(id);
            if (showPasswordIcon == null) {
                break missingId;
            }

            id = R.id.layout_pw1;
            LinearLayoutCompat codeRow = rootView.findViewById(id);
            if (codeRow == null) {
                break missingId;
            }

            id = R.id.layout_pw2;
            LinearLayoutCompat passwordRow = rootView.findViewById(id);
            if (passwordRow == null) {
                break missingId;
            }

            id = R.id.step_view;
            StepView stepView = rootView.findViewById(id);
            if (stepView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_error;
            AppCompatTextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            AppCompatTextView typeText = rootView.findViewById(id);
            if (typeText == null) {
                break missingId;
            }

            // Runs only after all twelve ids were found. The cast throws ClassCastException if the
            // root is not a LinearLayoutCompat.
            return new ActPwForget2Binding((LinearLayoutCompat) rootView, nextButton, codeInput,
                    newPasswordInput, cleanIcon, deleteIcon, showPasswordIcon, codeRow, passwordRow,
                    stepView, toolbar, tipText, typeText);
        }
        // id is the last id assigned, which is the one that failed. If iv_visible1 is absent, the
        // first four checks pass and the message names iv_visible1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
