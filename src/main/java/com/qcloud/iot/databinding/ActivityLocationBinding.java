/*
 * Binds the activity_location layout, whose root is a ConstraintLayout. It holds an address field,
 * two image views, a list container, a RecyclerView and a toolbar. One child is an included
 * layout, bound through LayoutOfMapBinding and stored as that nested binding rather than as a
 * View. bind resolves the children in declared order, calls the nested bind as soon as the map
 * view is found, and throws on the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatImageView ivCurrLocation;

  @NonNull
  public final AppCompatImageView ivMapType;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * This holds a nested binding, not a view, so the included layout's views are reached through
   * this object.
   */
  @NonNull
  public final LayoutOfMapBinding layoutMap;

  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatImageView ivCurrLocation,
      @NonNull AppCompatImageView ivMapType, @NonNull LinearLayout layoutList,
      @NonNull LayoutOfMapBinding layoutMap, @NonNull RecyclerView listAddress,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivCurrLocation = ivCurrLocation;
    this.ivMapType = ivMapType;
    this.layoutList = layoutList;
    this.layoutMap = layoutMap;
    this.listAddress = listAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a caller that has no parent to attach to; it takes the same path with
    // a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_address;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_curr_location;
      AppCompatImageView ivCurrLocation = rootView.findViewById(id);
      if (ivCurrLocation == null) {
        break missingId;
      }

      id = R.id.iv_map_type;
      AppCompatImageView ivMapType = rootView.findViewById(id);
      if (ivMapType == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_map;
      // Looked up as a plain View, since only its presence is checked here; typing its children is
      // left to LayoutOfMapBinding.bind.
      View layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }
      // The nested bind runs before list_address and toolbar are checked. If it throws, this
      // method exits without looking them up, and the message comes from the nested binding.
      LayoutOfMapBinding binding_layoutMap = LayoutOfMapBinding.bind(layoutMap);

      id = R.id.list_address;
      RecyclerView listAddress = rootView.findViewById(id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // binding_layoutMap, not the raw view, is stored, matching the field type.
      return new ActivityLocationBinding((ConstraintLayout) rootView, etAddress, ivCurrLocation,
          ivMapType, layoutList, binding_layoutMap, listAddress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
