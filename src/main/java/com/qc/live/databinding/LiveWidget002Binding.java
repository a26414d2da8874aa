/*
 * Binds the live_widget002 layout: a RelativeLayout root, an inner RelativeLayout and the touchIv
 * image. Either inflate overload produces the root and calls bind. bind resolves the two children
 * in order, or throws a NullPointerException naming the first id it could not find.
 */
package com.qc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.live.R;

public final class LiveWidget002Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final ImageView touchIv;

  public LiveWidget002Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout innerLayout,
      @NonNull ImageView touchIv) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.touchIv = touchIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidget002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWidget002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_widget002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWidget002Binding bind(@NonNull View rootView) {
    int id;
    // innerLayout comes from R.id.P and touchIv from R.id.touchIv. If the first lookup fails, the
    // second is never tried and id still holds R.id.P.
    missingId: {
      id = R.id.P;
      RelativeLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.touchIv;
      ImageView touchIv = rootView.findViewById(id);
      if (touchIv == null) {
        break missingId;
      }

      return new LiveWidget002Binding((RelativeLayout) rootView, innerLayout, touchIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
