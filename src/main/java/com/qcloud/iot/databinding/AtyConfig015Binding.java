/*
 * Holds typed references to the toolbar and six v-numbered views of the aty_config015 layout,
 * under a ConstraintLayout root. Both inflate methods hand the inflated root to bind. bind looks
 * each view up in a fixed order and stops at the first null with a NullPointerException naming
 * that id; otherwise it builds the instance through the private constructor.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.AsteriskTextView;
import com.qc.support.widget.OptEditText;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class AtyConfig015Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so another top element
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AsteriskTextView v2;

  @NonNull
  public final OptEditText v3;

  @NonNull
  public final AsteriskTextView v4;

  /**
   * Unlike v3, this field is a plain AppCompatEditText, so the view under v5 must be that class or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatEditText v5;

  @NonNull
  public final AppCompatTextView v6;

  /**
   * Private; reached only from bind, after every argument has been found non-null.
   */
  private AtyConfig015Binding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView v1, @NonNull AsteriskTextView v2, @NonNull OptEditText v3,
      @NonNull AsteriskTextView v4, @NonNull AppCompatEditText v5,
      @NonNull AppCompatTextView v6) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyConfig015Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyConfig015Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent supplies only LayoutParams. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.aty_config015, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyConfig015Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The checks run toolbar, then v1 to v6. For example, if v4 and v6 are both missing, v4 is
    // named.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatTextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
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
      AsteriskTextView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      // A view under v5 of another class throws ClassCastException at this assignment, not the
      // missing-view exception.
      AppCompatEditText v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new AtyConfig015Binding((ConstraintLayout) rootView, toolbar, v1, v2, v3, v4, v5, v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
