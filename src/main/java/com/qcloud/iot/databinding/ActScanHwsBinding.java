/*
 * Binds the act_scan_hws layout to typed fields: a ThmButton1, a FrameLayout, two
 * AppCompatImageView children, a ScanView and a ThmToolbar under a LinearLayoutCompat root. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the six children by id
 * in a fixed order and builds the holder only once all of them are found; otherwise it throws for
 * the first id that is absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.ScanView;
import com.qcloud.iot.R;

public final class ActScanHwsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmButton1 button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final ScanView scanView;

  @NonNull
  public final ThmToolbar toolbar;

  public ActScanHwsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ThmButton1 button,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull ScanView scanView,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.scanView = scanView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanHwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanHwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root's layout params be resolved against it while leaving the
    // root unattached. With the one-argument overload the parent is null, and no such params are
    // made.
    View root = inflater.inflate(R.layout.act_scan_hws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanHwsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      ThmButton1 button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The fields firstImage and secondImage are read from first_image and second_image. A layout
      // edit that drops either one makes bind throw rather than leave a field null.
      id = R.id.first_image;
      AppCompatImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.scan_view;
      ScanView scanView = rootView.findViewById(id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayoutCompat
      // or this line throws ClassCastException.
      return new ActScanHwsBinding((LinearLayoutCompat) rootView, button, frameLayout, firstImage,
          secondImage, scanView, toolbar);
    }
    // getResourceName yields the package-qualified name, so a missing scan_view gives a message
    // ending in id/scan_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
