/*
 * Gives typed, final access to twelve views of one inflated layout. inflate creates the layout
 * from its R.layout constant and passes the root to bind. bind looks each id up in order and stops
 * at the first one not found, throwing with its resource name, so a returned binding always has
 * every field set. Its ids match those of ActPwForget2Binding except that et_pw1 and et_pw2 stand
 * where that class uses et_password1 and et_password2.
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

public final class ActPwModify2Binding implements ViewBinding {
    /**
     * The root handed to bind, cast to LinearLayoutCompat. getRoot returns it unchanged.
     */
    public final LinearLayoutCompat rootView;

    public final ThmButton1 submitButton;

    public final ThemeEditText smsCodeInput;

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
     * Stores each argument without checking it. Non-null fields are guaranteed only on the bind
     * path.
     */
    public ActPwModify2Binding(LinearLayoutCompat rootView, ThmButton1 submitButton,
            ThemeEditText smsCodeInput, ThemeEditText newPasswordInput,
            AppCompatImageView cleanIcon, AppCompatImageView deleteIcon,
            AppCompatImageView showPasswordIcon, LinearLayoutCompat codeRow,
            LinearLayoutCompat passwordRow, StepView stepView, ThmToolbar toolbar,
            AppCompatTextView tipText, AppCompatTextView typeText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.smsCodeInput = smsCodeInput;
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

    public static ActPwModify2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActPwModify2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout's root rather than parent. Any attaching is done just
        // below, by addView.
        View root = inflater.inflate(R.layout.act_pw_modify2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. Because the add comes
            // before bind, a missing id leaves the root attached.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActPwModify2Binding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any null lookup breaks to the throw after this block. The only other way out is the
        // return at its end.
        missingId: {
            id = R.id.bn_next;
            ThmButton1 submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_pw1;
            // smsCodeInput is whatever view has id et_pw1, and newPasswordInput is whatever has
            // et_pw2. Follow the ids, not the field names, when changing the layout.
            ThemeEditText smsCodeInput = rootView.findViewById(id);
            if (smsCodeInput == null) {
                break missingId;
            }

            id = R.id.et_pw2;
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

            // Only reached once all twelve ids were found. The cast throws ClassCastException for
            // a root of another class.
            return new ActPwModify2Binding((LinearLayoutCompat) rootView, submitButton,
                    smsCodeInput, newPasswordInput, cleanIcon, deleteIcon, showPasswordIcon,
                    codeRow, passwordRow, stepView, toolbar, tipText, typeText);
        }
        // id names the lookup that failed. If tv_rule is the one absent, all eleven earlier checks
        // passed and the message names tv_rule.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
