/*
 * Gives typed access to the device_dialog2 layout: a CardView root with time and title texts and
 * three custom views stored under the IDs view1, view2 and view3. bind checks the five children in
 * a fixed order and stops at the first one that is absent. inflate creates the tree from the
 * layout and hands its root to bind. All fields are final and set once by the constructor, so a
 * binding stays tied to the single tree it was built from.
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

import com.qc.iot.device.R;
import com.qc.iot.device.widget.SFJDevCusView;
import com.qc.iot.device.widget.SFJDevShcView;
import com.qc.iot.device.widget.SFJDevStatView;

public final class DeviceDialog2Binding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final SFJDevStatView statView;

  @NonNull
  public final SFJDevShcView shcView;

  @NonNull
  public final SFJDevCusView cusView;

  public DeviceDialog2Binding(@NonNull CardView root,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull SFJDevStatView statView,
      @NonNull SFJDevShcView shcView, @NonNull SFJDevCusView cusView) {
    this.rootView = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.statView = statView;
    this.shcView = shcView;
    this.cusView = cusView;
  }

  @NonNull
  public static DeviceDialog2Binding bind(@NonNull View view) {
    String missingIdMessage = "Missing required view with ID: ";
    // id follows the lookup in progress, so the nested checks leave it at the first missing ID. If
    // view1 exists but view2 does not, the exception names view2 even when view3 is also absent.
    int id = R.id.tv_time;
    AppCompatTextView tvTime = view.findViewById(id);
    if (tvTime != null) {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = view.findViewById(id);
      if (tvTitle != null) {
        id = R.id.view1;
        SFJDevStatView statView = view.findViewById(id);
        if (statView != null) {
          id = R.id.view2;
          SFJDevShcView shcView = view.findViewById(id);
          if (shcView != null) {
            id = R.id.view3;
            SFJDevCusView cusView = view.findViewById(id);
            if (cusView != null) {
              // This is reached only after all five lookups succeed. The root must be a CardView
              // or a subclass, or the cast throws.
              return new DeviceDialog2Binding((CardView) view, tvTime, tvTitle,
                  statView, shcView, cusView);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException(missingIdMessage.concat(resourceName));
  }

  @NonNull
  public static DeviceDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceDialog2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // below.
    View root = inflater.inflate(R.layout.device_dialog2, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
