/*
 * Wraps a layout whose root view is itself a MapContainer, so there are no child IDs to look up.
 * inflate builds the tree and bind casts the root; rootMapView and mapContainer end up referring
 * to the same object.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.widget.MapContainer;

public final class Layout008Binding implements ViewBinding {
  public final MapContainer rootMapView;

  public final MapContainer mapContainer;

  public Layout008Binding(MapContainer rootMapView, MapContainer mapContainer) {
    this.rootMapView = rootMapView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public MapContainer getRoot() {
    return rootMapView;
  }

  @NonNull
  public static Layout008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558625, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout008Binding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would yield a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MapContainer mapContainer = (MapContainer) rootView;

    return new Layout008Binding((MapContainer) rootView, mapContainer);
  }
}
