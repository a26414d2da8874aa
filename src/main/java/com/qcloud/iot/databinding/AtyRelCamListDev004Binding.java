/*
 * Holds typed references to a toolbar, a LinearLayout and a text view under the date IDs, and a
 * plain line view, resolved once from a ConstraintLayout root. The inflate overloads load the
 * layout and delegate to bind. bind looks each view up by ID in a fixed order and either builds
 * the binding or throws, naming the first ID it did not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class AtyRelCamListDev004Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final View line;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDate;

  private AtyRelCamListDev004Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDate, @NonNull View line, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.line = line;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRelCamListDev004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only shapes the root's layout params. With true, the
   * root is also appended as the parent's last child, so parent must then be non-null.
   */
  @NonNull
  public static AtyRelCamListDev004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_rel_cam_list_dev_004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRelCamListDev004Binding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and reports it after the block.
    int id;
    missingId: {
      LinearLayout layoutDate = rootView.findViewById(R.id.layout_date);
      if (layoutDate == null) {
        id = R.id.layout_date;
        break missingId;
      }
      // Lookups stop at the first miss, so if line and tv_date were both absent, the exception
      // would name line, since it is checked earlier.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      AppCompatTextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }
      // Reached only with all four views found; the cast still requires a ConstraintLayout root
      // and throws ClassCastException for any other type.
      return new AtyRelCamListDev004Binding((ConstraintLayout) rootView, layoutDate, line, toolbar,
          tvDate);
    }
    // getResourceName gives the full package:type/entry name, so the message carries a readable ID
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
