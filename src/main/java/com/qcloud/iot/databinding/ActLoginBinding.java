/*
 * Binds the act_login layout. The ConstraintLayout root holds a logo and title, account and
 * password inputs with clear and visibility controls, a login button, an agreement checkbox with
 * its text, a divider, and register, forgot-password and help texts. inflate delegates to bind,
 * which looks up the fourteen children one by one in constructor-parameter order and constructs
 * the binding only when every one exists. The first absent id ends the lookups with a
 * NullPointerException that names it. The constructor's parameter order differs from the field
 * declaration order, so callers must match arguments to the constructor signature.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmButton1;
import com.qcloud.iot.R;

public final class ActLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatCheckBox agreementCheckBox;

    public final AppCompatTextView agreementText;

    public final ThemeEditText edtLoginAccountInput;

    public final ThemeEditText edtLoginPasswordInput;

    public final AppCompatTextView forgotPasswordText;

    public final AppCompatTextView helpText;

    public final AppCompatImageView ivLogo;

    public final AppCompatImageView ivLoginClear;

    /**
     * This is an AppCompatImageButton, unlike the other icon fields here, which are
     * AppCompatImageView. bind casts to this type, so the element under that id must be one.
     */
    public final AppCompatImageButton ivLoginPasswordVisible;

    public final ThmButton1 loginButton;

    public final LinearLayoutCompat llLoginFormContainer;

    /**
     * Kept as a plain View. bind stores the lookup result without a cast, so any view type under
     * login_divider is accepted.
     */
    public final View loginDivider;

    public final AppCompatTextView registerText;

    public final AppCompatTextView tvLoginTitle;

    /**
     * Parameters run logo, title, button, visibility toggle, checkbox, the two inputs, clear icon,
     * container, divider, then the four texts, which is the lookup order in bind. The fields are
     * declared in a different order, so the assignments match by name, not by position.
     */
    public ActLoginBinding(ConstraintLayout rootView, AppCompatImageView ivLogo, AppCompatTextView tvLoginTitle, ThmButton1 loginButton, AppCompatImageButton ivLoginPasswordVisible, AppCompatCheckBox agreementCheckBox, ThemeEditText edtLoginAccountInput, ThemeEditText edtLoginPasswordInput, AppCompatImageView ivLoginClear, LinearLayoutCompat llLoginFormContainer, View loginDivider, AppCompatTextView registerText, AppCompatTextView forgotPasswordText, AppCompatTextView helpText, AppCompatTextView agreementText) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvLoginTitle = tvLoginTitle;
        this.loginButton = loginButton;
        this.ivLoginPasswordVisible = ivLoginPasswordVisible;
        this.agreementCheckBox = agreementCheckBox;
        this.edtLoginAccountInput = edtLoginAccountInput;
        this.edtLoginPasswordInput = edtLoginPasswordInput;
        this.ivLoginClear = ivLoginClear;
        this.llLoginFormContainer = llLoginFormContainer;
        this.loginDivider = loginDivider;
        this.registerText = registerText;
        this.forgotPasswordText = forgotPasswordText;
        this.helpText = helpText;
        this.agreementText = agreementText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root. With attachToParent true
        // and a null viewGroup, addView below throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.act_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActLoginBinding bind(@NonNull View view) {
        // id advances before each lookup, and with fourteen nested checks only the first missing
        // view is reported. For example, a missing iv_login_clear is reported even if
        // forgotPasswordText is also absent.
        int id = R.id.iv_logo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_logo);
        if (appCompatImageView != null) {
            id = R.id.tv_login_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_login_title);
            if (appCompatTextView != null) {
                id = R.id.loginButton;
                ThmButton1 thmButton1 = (ThmButton1) view.findViewById(R.id.loginButton);
                if (thmButton1 != null) {
                    id = R.id.iv_login_password_visible;
                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) view.findViewById(R.id.iv_login_password_visible);
                    if (appCompatImageButton != null) {
                        id = R.id.agreementCheckBox;
                        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.agreementCheckBox);
                        if (appCompatCheckBox != null) {
                            id = R.id.edt_login_account_input;
                            ThemeEditText themeEditText = (ThemeEditText) view.findViewById(R.id.edt_login_account_input);
                            if (themeEditText != null) {
                                id = R.id.edt_login_password_input;
                                ThemeEditText themeEditText2 = (ThemeEditText) view.findViewById(R.id.edt_login_password_input);
                                if (themeEditText2 != null) {
                                    id = R.id.iv_login_clear;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_login_clear);
                                    if (appCompatImageView2 != null) {
                                        id = R.id.ll_login_form_container;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.ll_login_form_container);
                                        if (linearLayoutCompat != null) {
                                            id = R.id.login_divider;
                                            // No cast here, which matches the View-typed
                                            // loginDivider field.
                                            View findViewById = view.findViewById(R.id.login_divider);
                                            if (findViewById != null) {
                                                id = R.id.registerText;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.registerText);
                                                if (appCompatTextView2 != null) {
                                                    id = R.id.forgotPasswordText;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.forgotPasswordText);
                                                    if (appCompatTextView3 != null) {
                                                        id = R.id.helpText;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.helpText);
                                                        if (appCompatTextView4 != null) {
                                                            id = R.id.agreementText;
                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.agreementText);
                                                            if (appCompatTextView5 != null) {
                                                                // The arguments follow the constructor's parameter
                                                                // order. Swapping two arguments of the same type,
                                                                // such as the two ThemeEditText inputs or any of the
                                                                // AppCompatTextView texts, would still compile but
                                                                // would bind the wrong views.
                                                                return new ActLoginBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, thmButton1, appCompatImageButton, appCompatCheckBox, themeEditText, themeEditText2, appCompatImageView2, linearLayoutCompat, findViewById, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with id holding the id of the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
