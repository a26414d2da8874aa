/*
 * Wraps the sc_dg_item6 layout as a ViewBinding. inflate creates the tree from that layout and
 * hands the root to bind, which finds the delete button and the time text view by id. The result
 * exposes them, plus the root, as final public fields.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.digital.R;

public final class ScDgItem6Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ivDelete;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView tvTime;

  public ScDgItem6Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ivDelete, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.container = container;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDgItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDgItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only supplies LayoutParams for the root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sc_dg_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDgItem6Binding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageButton ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is reused as container without a lookup; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ScDgItem6Binding((LinearLayoutCompat) rootView, ivDelete, container, tvTime);
    }
    // Because id is reassigned before each lookup, it names the view that missed: if iv_delete is
    // found but tv_time is not, the message carries tv_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
