/*
 * Holds typed references to the toolbar and three v-numbered views of the aty_config012 layout,
 * under a LinearLayout root. Both inflate methods end in bind. bind looks up each view, stops at
 * the first null with a NullPointerException naming that id, and otherwise builds the instance
 * through the private constructor.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.AsteriskTextView;
import com.qc.support.widget.OptEditText;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class AtyConfig012Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it is given to LinearLayout, so the top
   * element of the layout must be that class or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AsteriskTextView v1;

  @NonNull
  public final OptEditText v2;

  @NonNull
  public final AppCompatTextView v3;

  private AtyConfig012Binding(@NonNull LinearLayout rootView, @NonNull CustomToolbar toolbar,
      @NonNull AsteriskTextView v1, @NonNull OptEditText v2, @NonNull AppCompatTextView v3) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyConfig012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyConfig012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies LayoutParams,
    // and attachment happens on the next line when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.aty_config012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyConfig012Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The checks run toolbar, v1, v2, v3, and only the first missing id is named.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      AsteriskTextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      // This view must be an OptEditText from com.qc.support.widget. A view of another class under
      // this id throws ClassCastException at the assignment rather than the missing-view
      // exception.
      OptEditText v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new AtyConfig012Binding((LinearLayout) rootView, toolbar, v1, v2, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
