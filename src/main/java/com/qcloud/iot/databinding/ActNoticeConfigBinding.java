/*
 * Binds the act_notice_config layout: a LinearLayoutCompat root with two FormView2A forms, a save
 * button and a toolbar. inflate passes the inflated root to bind. bind finds each child by id in
 * order and throws a NullPointerException naming the first id that is absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qcloud.iot.R;

public final class ActNoticeConfigBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    /**
     * Both forms have the FormView2A type, so only the ids fv2_alert_config and fv2_message_config
     * tell them apart. Swapping the two constructor arguments would compile but would mix up the
     * forms.
     */
    public final FormView2A fv2AlertConfig;

    public final FormView2A fv2MessageConfig;

    /**
     * Bound from the id sbtn_save.
     */
    public final SaveButton sbtnNoticeConfigSave;

    public final ThmToolbar thmToolbar;

    public ActNoticeConfigBinding(LinearLayoutCompat rootView, FormView2A fv2AlertConfig, FormView2A fv2MessageConfig, SaveButton sbtnNoticeConfigSave, ThmToolbar thmToolbar) {
        this.rootView = rootView;
        this.fv2AlertConfig = fv2AlertConfig;
        this.fv2MessageConfig = fv2MessageConfig;
        this.sbtnNoticeConfigSave = sbtnNoticeConfigSave;
        this.thmToolbar = thmToolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActNoticeConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActNoticeConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root; with attachToParent true,
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.act_notice_config, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActNoticeConfigBinding bind(@NonNull View view) {
        // If both forms exist but sbtn_save does not, id is R.id.sbtn_save when the exception is
        // built, and the toolbar is never looked up.
        int id = R.id.fv2_alert_config;
        FormView2A formView2A = (FormView2A) view.findViewById(R.id.fv2_alert_config);
        if (formView2A != null) {
            id = R.id.fv2_message_config;
            FormView2A formView2A2 = (FormView2A) view.findViewById(R.id.fv2_message_config);
            if (formView2A2 != null) {
                id = R.id.sbtn_save;
                SaveButton saveButton = (SaveButton) view.findViewById(R.id.sbtn_save);
                if (saveButton != null) {
                    id = R.id.thmToolbar;
                    ThmToolbar thmToolbar = (ThmToolbar) view.findViewById(R.id.thmToolbar);
                    if (thmToolbar != null) {
                        return new ActNoticeConfigBinding((LinearLayoutCompat) view, formView2A, formView2A2, saveButton, thmToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
