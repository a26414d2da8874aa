/*
 * Binds the sup_popup_window_n001 layout: a FrameLayout root, title and content text views, and a
 * LinearLayoutCompat held as background. Both inflate overloads build the view tree and pass it to
 * bind, which resolves tv_content, tv_title and vg_background in that order. The first null lookup
 * ends the search, and its id's resource name goes into the NullPointerException message. The
 * binding is built only when all three exist.
 */
package com.qc.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.support.R;

public final class SupPopupWindowN001Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayoutCompat background;

  public SupPopupWindowN001Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView titleView,
      @NonNull LinearLayoutCompat background) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleView = titleView;
    this.background = background;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupPopupWindowN001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupPopupWindowN001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params that suit the
    // parent; attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sup_popup_window_n001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupPopupWindowN001Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vg_background;
      LinearLayoutCompat background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The constructor takes root, content, title, background in the order of the fields; the
      // FrameLayout cast fails with ClassCastException for any other root type.
      return new SupPopupWindowN001Binding((FrameLayout) rootView, contentView, titleView,
          background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
