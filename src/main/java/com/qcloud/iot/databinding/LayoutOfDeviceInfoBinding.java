/*
 * Holds typed references to the views of the device-info card layout so callers reach its four
 * clickable rows and four text views without searching the tree again. Both inflate overloads
 * build the hierarchy from the layout resource and hand it to bind. bind checks every required
 * child and fails with the name of the first one absent. getRoot returns the card itself so it can
 * be added to a screen.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutOfDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnMaintain;

  @NonNull
  public final LinearLayout btnOffline;

  @NonNull
  public final LinearLayout btnOnline;

  @NonNull
  public final LinearLayout btnWarning;

  @NonNull
  public final AppCompatTextView tvMaintain;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvWarning;

  private LayoutOfDeviceInfoBinding(@NonNull CardView rootView, @NonNull LinearLayout btnMaintain,
      @NonNull LinearLayout btnOffline, @NonNull LinearLayout btnOnline,
      @NonNull LinearLayout btnWarning, @NonNull AppCompatTextView tvMaintain,
      @NonNull AppCompatTextView tvOffline, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.btnMaintain = btnMaintain;
    this.btnOffline = btnOffline;
    this.btnOnline = btnOnline;
    this.btnWarning = btnWarning;
    this.tvMaintain = tvMaintain;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the parent only supplies
    // layout parameters for the root. The inflated root, not the parent, then reaches bind; with a
    // null parent the root's XML layout attributes have nothing to resolve against.
    View root = inflater.inflate(R.layout.layout_of_device_info, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first missing view, and control falls to the throw below. When all eight views
    // are found, the return inside the block is taken and the throw is never reached.
    missingId: {
      id = R.id.btn_maintain;
      LinearLayout btnMaintain = (LinearLayout) rootView.findViewById(id);
      if (btnMaintain == null) {
        break missingId;
      }

      id = R.id.btn_offline;
      LinearLayout btnOffline = (LinearLayout) rootView.findViewById(id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btn_online;
      LinearLayout btnOnline = (LinearLayout) rootView.findViewById(id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.btn_warning;
      LinearLayout btnWarning = (LinearLayout) rootView.findViewById(id);
      if (btnWarning == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      AppCompatTextView tvMaintain = (AppCompatTextView) rootView.findViewById(id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      AppCompatTextView tvOffline = (AppCompatTextView) rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = (AppCompatTextView) rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = (AppCompatTextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // rootView must itself be a CardView; any other root type fails this cast with
      // ClassCastException instead of the missing-view message.
      return new LayoutOfDeviceInfoBinding((CardView) rootView, btnMaintain, btnOffline, btnOnline,
          btnWarning, tvMaintain, tvOffline, tvOnline, tvWarning);
    }
    // getResourceName turns the numeric id into a full name such as package:id/tv_online, so a
    // layout lacking tv_online reports that readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
