/*
 * Binds a ConstraintLayout root holding a CameraView and three included sub-layouts, each wrapped
 * by its own binding class. bind finds each include's root view by ID and hands it to that class's
 * bind, building the nested bindings in the order layout1, layout2, layout3 before it fetches the
 * camera view. Control returns here only when a nested bind succeeds; a child missing inside an
 * include throws from the nested bind with that child's name.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.widget.CameraView;

public final class Layout013Binding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final CameraView cameraView;

  public final Layout009Binding includedLayout009;

  public final Layout010Binding includedLayout010;

  public final Layout011Binding includedLayout011;

  /**
   * Parameters run Layout010, Layout011, Layout009, then the camera view; bind passes them in this
   * order.
   */
  public Layout013Binding(ConstraintLayout rootLayout, Layout010Binding includedLayout010,
      Layout011Binding includedLayout011, Layout009Binding includedLayout009,
      CameraView cameraView) {
    this.rootLayout = rootLayout;
    this.cameraView = cameraView;
    this.includedLayout009 = includedLayout009;
    this.includedLayout010 = includedLayout010;
    this.includedLayout011 = includedLayout011;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Layout013Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is separate and
    // optional.
    View root = inflater.inflate(R.layout.layout013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout013Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout1 holds the Layout010 subtree, layout2 the Layout011 one and layout3 the Layout009
      // one; the ID numbers and class numbers do not line up.
      id = R.id.layout1;
      View includedLayout010 = rootView.findViewById(id);
      Layout010Binding binding_includedLayout010;
      // A missing include exits with id still set to that include's ID, so the error names the
      // include itself rather than any of its children.
      if (includedLayout010 != null) {
        binding_includedLayout010 = Layout010Binding.bind(includedLayout010);
      } else {
        break missingId;
      }

      id = R.id.layout2;
      View includedLayout011 = rootView.findViewById(id);
      Layout011Binding binding_includedLayout011;
      if (includedLayout011 != null) {
        binding_includedLayout011 = Layout011Binding.bind(includedLayout011);
      } else {
        break missingId;
      }

      id = R.id.layout3;
      View includedLayout009 = rootView.findViewById(id);
      Layout009Binding binding_includedLayout009;
      if (includedLayout009 != null) {
        binding_includedLayout009 = Layout009Binding.bind(includedLayout009);
      } else {
        break missingId;
      }

      id = R.id.sfv_camera;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      return new Layout013Binding((ConstraintLayout) rootView, binding_includedLayout010,
          binding_includedLayout011, binding_includedLayout009, cameraView);
    }
    // Only failures at this level reach here; nested bind failures have already thrown their own
    // exception with the child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
