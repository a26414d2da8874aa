/*
 * Binds the sc_dg_act_config5 layout to typed fields: a rounded form container with one form row,
 * four seek bars, four text views found as tv_percent1 to tv_percent4, a save button and a
 * toolbar. Both inflate methods create the view tree and pass it to bind, which looks up all
 * twelve child views in a fixed order. If any of them is absent, bind throws instead of returning.
 * Every field of a returned binding therefore refers to a view found under the root.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;

public final class ScDgActConfig5Binding implements ViewBinding {

    /**
     * bind casts the view it is given to this type, so the layout's root must be a
     * ThmColorBgConstraintLayout.
     */
    @NonNull
    public final ThmColorBgConstraintLayout rootView;

    /**
     * Resolved from R.id.form.
     */
    @NonNull
    public final WhiteRoundedLinearLayout formLayout;

    @NonNull
    public final FormView2A item1;

    @NonNull
    public final SaveButton saveButton;

    /**
     * seekBar1 to seekBar4 come from seek_bar1 to seek_bar4. The layout must declare them as
     * SeekBar or a subclass, since the typed assignments in bind cast them.
     */
    @NonNull
    public final SeekBar seekBar1;

    @NonNull
    public final SeekBar seekBar2;

    @NonNull
    public final SeekBar seekBar3;

    @NonNull
    public final SeekBar seekBar4;

    @NonNull
    public final ThmToolbar toolbar;

    /**
     * percentText1 to percentText4 are found by tv_percent1 to tv_percent4, so the field names and
     * the ID names differ.
     */
    @NonNull
    public final AppCompatTextView percentText1;

    @NonNull
    public final AppCompatTextView percentText2;

    @NonNull
    public final AppCompatTextView percentText3;

    @NonNull
    public final AppCompatTextView percentText4;

    public ScDgActConfig5Binding(@NonNull ThmColorBgConstraintLayout rootView,
            @NonNull WhiteRoundedLinearLayout formLayout, @NonNull FormView2A item1,
            @NonNull SaveButton saveButton, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
            @NonNull SeekBar seekBar3, @NonNull SeekBar seekBar4, @NonNull ThmToolbar toolbar,
            @NonNull AppCompatTextView percentText1, @NonNull AppCompatTextView percentText2,
            @NonNull AppCompatTextView percentText3, @NonNull AppCompatTextView percentText4) {
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.item1 = item1;
        this.saveButton = saveButton;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.toolbar = toolbar;
        this.percentText1 = percentText1;
        this.percentText2 = percentText2;
        this.percentText3 = percentText3;
        this.percentText4 = percentText4;
    }

    @Override
    @NonNull
    public ThmColorBgConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgActConfig5Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgActConfig5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced to false so that inflate returns the root itself with layout params
        // taken from the parent, if one is given. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.sc_dg_act_config5, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and it dereferences parent, so a parent must
            // be supplied in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgActConfig5Binding bind(@NonNull View rootView) {
        // Keeps the ID currently being resolved, so the code after the block knows which lookup
        // failed.
        int id;
        // A break from any check jumps past the return to the exception at the end.
        missingId: {
            id = R.id.form;
            WhiteRoundedLinearLayout formLayout = rootView.findViewById(id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.item1;
            FormView2A item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.save_button;
            SaveButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            // The four seek bar lookups run before the toolbar and text view lookups. When several
            // views are missing, the message reports the earliest in this order, not the first in
            // the layout.
            id = R.id.seek_bar1;
            SeekBar seekBar1 = rootView.findViewById(id);
            if (seekBar1 == null) {
                break missingId;
            }

            id = R.id.seek_bar2;
            SeekBar seekBar2 = rootView.findViewById(id);
            if (seekBar2 == null) {
                break missingId;
            }

            id = R.id.seek_bar3;
            SeekBar seekBar3 = rootView.findViewById(id);
            if (seekBar3 == null) {
                break missingId;
            }

            id = R.id.seek_bar4;
            SeekBar seekBar4 = rootView.findViewById(id);
            if (seekBar4 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_percent1;
            AppCompatTextView percentText1 = rootView.findViewById(id);
            if (percentText1 == null) {
                break missingId;
            }

            id = R.id.tv_percent2;
            AppCompatTextView percentText2 = rootView.findViewById(id);
            if (percentText2 == null) {
                break missingId;
            }

            id = R.id.tv_percent3;
            AppCompatTextView percentText3 = rootView.findViewById(id);
            if (percentText3 == null) {
                break missingId;
            }

            id = R.id.tv_percent4;
            AppCompatTextView percentText4 = rootView.findViewById(id);
            if (percentText4 == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast needs a
            // ThmColorBgConstraintLayout.
            return new ScDgActConfig5Binding((ThmColorBgConstraintLayout) rootView, formLayout,
                    item1, saveButton, seekBar1, seekBar2, seekBar3, seekBar4, toolbar,
                    percentText1, percentText2, percentText3, percentText4);
        }
        // For example, if tv_percent3 is missing, id is R.id.tv_percent3 and getResourceName turns
        // it into the full resource name for the message. tv_percent4 is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
