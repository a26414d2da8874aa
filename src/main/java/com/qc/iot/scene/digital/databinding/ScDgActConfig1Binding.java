/*
 * Gives typed access to the views of the sc_dg_act_config1 layout. The inflate overloads produce
 * the layout root and pass it to bind. bind requires eight child views and a
 * ThmColorBgConstraintLayout root before constructing the binding, and otherwise throws an
 * exception naming the first missing ID.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;
import com.qc.support.widget.AsteriskTextView;

public final class ScDgActConfig1Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView;

  @NonNull
  public final WhiteRoundedLinearLayout formLayout;

  /**
   * Here item1 and item2 are FormView2A and item3 is FormView1A, unlike the add and action1 modify
   * bindings, where item1 is the FormView1A, so code shared across these screens must not assume
   * one type per ID.
   */
  @NonNull
  public final FormView2A formItem1;

  @NonNull
  public final FormView2A formItem2;

  @NonNull
  public final FormView1A formItem3;

  @NonNull
  public final SaveButton saveButton;

  /**
   * A platform SeekBar found under R.id.sb_content4, the only view in this binding whose field
   * name and ID share no stem.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Found under R.id.tv_title4 and cast to AsteriskTextView; the action1 modify binding casts its
   * own tv_title4 to LinearLayoutCompat, so each cast follows its own layout file.
   */
  @NonNull
  public final AsteriskTextView titleText;

  public ScDgActConfig1Binding(@NonNull ThmColorBgConstraintLayout rootView,
      @NonNull WhiteRoundedLinearLayout formLayout, @NonNull FormView2A formItem1,
      @NonNull FormView2A formItem2, @NonNull FormView1A formItem3, @NonNull SaveButton saveButton,
      @NonNull SeekBar seekBar, @NonNull ThmToolbar toolbar, @NonNull AsteriskTextView titleText) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.formItem1 = formItem1;
    this.formItem2 = formItem2;
    this.formItem3 = formItem3;
    this.saveButton = saveButton;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgActConfig1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgActConfig1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; when attachToParent is true the
    // root is added explicitly, so a parent is then required.
    View root = inflater.inflate(R.layout.sc_dg_act_config1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgActConfig1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the eight lookups one shared failure exit; id is reassigned before
    // each lookup so the exit knows which one failed.
    missingId: {
      id = R.id.form;
      WhiteRoundedLinearLayout formLayout = (WhiteRoundedLinearLayout) rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      FormView2A formItem1 = (FormView2A) rootView.findViewById(id);
      if (formItem1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView2A formItem2 = (FormView2A) rootView.findViewById(id);
      if (formItem2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView1A formItem3 = (FormView1A) rootView.findViewById(id);
      if (formItem3 == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = (SaveButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sb_content4;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      AsteriskTextView titleText = (AsteriskTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the rootView cast throws ClassCastException if
      // bind was handed a view of another class.
      return new ScDgActConfig1Binding((ThmColorBgConstraintLayout) rootView, formLayout, formItem1,
          formItem2, formItem3, saveButton, seekBar, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
