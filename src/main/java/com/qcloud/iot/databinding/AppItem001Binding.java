/*
 * Binds the app_item001 layout, rooted at a ConstraintLayout, to typed fields. The inflate
 * overloads create the tree and hand it to bind. bind resolves four child ids in turn, throws a
 * NullPointerException naming the first id not found, and otherwise builds the binding. The root
 * is exposed twice, through getRoot and through im1v4.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class AppItem001Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView im1v1;

  @NonNull
  public final AppCompatImageView im1v2;

  @NonNull
  public final View im1v3;

  /**
   * Same object as rootView, because bind fills it with the cast root rather than with a lookup.
   */
  @NonNull
  public final ConstraintLayout im1v4;

  @NonNull
  public final AppCompatImageButton im1v5;

  private AppItem001Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView im1v1,
      @NonNull AppCompatImageView im1v2, @NonNull View im1v3, @NonNull ConstraintLayout im1v4,
      @NonNull AppCompatImageButton im1v5) {
    this.rootView = rootView;
    this.im1v1 = im1v1;
    this.im1v2 = im1v2;
    this.im1v3 = im1v3;
    this.im1v4 = im1v4;
    this.im1v5 = im1v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; when attachToParent is true the view
    // is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem001Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming the view that failed. If im1v1 and im1v2 resolve
    // but im1v3 does not, the break leaves id at R.id.im1v3, and getResourceName turns it into the
    // name shown in the exception.
    missingId: {
      id = R.id.im1v1;
      AppCompatTextView im1v1 = rootView.findViewById(id);
      if (im1v1 == null) {
        break missingId;
      }

      id = R.id.im1v2;
      AppCompatImageView im1v2 = rootView.findViewById(id);
      if (im1v2 == null) {
        break missingId;
      }

      id = R.id.im1v3;
      View im1v3 = rootView.findViewById(id);
      if (im1v3 == null) {
        break missingId;
      }

      // Taken from the root, not by id, so it is never null and id keeps its previous value. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout im1v4 = (ConstraintLayout) rootView;

      id = R.id.im1v5;
      AppCompatImageButton im1v5 = rootView.findViewById(id);
      if (im1v5 == null) {
        break missingId;
      }

      return new AppItem001Binding((ConstraintLayout) rootView, im1v1, im1v2, im1v3, im1v4, im1v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
