/*
 * Exposes the child views of layout002 as typed final fields, with the root
 * WhiteRoundedLinearLayout held twice, as rootView and as layout002. inflate builds the tree and
 * passes its root to bind. bind looks up eight ids in order and returns on success; otherwise it
 * throws, naming the first id it could not find.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;

public final class Layout002Binding implements ViewBinding {
  /**
   * Same instance as layout002; getRoot returns this field.
   */
  @NonNull
  public final WhiteRoundedLinearLayout rootView;

  @NonNull
  public final FormView1A firstFormView1A;

  @NonNull
  public final FormView1A secondFormView1A;

  @NonNull
  public final FitWidthTextView firstTextView;

  @NonNull
  public final FitWidthTextView secondTextView;

  @NonNull
  public final FitWidthTextView thirdTextView;

  @NonNull
  public final FormView2A fvLayout002;

  @NonNull
  public final FormView2A secondFormView2A;

  @NonNull
  public final AppCompatImageView iv;

  // The root view itself
  @NonNull
  public final WhiteRoundedLinearLayout layout002;

  /**
   * Assigns each argument without checks. bind passes the same root for the first and last
   * parameters.
   */
  public Layout002Binding(@NonNull WhiteRoundedLinearLayout rootView,
      @NonNull FormView1A firstFormView1A, @NonNull FormView1A secondFormView1A,
      @NonNull FitWidthTextView firstTextView, @NonNull FitWidthTextView secondTextView,
      @NonNull FitWidthTextView thirdTextView, @NonNull FormView2A fvLayout002,
      @NonNull FormView2A secondFormView2A, @NonNull AppCompatImageView iv,
      @NonNull WhiteRoundedLinearLayout layout002) {
    this.rootView = rootView;
    this.firstFormView1A = firstFormView1A;
    this.secondFormView1A = secondFormView1A;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fvLayout002 = fvLayout002;
    this.secondFormView2A = secondFormView2A;
    this.iv = iv;
    this.layout002 = layout002;
  }

  @Override
  @NonNull
  public WhiteRoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout002Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout002, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The view is added after inflation so that the
      // returned binding still wraps the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout002Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to that lookup's id, so the message
    // below names exactly the view that was missing.
    missingId: {
      id = R.id.item1;
      FormView1A firstFormView1A = rootView.findViewById(id);
      if (firstFormView1A == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1A secondFormView1A = rootView.findViewById(id);
      if (secondFormView1A == null) {
        break missingId;
      }

      id = R.id.item3;
      // findViewById infers its return type from this declaration, so a view with this id but a
      // different type fails with ClassCastException rather than the missing-view error.
      FitWidthTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.item4;
      FitWidthTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.item5;
      FitWidthTextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.item6;
      FormView2A fvLayout002 = rootView.findViewById(id);
      if (fvLayout002 == null) {
        break missingId;
      }

      id = R.id.item7;
      FormView2A secondFormView2A = rootView.findViewById(id);
      if (secondFormView2A == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type could throw.
      WhiteRoundedLinearLayout layout002 = (WhiteRoundedLinearLayout) rootView;
      return new Layout002Binding(layout002, firstFormView1A, secondFormView1A, firstTextView,
          secondTextView, thirdTextView, fvLayout002, secondFormView2A, iv, layout002);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example,
    // R.id.iv_scan gives a name ending in id/iv_scan, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
