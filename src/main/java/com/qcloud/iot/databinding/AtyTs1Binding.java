/*
 * Wraps the aty_ts1 layout, whose root is a FrameLayout, and exposes its two buttons and its
 * MapView as final fields. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each child by id and either returns a complete binding or throws.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.qcloud.iot.R;

public final class AtyTs1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final MapView mapView;

  private AtyTs1Binding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button1,
      @NonNull AppCompatButton button2, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyTs1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToParent is false only gives the inflater layout params for the
   * root. A true attachToParent then adds the root by hand, so it needs a non-null parent.
   */
  @NonNull
  public static AtyTs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_ts1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order button1, button2, mapView, and the first absent one breaks out before
   * the constructor. The root must itself be a FrameLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static AtyTs1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.button1;
      AppCompatButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new AtyTs1Binding((FrameLayout) rootView, button1, button2, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
