/*
 * Binds the activity_scene_of_jinggai layout: a LinearLayout root plus 24 child views of several
 * types. These are five NumberEditText inputs, grouping LinearLayouts, one FrameLayout, two
 * RecyclerViews, text views, an image view and a CustomToolbar. inflate builds the tree and passes
 * it to bind. bind checks each id in a fixed order, and the first id that findViewById cannot
 * resolve is reported in a NullPointerException. A binding is created only when all 24 are
 * present, so none of its fields is ever null.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.customview.NumberEditText;

public final class ActivitySceneOfJinggaiBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddDip;

  @NonNull
  public final AppCompatTextView btnAddWater;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The five NumberEditText fields are filled from et_height, et_length, et_pipe_radius, et_radius
   * and et_width, in that lookup order.
   */
  @NonNull
  public final NumberEditText etHeight;

  @NonNull
  public final NumberEditText etLength;

  @NonNull
  public final NumberEditText etPipeRadius;

  @NonNull
  public final NumberEditText etRadius;

  @NonNull
  public final NumberEditText etWidth;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutConfig3;

  @NonNull
  public final LinearLayout layoutConfig4;

  /**
   * The only FrameLayout among the layout_ fields; the others are LinearLayouts.
   */
  @NonNull
  public final FrameLayout layoutDynamic;

  @NonNull
  public final LinearLayout layoutFlow;

  @NonNull
  public final LinearLayout layoutHeight;

  @NonNull
  public final LinearLayout layoutLength;

  @NonNull
  public final LinearLayout layoutRadius;

  @NonNull
  public final LinearLayout layoutWidth;

  /**
   * The two RecyclerView fields come from list_dip and list_water.
   */
  @NonNull
  public final RecyclerView listDip;

  @NonNull
  public final RecyclerView listWater;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFlow;

  @NonNull
  public final AppCompatTextView tvPoolType;

  /**
   * Declared as an AppCompatTextView, so the view with id view1 must be of that class.
   */
  @NonNull
  public final AppCompatTextView view1;

  /**
   * Parameters come in the same order that bind looks the views up. Nothing is checked here,
   * because bind has already rejected any null before calling.
   */
  private ActivitySceneOfJinggaiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddDip, @NonNull AppCompatTextView btnAddWater,
      @NonNull AppCompatTextView btnSave, @NonNull NumberEditText etHeight,
      @NonNull NumberEditText etLength, @NonNull NumberEditText etPipeRadius,
      @NonNull NumberEditText etRadius, @NonNull NumberEditText etWidth,
      @NonNull AppCompatImageView ivInfo, @NonNull LinearLayout layoutBusiness,
      @NonNull LinearLayout layoutConfig3, @NonNull LinearLayout layoutConfig4,
      @NonNull FrameLayout layoutDynamic, @NonNull LinearLayout layoutFlow,
      @NonNull LinearLayout layoutHeight, @NonNull LinearLayout layoutLength,
      @NonNull LinearLayout layoutRadius, @NonNull LinearLayout layoutWidth,
      @NonNull RecyclerView listDip, @NonNull RecyclerView listWater,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvFlow,
      @NonNull AppCompatTextView tvPoolType, @NonNull AppCompatTextView view1) {
    this.rootView = rootView;
    this.btnAddDip = btnAddDip;
    this.btnAddWater = btnAddWater;
    this.btnSave = btnSave;
    this.etHeight = etHeight;
    this.etLength = etLength;
    this.etPipeRadius = etPipeRadius;
    this.etRadius = etRadius;
    this.etWidth = etWidth;
    this.ivInfo = ivInfo;
    this.layoutBusiness = layoutBusiness;
    this.layoutConfig3 = layoutConfig3;
    this.layoutConfig4 = layoutConfig4;
    this.layoutDynamic = layoutDynamic;
    this.layoutFlow = layoutFlow;
    this.layoutHeight = layoutHeight;
    this.layoutLength = layoutLength;
    this.layoutRadius = layoutRadius;
    this.layoutWidth = layoutWidth;
    this.listDip = listDip;
    this.listWater = listWater;
    this.toolbar = toolbar;
    this.tvFlow = tvFlow;
    this.tvPoolType = tvPoolType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfJinggaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfJinggaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created for the root; attaching is done by
    // hand below, so the method returns the inflated root, not the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scene_of_jinggai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfJinggaiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if et_pipe_radius is missing, the sixth check breaks with id equal to
    // R.id.et_pipe_radius, and that name appears in the message.
    missingId: {
      id = R.id.btn_add_dip;
      AppCompatTextView btnAddDip = rootView.findViewById(id);
      if (btnAddDip == null) {
        break missingId;
      }

      id = R.id.btn_add_water;
      AppCompatTextView btnAddWater = rootView.findViewById(id);
      if (btnAddWater == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_height;
      NumberEditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_length;
      NumberEditText etLength = rootView.findViewById(id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_pipe_radius;
      NumberEditText etPipeRadius = rootView.findViewById(id);
      if (etPipeRadius == null) {
        break missingId;
      }

      id = R.id.et_radius;
      NumberEditText etRadius = rootView.findViewById(id);
      if (etRadius == null) {
        break missingId;
      }

      id = R.id.et_width;
      NumberEditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      // Nine container lookups follow, from layout_business through layout_width. Each must exist
      // even if the activity only shows or hides it.
      id = R.id.layout_business;
      LinearLayout layoutBusiness = rootView.findViewById(id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.layout_config3;
      LinearLayout layoutConfig3 = rootView.findViewById(id);
      if (layoutConfig3 == null) {
        break missingId;
      }

      id = R.id.layout_config4;
      LinearLayout layoutConfig4 = rootView.findViewById(id);
      if (layoutConfig4 == null) {
        break missingId;
      }

      id = R.id.layout_dynamic;
      // findViewById is generic, so the result is cast to FrameLayout at this assignment. A view
      // of another class under this id throws ClassCastException instead of breaking to the
      // missing-view path.
      FrameLayout layoutDynamic = rootView.findViewById(id);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = R.id.layout_flow;
      LinearLayout layoutFlow = rootView.findViewById(id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.layout_height;
      LinearLayout layoutHeight = rootView.findViewById(id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_length;
      LinearLayout layoutLength = rootView.findViewById(id);
      if (layoutLength == null) {
        break missingId;
      }

      id = R.id.layout_radius;
      LinearLayout layoutRadius = rootView.findViewById(id);
      if (layoutRadius == null) {
        break missingId;
      }

      id = R.id.layout_width;
      LinearLayout layoutWidth = rootView.findViewById(id);
      if (layoutWidth == null) {
        break missingId;
      }

      id = R.id.list_dip;
      RecyclerView listDip = rootView.findViewById(id);
      if (listDip == null) {
        break missingId;
      }

      id = R.id.list_water;
      RecyclerView listWater = rootView.findViewById(id);
      if (listWater == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      AppCompatTextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_pool_type;
      AppCompatTextView tvPoolType = rootView.findViewById(id);
      if (tvPoolType == null) {
        break missingId;
      }

      // Last lookup. Reaching past it means all 24 child views resolved.
      id = R.id.view1;
      AppCompatTextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top view is a LinearLayout.
      return new ActivitySceneOfJinggaiBinding((LinearLayout) rootView, btnAddDip, btnAddWater,
          btnSave, etHeight, etLength, etPipeRadius, etRadius, etWidth, ivInfo, layoutBusiness,
          layoutConfig3, layoutConfig4, layoutDynamic, layoutFlow, layoutHeight, layoutLength,
          layoutRadius, layoutWidth, listDip, listWater, toolbar, tvFlow, tvPoolType, view1);
    }
    // Turns the numeric id into its resource name so the exception names the absent view, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
