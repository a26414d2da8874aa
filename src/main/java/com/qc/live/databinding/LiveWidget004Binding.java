/*
 * Binds the live_widget004 layout, whose children are inflated directly into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's contents to the parent
 * and then runs bind on that parent, so the binding's root is the parent itself and every lookup
 * searches the parent's whole subtree. bind checks eight required ids in order and throws a
 * NullPointerException naming the first absent one.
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

public final class LiveWidget004Binding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container received the layout, not a view
   * declared in it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  @NonNull
  public final FrameLayout loadingViewParent;

  @NonNull
  public final FrameLayout playLayout;

  @NonNull
  public final AppCompatTextView tvError;

  public LiveWidget004Binding(@NonNull View rootView,
      @NonNull LinearLayoutCompat errorLayout, @NonNull ConstraintLayout functionLayout,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatImageView ivFullScreen,
      @NonNull LinearLayoutCompat loadingLayout, @NonNull FrameLayout loadingViewParent,
      @NonNull FrameLayout playLayout, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.functionLayout = functionLayout;
    this.ivError = ivError;
    this.ivFullScreen = ivFullScreen;
    this.loadingLayout = loadingLayout;
    this.loadingViewParent = loadingViewParent;
    this.playLayout = playLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidget004Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: a null parent fails at once with a NullPointerException whose message is
    // parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then receives
    // parent. Calling this twice on the same parent adds the views a second time.
    inflater.inflate(R.layout.live_widget004, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveWidget004Binding bind(@NonNull View rootView) {
    int id;
    // Lookups search the whole subtree of rootView, which after inflate is the parent container.
    // id records each id before its lookup so the message below names the first missing one.
    missingId: {
      id = R.id.error_layout;
      LinearLayoutCompat errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.function_layout;
      ConstraintLayout functionLayout = rootView.findViewById(id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      AppCompatImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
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

      return new LiveWidget004Binding(rootView, errorLayout, functionLayout, ivError, ivFullScreen,
          loadingLayout, loadingViewParent, playLayout, tvError);
    }
    // For example, a tree without tv_error fails after seven successful lookups, with a message
    // ending in id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
