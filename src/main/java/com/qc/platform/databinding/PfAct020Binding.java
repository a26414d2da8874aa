/*
 * Binds the views of layout pf_act020 to typed final fields on a ThmColorBgLinearLayout root.
 * inflate produces the tree and hands its root to bind. bind looks up eleven required children by
 * id, one after another, and gives them to the constructor together with the cast root. The first
 * id that yields no view ends the lookups, and its resource name is thrown in a
 * NullPointerException, so a returned binding has every field set.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView1B;
import com.qc.iot.basic.widget.FormView1C;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmThumbEditableView;
import com.qc.platform.R;
import com.qc.support.widget.AsteriskTextView;

public final class PfAct020Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout root;

  /**
   * Each formItem field is filled from the id with its number, e.g. formItem3 from R.id.item3. The
   * form widget class differs from item to item.
   */
  @NonNull
  public final FormView1A formItem1;

  @NonNull
  public final FormView1A formItem2;

  @NonNull
  public final FormView2A formItem3;

  @NonNull
  public final FormView2A formItem4;

  @NonNull
  public final FormView1B formItem5;

  /**
   * Filled from R.id.item7, which bind looks up directly after item5.
   */
  @NonNull
  public final FormView2A formItem7;

  @NonNull
  public final FormView1C formItem8;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThmThumbEditableView thumbView;

  /**
   * Filled from R.id.tv_title1, so the field name and the id differ.
   */
  @NonNull
  public final AsteriskTextView title1;

  /**
   * Takes the views in the order bind looks them up and stores each one unchanged, with no checks
   * of its own.
   */
  public PfAct020Binding(@NonNull ThmColorBgLinearLayout root, @NonNull FormView1A formItem1,
      @NonNull FormView1A formItem2, @NonNull FormView2A formItem3, @NonNull FormView2A formItem4,
      @NonNull FormView1B formItem5, @NonNull FormView2A formItem7, @NonNull FormView1C formItem8,
      @NonNull LinearLayoutCompat linearLayout, @NonNull SaveButton saveButton,
      @NonNull ThmThumbEditableView thumbView, @NonNull AsteriskTextView title1) {
    this.root = root;
    this.formItem1 = formItem1;
    this.formItem2 = formItem2;
    this.formItem3 = formItem3;
    this.formItem4 = formItem4;
    this.formItem5 = formItem5;
    this.formItem7 = formItem7;
    this.formItem8 = formItem8;
    this.linearLayout = linearLayout;
    this.saveButton = saveButton;
    this.thumbView = thumbView;
    this.title1 = title1;
  }

  /**
   * Returns the stored root with its concrete class, so callers can use it without casting.
   */
  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the returned root detached.
   */
  @NonNull
  public static PfAct020Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct020Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attaching false, inflate returns the layout root rather than the parent, so bind always
    // receives the right view.
    View root = inflater.inflate(R.layout.pf_act020, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct020Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if thumb_view is absent but every earlier view is found, id is R.id.thumb_view
    // at the break, and tv_title1 is never looked up.
    missingId: {
      id = R.id.item1;
      FormView1A formItem1 = rootView.findViewById(id);
      if (formItem1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1A formItem2 = rootView.findViewById(id);
      if (formItem2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2A formItem3 = rootView.findViewById(id);
      if (formItem3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView2A formItem4 = rootView.findViewById(id);
      if (formItem4 == null) {
        break missingId;
      }

      id = R.id.item5;
      FormView1B formItem5 = rootView.findViewById(id);
      if (formItem5 == null) {
        break missingId;
      }

      id = R.id.item7;
      FormView2A formItem7 = rootView.findViewById(id);
      if (formItem7 == null) {
        break missingId;
      }

      id = R.id.item8;
      FormView1C formItem8 = rootView.findViewById(id);
      if (formItem8 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ThmThumbEditableView thumbView = rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AsteriskTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Only the root cast can still fail, with
      // ClassCastException.
      return new PfAct020Binding((ThmColorBgLinearLayout) rootView, formItem1, formItem2, formItem3,
          formItem4, formItem5, formItem7, formItem8, linearLayout, saveButton, thumbView, title1);
    }
    // Looks up the readable name of the id that stopped the block, so the message shows a resource
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
