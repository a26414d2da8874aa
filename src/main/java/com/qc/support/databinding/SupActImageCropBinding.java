/*
 * Inflates or binds the sup_act_image_crop layout, holding its LinearLayoutCompat root, a
 * CutImageView and a BasicToolbar as final fields. inflate builds the view tree and hands it to
 * bind, which resolves image_view before toolbar. It throws a NullPointerException naming
 * whichever id is missing first.
 */
package com.qc.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.support.R;
import com.qc.support.widget.BasicToolbar;
import com.qcloud.qclib.imageselect.widget.CutImageView;

public final class SupActImageCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CutImageView imageView;

  @NonNull
  public final BasicToolbar toolbar;

  public SupActImageCropBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CutImageView imageView, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SupActImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupActImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops inflation from attaching; attachment happens in the next step only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sup_act_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupActImageCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.image_view;
      CutImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Both children were found, and this cast requires the root to be a LinearLayoutCompat.
      return new SupActImageCropBinding((LinearLayoutCompat) rootView, imageView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
