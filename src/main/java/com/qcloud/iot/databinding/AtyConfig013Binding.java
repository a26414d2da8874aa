/*
 * Holds typed references to the toolbar and four v-numbered views of the aty_config013 layout,
 * under a ConstraintLayout root. Both inflate methods delegate to bind, which runs one lookup per
 * field in a fixed order. The first null ends the process with a NullPointerException naming that
 * id; if there is none, the private constructor stores all the views.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.AsteriskTextView;
import com.qc.support.widget.OptEditText;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class AtyConfig013Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout, so a layout with another top element
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatImageView v1;

  @NonNull
  public final AsteriskTextView v2;

  @NonNull
  public final OptEditText v3;

  @NonNull
  public final AppCompatTextView v4;

  /**
   * Only bind calls this constructor, and only after every view has been found non-null.
   */
  private AtyConfig013Binding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatImageView v1, @NonNull AsteriskTextView v2, @NonNull OptEditText v3,
      @NonNull AppCompatTextView v4) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyConfig013Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyConfig013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then adding the root by hand when asked, keeps attachment
    // under this method's control. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.aty_config013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyConfig013Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups go toolbar, v1, v2, v3, v4. For example, if v2 and v4 are both absent, the message
    // names v2.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatImageView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      // The AsteriskTextView here is the com.qc.support.widget class. A view of another class
      // under this id causes a ClassCastException at this assignment.
      AsteriskTextView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      OptEditText v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new AtyConfig013Binding((ConstraintLayout) rootView, toolbar, v1, v2, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
