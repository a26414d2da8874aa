/*
 * Binds the views of layout_watermark_camera under a ConstraintLayout root, including two nested
 * layouts that get their own binding classes. inflate creates the layout detached, optionally adds
 * it to a parent, and calls bind. bind finds each nested container and binds it through its own
 * class, then finds the TextureView. A missing container or TextureView ends it with a
 * NullPointerException naming that ID.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutWatermarkCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the layout_bottom container, made by LayoutOfWaterCameraBottomBinding.bind on the
   * view found under that ID.
   */
  @NonNull
  public final LayoutOfWaterCameraBottomBinding layoutBottom;

  @NonNull
  public final LayoutOfWaterCameraTopBinding layoutTop;

  @NonNull
  public final TextureView sfvCamera;

  private LayoutWatermarkCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOfWaterCameraBottomBinding layoutBottom,
      @NonNull LayoutOfWaterCameraTopBinding layoutTop, @NonNull TextureView sfvCamera) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.sfvCamera = sfvCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying only layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_watermark_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs before layout_top and sfv_camera are checked, so any exception it
      // throws propagates first, with its own message rather than one of the IDs checked here.
      LayoutOfWaterCameraBottomBinding binding_layoutBottom = LayoutOfWaterCameraBottomBinding.bind(layoutBottom);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutOfWaterCameraTopBinding binding_layoutTop = LayoutOfWaterCameraTopBinding.bind(layoutTop);

      // Checked last and kept as a plain TextureView, not wrapped in a binding.
      id = R.id.sfv_camera;
      TextureView sfvCamera = rootView.findViewById(id);
      if (sfvCamera == null) {
        break missingId;
      }

      return new LayoutWatermarkCameraBinding((ConstraintLayout) rootView, binding_layoutBottom,
          binding_layoutTop, sfvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
