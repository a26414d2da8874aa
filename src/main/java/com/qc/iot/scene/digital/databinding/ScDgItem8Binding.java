/*
 * Wraps the sc_dg_item8 layout as a ViewBinding. It holds two FormView2A fields, one FormView1A
 * field, a delete image and two plain separator views. inflate creates the tree and passes it to
 * bind, which resolves each child by id in a fixed order. The first id that resolves to null stops
 * the process, and that id is reported in a NullPointerException. The constructor only stores what
 * bind found.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.scene.digital.R;

public final class ScDgItem8Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FormView1A etContent3;

  @NonNull
  public final AppCompatImageView ibDelete;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FormView2A tvContent1;

  @NonNull
  public final FormView2A tvContent2;

  public ScDgItem8Binding(@NonNull ConstraintLayout rootView, @NonNull FormView1A etContent3,
      @NonNull AppCompatImageView ibDelete, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout container, @NonNull FormView2A tvContent1,
      @NonNull FormView2A tvContent2) {
    this.rootView = rootView;
    this.etContent3 = etContent3;
    this.ibDelete = ibDelete;
    this.line1 = line1;
    this.line2 = line2;
    this.container = container;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgItem8Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: the view is added to the parent below only when
    // asked, so the returned root is never the parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sc_dg_item8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgItem8Binding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_content3;
      FormView1A etContent3 = rootView.findViewById(id);
      if (etContent3 == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      AppCompatImageView ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are typed as plain View, so any view type with these ids satisfies the
      // lookup; only absence fails.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // Taking the root as container does not affect which missing id is reported, since it does
      // no lookup. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_content1;
      FormView2A tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      FormView2A tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      return new ScDgItem8Binding((ConstraintLayout) rootView, etContent3, ibDelete, line1, line2,
          container, tvContent1, tvContent2);
    }
    // Example: if ib_delete is present but line2 is absent, id holds R.id.line2 when the break
    // runs, and the error names line2. tv_content1 and tv_content2 are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
