/*
 * Wraps the pop_select_picture layout, whose root is a LinearLayout containing three text-view
 * buttons and two CardView children. inflate creates the tree from the layout and forwards its
 * root to bind. bind resolves the five children by id in declaration order and constructs the
 * holder only after all are found, so callers can use every public field without null checks.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class PopSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAlbum;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * v1 and v2 are bound as CardView, so the views with those ids must be CardView or a subclass;
   * findViewById's generic return is cast implicitly, and a different type throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CardView v1;

  @NonNull
  public final CardView v2;

  private PopSelectPictureBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, so bind sees a LinearLayout;
    // parent is used only to build the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.pop_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPictureBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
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

      return new PopSelectPictureBinding((LinearLayout) rootView, btnAlbum, btnCamera, btnCancel,
          v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
