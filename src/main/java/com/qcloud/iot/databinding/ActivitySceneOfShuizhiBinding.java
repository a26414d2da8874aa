/*
 * Binds the activity_scene_of_shuizhi layout. Besides plain views, two of its children are
 * themselves wrapped in binding classes. bind resolves nine ids in order; a missing one ends the
 * lookup and throws a NullPointerException naming it. For layout_hei_chou and layout_shui_zhi, the
 * found view is passed to LayoutOfHeiChouAttrBinding.bind and LayoutOfShuiZhiAttrBinding.bind, and
 * the resulting bindings, not the raw views, become fields. Both inflate overloads route through
 * bind, so every instance has all nine fields set.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivitySceneOfShuizhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etMonitorHeight;

  @NonNull
  public final AppCompatImageView ivDump;

  @NonNull
  public final LinearLayout layoutAttr;

  /**
   * Holds a nested binding, so callers reach views inside that section through this object rather
   * than through a View.
   */
  @NonNull
  public final LayoutOfHeiChouAttrBinding layoutHeiChou;

  /**
   * Filled, like layoutHeiChou, from the binding built over the view found for its id.
   */
  @NonNull
  public final LayoutOfShuiZhiAttrBinding layoutShuiZhi;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLowShuiZhi;

  @NonNull
  public final AppCompatTextView tvMonitorType;

  private ActivitySceneOfShuizhiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etMonitorHeight,
      @NonNull AppCompatImageView ivDump, @NonNull LinearLayout layoutAttr,
      @NonNull LayoutOfHeiChouAttrBinding layoutHeiChou,
      @NonNull LayoutOfShuiZhiAttrBinding layoutShuiZhi, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvLowShuiZhi, @NonNull AppCompatTextView tvMonitorType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etMonitorHeight = etMonitorHeight;
    this.ivDump = ivDump;
    this.layoutAttr = layoutAttr;
    this.layoutHeiChou = layoutHeiChou;
    this.layoutShuiZhi = layoutShuiZhi;
    this.toolbar = toolbar;
    this.tvLowShuiZhi = tvLowShuiZhi;
    this.tvMonitorType = tvMonitorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfShuizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfShuizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view; attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_of_shuizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfShuizhiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the one being tried. For example, if
    // layout_shui_zhi is absent, the break happens with id equal to R.id.layout_shui_zhi, after
    // the nested binding for layout_hei_chou has already been built.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_monitor_height;
      AppCompatEditText etMonitorHeight = rootView.findViewById(id);
      if (etMonitorHeight == null) {
        break missingId;
      }

      id = R.id.ivDump;
      AppCompatImageView ivDump = rootView.findViewById(id);
      if (ivDump == null) {
        break missingId;
      }

      id = R.id.layoutAttr;
      LinearLayout layoutAttr = rootView.findViewById(id);
      if (layoutAttr == null) {
        break missingId;
      }

      id = R.id.layout_hei_chou;
      // Declared as a plain View because only the nested binding's bind method needs it, not a
      // specific widget type.
      View layoutHeiChou = rootView.findViewById(id);
      if (layoutHeiChou == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found
      // under layout_hei_chou.
      LayoutOfHeiChouAttrBinding binding_layoutHeiChou = LayoutOfHeiChouAttrBinding.bind(layoutHeiChou);

      id = R.id.layout_shui_zhi;
      View layoutShuiZhi = rootView.findViewById(id);
      if (layoutShuiZhi == null) {
        break missingId;
      }
      // Same pattern as layoutHeiChou: the view is checked, then wrapped in its own binding.
      LayoutOfShuiZhiAttrBinding binding_layoutShuiZhi = LayoutOfShuiZhiAttrBinding.bind(layoutShuiZhi);

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_low_shui_zhi;
      AppCompatTextView tvLowShuiZhi = rootView.findViewById(id);
      if (tvLowShuiZhi == null) {
        break missingId;
      }

      id = R.id.tv_monitor_type;
      AppCompatTextView tvMonitorType = rootView.findViewById(id);
      if (tvMonitorType == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of their views. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivitySceneOfShuizhiBinding((LinearLayout) rootView, btnSave, etMonitorHeight,
          ivDump, layoutAttr, binding_layoutHeiChou, binding_layoutShuiZhi, toolbar, tvLowShuiZhi,
          tvMonitorType);
    }
    // Reports the first missing id by its resource name instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
