/*
 * Binds the live_widget005 layout, which adds its views straight into a caller's container and
 * then binds that container. The fields cover a control strip with back, zoom in and zoom out
 * images, a shadow image, a joystick container, loading and error areas, a message layout and a
 * play area. inflate attaches the views and calls bind on the parent. bind resolves all thirteen
 * required ids in a fixed order and throws on the first one absent.
 */
package com.qc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.live.R;

public final class LiveWidget005Binding implements ViewBinding {
  /**
   * Holds the container passed to bind. With inflate that is the parent, so getRoot returns a view
   * this layout did not create.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat controlLayout;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final AppCompatImageView ivZoomIn;

  @NonNull
  public final AppCompatImageView ivZoomOut;

  /**
   * A FrameLayout slot; this binding holds no joystick view itself, only the container.
   */
  @NonNull
  public final FrameLayout joystickLayout;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  @NonNull
  public final FrameLayout loadingViewParent;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final FrameLayout playLayout;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. All fourteen are
   * required and stored as given.
   */
  public LiveWidget005Binding(@NonNull View rootView,
      @NonNull LinearLayoutCompat controlLayout, @NonNull LinearLayoutCompat errorLayout,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivShadow, @NonNull AppCompatImageView ivZoomIn,
      @NonNull AppCompatImageView ivZoomOut, @NonNull FrameLayout joystickLayout,
      @NonNull LinearLayoutCompat loadingLayout, @NonNull FrameLayout loadingViewParent,
      @NonNull ConstraintLayout messageLayout, @NonNull FrameLayout playLayout,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivShadow = ivShadow;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.joystickLayout = joystickLayout;
    this.loadingLayout = loadingLayout;
    this.loadingViewParent = loadingViewParent;
    this.messageLayout = messageLayout;
    this.playLayout = playLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidget005Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException carrying the message parent, so no
    // inflation happens without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the views to parent, and bind(parent)
    // then searches that parent. Repeated calls on one parent add the views again.
    inflater.inflate(R.layout.live_widget005, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveWidget005Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and the block is left at the first null, so later views
    // are never looked up. For a tree lacking iv_zoom_in, five lookups succeed and the sixth ends
    // the block with id set to iv_zoom_in.
    missingId: {
      id = R.id.control_layout;
      LinearLayoutCompat controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayoutCompat errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      AppCompatImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in;
      AppCompatImageView ivZoomIn = rootView.findViewById(id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      AppCompatImageView ivZoomOut = rootView.findViewById(id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.joystick_layout;
      FrameLayout joystickLayout = rootView.findViewById(id);
      if (joystickLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayoutCompat loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_view_parent;
      FrameLayout loadingViewParent = rootView.findViewById(id);
      if (loadingViewParent == null) {
        break missingId;
      }

      id = R.id.message_layout;
      ConstraintLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.play_layout;
      FrameLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. rootView is passed uncast because the
      // field is typed View.
      return new LiveWidget005Binding(rootView, controlLayout, errorLayout, ivBack, ivError,
          ivShadow, ivZoomIn, ivZoomOut, joystickLayout, loadingLayout, loadingViewParent,
          messageLayout, playLayout, tvError);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
