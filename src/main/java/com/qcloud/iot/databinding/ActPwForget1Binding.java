/*
 * Gives typed, final fields for the views of one inflated layout, so callers reach each child
 * without repeated lookups. inflate builds the layout from resources and passes its root to bind;
 * a caller that already has an inflated root can call bind directly. bind searches thirteen child
 * ids in a fixed order and returns a binding only when all of them are found. Otherwise it throws,
 * naming the first id that was absent. Fields are set once in the constructor, so the binding
 * keeps the same view objects for as long as it lives.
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

public final class ActPwForget1Binding implements ViewBinding {
    /**
     * Top view of the layout. bind casts its argument to LinearLayoutCompat, so a root of any
     * other class fails there with ClassCastException.
     */
    public final LinearLayoutCompat rootView;

    public final AppCompatTextView titleText;

    public final ThmButton1 nextButton;

    public final ThemeEditText phoneInput;

    public final ThemeEditText codeInput;

    public final ThemeEditText passwordInput;

    public final AppCompatImageView clearPhoneIcon;

    public final AppCompatImageView togglePasswordIcon;

    public final LinearLayoutCompat phoneRow;

    public final LinearLayoutCompat codeRow;

    public final LinearLayoutCompat passwordRow;

    public final StepView stepView;

    public final ThmToolbar toolbar;

    public final AppCompatTextView hintText;

    /**
     * Stores the views as given with no null check. Only bind guarantees that each one is present,
     * so a caller using this constructor directly must make sure of that itself.
     */
    public ActPwForget1Binding(LinearLayoutCompat rootView, AppCompatTextView titleText,
            ThmButton1 nextButton, ThemeEditText phoneInput, ThemeEditText codeInput,
            ThemeEditText passwordInput, AppCompatImageView clearPhoneIcon,
            AppCompatImageView togglePasswordIcon, LinearLayoutCompat phoneRow,
            LinearLayoutCompat codeRow, LinearLayoutCompat passwordRow, StepView stepView,
            ThmToolbar toolbar, AppCompatTextView hintText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.nextButton = nextButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.clearPhoneIcon = clearPhoneIcon;
        this.togglePasswordIcon = togglePasswordIcon;
        this.phoneRow = phoneRow;
        this.codeRow = codeRow;
        this.passwordRow = passwordRow;
        this.stepView = stepView;
        this.toolbar = toolbar;
        this.hintText = hintText;
    }

    /**
     * Narrows the return type from View to LinearLayoutCompat, so callers get the root without a
     * cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActPwForget1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActPwForget1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // and bind needs that root. A non-null parent still supplies the layout params for it.
        View root = inflater.inflate(2131558451, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        // With false it may be null, as the one-argument inflate passes.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so if an id is missing the exception is thrown with the new
        // root already inside parent.
        return bind(root);
    }

    public static ActPwForget1Binding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block to the throw after it. The success
        // path returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.bn_code2;
            // Match each field to the id searched for it, not to its name, before editing the
            // layout. For example titleText is bn_code2 and passwordInput is et_mobile.
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bn_next;
            ThmButton1 nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.et_code1;
            ThemeEditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.et_code2;
            ThemeEditText codeInput = rootView.findViewById(id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            ThemeEditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.iv_code1;
            AppCompatImageView clearPhoneIcon = rootView.findViewById(id);
            if (clearPhoneIcon == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            AppCompatImageView togglePasswordIcon = rootView.findViewById(id);
            if (togglePasswordIcon == null) {
                break missingId;
            }

            id = R.id.layout_account;
            LinearLayoutCompat phoneRow = rootView.findViewById(id);
            if (phoneRow == null) {
                break missingId;
            }

            id = R.id.layout_picture_verify_code;
            LinearLayoutCompat codeRow = rootView.findViewById(id);
            if (codeRow == null) {
                break missingId;
            }

            id = R.id.layout_sms_verify_code;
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

            id = R.id.tv_account;
            AppCompatTextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view, so no argument is null.
            return new ActPwForget1Binding((LinearLayoutCompat) rootView, titleText, nextButton,
                    phoneInput, codeInput, passwordInput, clearPhoneIcon, togglePasswordIcon,
                    phoneRow, codeRow, passwordRow, stepView, toolbar, hintText);
        }
        // id still holds the id whose lookup failed, because each step assigns it before
        // searching. If only tv_account is absent, the twelve earlier checks pass and the message
        // carries that resource's name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
