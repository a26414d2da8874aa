/*
 * Gives typed access to the views of the sc_dg_act_add layout. Inflation goes through the
 * three-argument overload, which inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind looks up ten required child views in a fixed order and either
 * builds the binding or throws an exception naming the first absent ID. The root must be a
 * ThmColorBgLinearLayout because bind casts it to that type.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.basic.widget.ThmThumbEditableView;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;
import com.qc.support.widget.AsteriskTextView;
import com.qc.support.widget.EmptyLayout;

public final class ScDgActAddBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  /**
   * Cast to EmptyLayout from com.qc.support.widget, while the act001 binding casts its
   * empty_layout to ThmEmptyLayout; each cast follows its own layout file.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final WhiteRoundedLinearLayout formLayout;

  @NonNull
  public final FormView1A formItem1;

  @NonNull
  public final FormView2A formItem2;

  @NonNull
  public final FormView2A formItem3;

  @NonNull
  public final SaveButton saveButton;

  /**
   * Found under R.id.sb_status; the field name differs from the ID, so renaming either side needs
   * a matching edit in bind.
   */
  @NonNull
  public final ThmSwitchButton statusSwitch;

  @NonNull
  public final ThmThumbEditableView thumbView;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Found under R.id.tv_icon and cast to AsteriskTextView; it is the last view bind checks before
   * constructing.
   */
  @NonNull
  public final AsteriskTextView iconText;

  /**
   * Arguments are positional, and formItem2 and formItem3 share a type, so swapping them would
   * still compile; the call in bind must keep the order shown here.
   */
  public ScDgActAddBinding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull WhiteRoundedLinearLayout formLayout,
      @NonNull FormView1A formItem1, @NonNull FormView2A formItem2, @NonNull FormView2A formItem3,
      @NonNull SaveButton saveButton, @NonNull ThmSwitchButton statusSwitch,
      @NonNull ThmThumbEditableView thumbView, @NonNull ThmToolbar toolbar,
      @NonNull AsteriskTextView iconText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.formLayout = formLayout;
    this.formItem1 = formItem1;
    this.formItem2 = formItem2;
    this.formItem3 = formItem3;
    this.saveButton = saveButton;
    this.statusSwitch = statusSwitch;
    this.thumbView = thumbView;
    this.toolbar = toolbar;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgActAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgActAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root, not the parent; the root is
    // added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_dg_act_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgActAddBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the code after this block with id still set to the failing ID;
    // reaching the return inside means all ten views were found.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.form;
      WhiteRoundedLinearLayout formLayout = (WhiteRoundedLinearLayout) rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      FormView1A formItem1 = (FormView1A) rootView.findViewById(id);
      if (formItem1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView2A formItem2 = (FormView2A) rootView.findViewById(id);
      if (formItem2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2A formItem3 = (FormView2A) rootView.findViewById(id);
      if (formItem3 == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = (SaveButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sb_status;
      ThmSwitchButton statusSwitch = (ThmSwitchButton) rootView.findViewById(id);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ThmThumbEditableView thumbView = (ThmThumbEditableView) rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      AsteriskTextView iconText = (AsteriskTextView) rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      return new ScDgActAddBinding((ThmColorBgLinearLayout) rootView, emptyLayout, formLayout,
          formItem1, formItem2, formItem3, saveButton, statusSwitch, thumbView, toolbar, iconText);
    }
    // For example, a layout that contains empty_layout, form, item1 to item3 and save_button but
    // lacks sb_status fails at the seventh lookup, and the message carries the resource name of
    // sb_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
