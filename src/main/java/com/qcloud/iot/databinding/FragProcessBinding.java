/*
 * Binds a layout holding three ThmFilterView children, found with R.id.bn_model, R.id.bn_record
 * and R.id.bn_type, to filter1, filter2 and filter3 in that order. inflate inflates the layout and
 * passes its root to bind. bind needs all three ids present and needs the root to be a
 * LinearLayoutCompat, or it throws.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmFilterView;
import com.qcloud.iot.R;

public final class FragProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmFilterView filter1;

  @NonNull
  public final ThmFilterView filter2;

  @NonNull
  public final ThmFilterView filter3;

  /**
   * Stores the given views without checks. Keeping the filter order the same as bind's lookup
   * order keeps each field tied to its id.
   */
  public FragProcessBinding(@NonNull LinearLayoutCompat rootView, @NonNull ThmFilterView filter1,
      @NonNull ThmFilterView filter2, @NonNull ThmFilterView filter3) {
    this.rootView = rootView;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and it is added to the parent separately, only
    // when the caller asks.
    View root = inflater.inflate(R.layout.frag_process, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProcessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A missing filter breaks out with id set to its lookup, so the exception names the first
    // absent one.
    missingId: {
      id = R.id.bn_model;
      ThmFilterView filter1 = (ThmFilterView) rootView.findViewById(id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.bn_record;
      ThmFilterView filter2 = (ThmFilterView) rootView.findViewById(id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.bn_type;
      ThmFilterView filter3 = (ThmFilterView) rootView.findViewById(id);
      if (filter3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragProcessBinding((LinearLayoutCompat) rootView, filter1, filter2, filter3);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
