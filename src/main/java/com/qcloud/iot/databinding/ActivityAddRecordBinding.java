/*
 * Binds the add-record layout and exposes its LinearLayout root, a save text view, an EmptyLayout
 * info container and a CustomToolbar. Inflation produces the view tree and passes its root to
 * bind, which can also wrap an existing tree. bind looks up the three children in order and either
 * constructs the binding or throws a NullPointerException naming the first missing id.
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
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class ActivityAddRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final EmptyLayout layoutInfo;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityAddRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull EmptyLayout layoutInfo,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutInfo = layoutInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its root rather than the parent.
    // Attaching then stays under the attachToParent flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always equals the id just searched. If layout_info is missing after btn_save was found,
      // the message names layout_info and toolbar is skipped.
      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_info;
      EmptyLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddRecordBinding((LinearLayout) rootView, btnSave, layoutInfo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
