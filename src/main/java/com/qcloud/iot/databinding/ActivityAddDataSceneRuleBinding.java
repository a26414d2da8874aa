/*
 * Binds the add-data-scene-rule layout and exposes its LinearLayout root, an EmptyLayout content
 * container and a CustomToolbar. The inflate overloads create the tree and delegate to bind. bind
 * resolves both children by id and either returns the binding or throws a NullPointerException
 * naming the first id it did not find. The object holds only these view references.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class ActivityAddDataSceneRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout layoutContent;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityAddDataSceneRuleBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout layoutContent, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDataSceneRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDataSceneRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root its layout parameters while keeping
    // it as the inflate result. Attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.activity_add_data_scene_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDataSceneRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup, so the failure path below reports exactly the view that
      // was null, such as toolbar when only it is missing.
      id = R.id.layout_content;
      EmptyLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddDataSceneRuleBinding((LinearLayout) rootView, layoutContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
