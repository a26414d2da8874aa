/*
 * Holds typed references to eleven views of one inflated layout. inflate builds that layout by its
 * R.layout constant and passes the root to bind; bind checks each id in a fixed order and either
 * returns a complete binding or throws with the first missing id's name. The ids it searches are
 * those of ActPwForget1Binding except layout_account and tv_account. A layout that satisfies one
 * binding may therefore fail the other only on those two views.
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

public final class ActPwModify1Binding implements ViewBinding {
    /**
     * Set from the root given to bind after a cast to LinearLayoutCompat; getRoot returns this
     * same object.
     */
    public final LinearLayoutCompat rootView;

    public final AppCompatTextView titleText;

    public final ThmButton1 submitButton;

    public final ThemeEditText oldPasswordInput;

    public final ThemeEditText newPasswordInput;

    public final ThemeEditText confirmPasswordInput;

    public final AppCompatImageView clearOldIcon;

    public final AppCompatImageView clearNewIcon;

    public final LinearLayoutCompat newPasswordRow;

    public final LinearLayoutCompat confirmPasswordRow;

    public final StepView stepView;

    public final ThmToolbar toolbar;

    /**
     * Performs no validation. Each argument is non-null only when the call comes from bind.
     */
    public ActPwModify1Binding(LinearLayoutCompat rootView, AppCompatTextView titleText,
            ThmButton1 submitButton, ThemeEditText oldPasswordInput,
            ThemeEditText newPasswordInput, ThemeEditText confirmPasswordInput,
            AppCompatImageView clearOldIcon, AppCompatImageView clearNewIcon,
            LinearLayoutCompat newPasswordRow, LinearLayoutCompat confirmPasswordRow,
            StepView stepView, ThmToolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.clearOldIcon = clearOldIcon;
        this.clearNewIcon = clearNewIcon;
        this.newPasswordRow = newPasswordRow;
        this.confirmPasswordRow = confirmPasswordRow;
        this.stepView = stepView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActPwModify1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActPwModify1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned and passed to bind. parent,
        // when given, only provides layout params.
        View root = inflater.inflate(R.layout.act_pw_modify1, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree, itself included, holds these eleven ids. Otherwise it
     * throws NullPointerException naming the first absent id.
     */
    public static ActPwModify1Binding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.bn_code2;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bn_next;
            ThmButton1 submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_code1;
            // Fields are matched to ids by the lookup, not by name: oldPasswordInput is et_code1
            // and confirmPasswordInput is et_mobile.
            ThemeEditText oldPasswordInput = rootView.findViewById(id);
            if (oldPasswordInput == null) {
                break missingId;
            }

            id = R.id.et_code2;
            ThemeEditText newPasswordInput = rootView.findViewById(id);
            if (newPasswordInput == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            ThemeEditText confirmPasswordInput = rootView.findViewById(id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.iv_code1;
            AppCompatImageView clearOldIcon = rootView.findViewById(id);
            if (clearOldIcon == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            AppCompatImageView clearNewIcon = rootView.findViewById(id);
            if (clearNewIcon == null) {
                break missingId;
            }

            id = R.id.layout_picture_verify_code;
            LinearLayoutCompat newPasswordRow = rootView.findViewById(id);
            if (newPasswordRow == null) {
                break missingId;
            }

            id = R.id.layout_sms_verify_code;
            LinearLayoutCompat confirmPasswordRow = rootView.findViewById(id);
            if (confirmPasswordRow == null) {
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

            // Every lookup succeeded by this point, so the binding holds no null field.
            return new ActPwModify1Binding((LinearLayoutCompat) rootView, titleText, submitButton,
                    oldPasswordInput, newPasswordInput, confirmPasswordInput, clearOldIcon,
                    clearNewIcon, newPasswordRow, confirmPasswordRow, stepView, toolbar);
        }
        // id holds the id that failed. If layout_sms_verify_code is missing, the eight earlier
        // checks pass and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
