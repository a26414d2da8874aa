/*
 * Holds typed references to the views of the act_scan layout: a ThmButton1, a QZxingView and a
 * ThmToolbar under a LinearLayoutCompat root. Both inflate overloads create the tree and hand its
 * root to bind. bind finds each child by id and either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qcloud.iot.R;
import com.qcloud.qzxing.view.QZxingView;

public final class ActScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmButton1 button;

  @NonNull
  public final QZxingView zxingView;

  @NonNull
  public final ThmToolbar toolbar;

  public ActScanBinding(@NonNull LinearLayoutCompat rootView, @NonNull ThmButton1 button,
      @NonNull QZxingView zxingView, @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.zxingView = zxingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved against it. The view is added
    // afterwards, and only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.act_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out at the first null lookup leaves that id in id, so the message names the missing
    // view; ids after it are never looked up.
    missingId: {
      id = R.id.button;
      ThmButton1 button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.scan_view;
      QZxingView zxingView = rootView.findViewById(id);
      if (zxingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActScanBinding((LinearLayoutCompat) rootView, button, zxingView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
