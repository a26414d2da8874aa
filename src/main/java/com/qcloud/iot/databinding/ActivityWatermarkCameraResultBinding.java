/*
 * Wraps the inflated watermark-camera result layout, whose root is a LinearLayout, and keeps
 * direct references to four required child views so callers do not need repeated findViewById
 * lookups. Both inflate overloads go through bind. bind looks up each child by id in a fixed order
 * and builds the binding only when every lookup succeeds. If a child is missing, bind throws a
 * NullPointerException that names the resource id that failed. Every field is final and set once
 * in the constructor.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWatermarkCameraResultBinding implements ViewBinding {
  public final AppCompatTextView subtitleText;

  public final View footerView;

  public final AppCompatImageView iconImage;

  public final LinearLayout rootView;

  public final AppCompatTextView titleText;

  public ActivityWatermarkCameraResultBinding(LinearLayout rootView,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView iconImage, View footerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.footerView = footerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller adds getRoot() itself.
   */
  public static ActivityWatermarkCameraResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWatermarkCameraResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root rather than the
    // parent; attaching is then done by hand. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_watermark_camera_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWatermarkCameraResultBinding bind(View rootView) {
    // Each required child is looked up in turn; id holds the last one tried.
    int id;
    missingId: {
      id = R.id.btn_remake;
      // Field names do not follow the ids: titleText holds btn_remake, subtitleText holds
      // btn_use_picture, iconImage holds iv_picture and footerView holds status_bar_placeholder.
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_use_picture;
      AppCompatTextView subtitleText = (AppCompatTextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView iconImage = (AppCompatImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.status_bar_placeholder;
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityWatermarkCameraResultBinding((LinearLayout) rootView, titleText,
          subtitleText, iconImage, footerView);
    }
    // id still holds the lookup that returned null. For example, if iv_picture is absent the
    // message names iv_picture, because status_bar_placeholder was never assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
