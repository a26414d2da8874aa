/*
 * Gives typed access to the bs_dialog012 layout, a LinearLayoutCompat root with three text views
 * and two CardViews. inflate builds the tree from R.layout.bs_dialog012 and bind looks up the five
 * children by id. bind throws on the first one absent and otherwise passes them, with the root, to
 * the constructor.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

public final class BsDialog012Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAlbum;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final CardView v1;

  @NonNull
  public final CardView v2;

  public BsDialog012Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAlbum, @NonNull AppCompatTextView btnCamera,
      @NonNull AppCompatTextView btnCancel, @NonNull CardView v1, @NonNull CardView v2) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialog012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below; the parent passed to
    // the inflater only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bs_dialog012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog012Binding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named below.
    int id;
    // The checks run in the order btn_album, btn_camera, btn_cancel, v1, v2; any null result
    // breaks to the error code after the block, and later ids are not tried.
    missingId: {
      id = R.id.btn_album;
      AppCompatTextView btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      AppCompatTextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.v1;
      CardView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      CardView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all five lookups succeed, so a
      // root of another type with every child present throws ClassCastException at this point.
      return new BsDialog012Binding((LinearLayoutCompat) rootView, btnAlbum, btnCamera, btnCancel,
          v1, v2);
    }
    // If, say, btn_cancel is the first view absent, id still holds R.id.btn_cancel, and the
    // message ends ":id/btn_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
