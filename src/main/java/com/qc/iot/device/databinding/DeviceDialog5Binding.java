/*
 * Gives typed access to the device_dialog5 layout: a CardView root holding a CSOBDevStatCtrlView,
 * a ThmEmptyLayout, a MaxHeightNestedScrollView and a time text. inflate produces the tree, and
 * bind looks up control_view, empty_layout, scroll_view and tv_time in that order. It returns a
 * binding only when all four are found, and otherwise throws a NullPointerException naming the
 * first ID that failed.
 */
package com.qc.iot.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmEmptyLayout;
import com.qc.iot.device.R;
import com.qc.iot.device.widget.CSOBDevStatCtrlView;
import com.qc.support.widget.MaxHeightNestedScrollView;

public final class DeviceDialog5Binding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final CSOBDevStatCtrlView controlView;

  @NonNull
  public final ThmEmptyLayout emptyLayout;

  @NonNull
  public final MaxHeightNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTime;

  public DeviceDialog5Binding(@NonNull CardView rootView,
      @NonNull CSOBDevStatCtrlView controlView, @NonNull ThmEmptyLayout emptyLayout,
      @NonNull MaxHeightNestedScrollView scrollView, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.emptyLayout = emptyLayout;
    this.scrollView = scrollView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DeviceDialog5Binding bind(
      @NonNull View view) {
    String missingIdMessage = "Missing required view with ID: ";
    // id moves forward with each successful lookup. If control_view and empty_layout exist but
    // scroll_view does not, id stays at scroll_view and tv_time is never tried.
    int id = R.id.control_view;
    CSOBDevStatCtrlView controlView = view.findViewById(id);
    if (controlView != null) {
      id = R.id.empty_layout;
      ThmEmptyLayout emptyLayout = view.findViewById(id);
      if (emptyLayout != null) {
        id = R.id.scroll_view;
        MaxHeightNestedScrollView scrollView = view.findViewById(id);
        if (scrollView != null) {
          id = R.id.tv_time;
          AppCompatTextView tvTime = view.findViewById(id);
          if (tvTime != null) {
            // All four children exist at this point. The root is cast to CardView, which fails
            // with ClassCastException for any other root type.
            return new DeviceDialog5Binding((CardView) view, controlView, emptyLayout,
                scrollView, tvTime);
          }
        }
      }
    }
    // getResourceName converts the ID that failed into its package-qualified name for the
    // exception text.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException(missingIdMessage.concat(resourceName));
  }

  @NonNull
  public static DeviceDialog5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceDialog5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after a detached inflate, so the returned binding's root is the
    // inflated view itself, not parent.
    View root = inflater.inflate(R.layout.device_dialog5, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
