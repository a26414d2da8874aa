/*
 * Holds typed references to six views under one root: the text views bnPush and bnRefresh, three
 * custom control views of distinct classes, and a title view. bind finds each by resource id in a
 * fixed order and throws a NullPointerException naming the first absent one. Otherwise it passes
 * them to the constructor, and getRoot returns the searched root.
 */
package com.qc.iot.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.device.R;
import com.qc.iot.device.widget.SFDevCtrl1View;
import com.qc.iot.device.widget.SFDevCtrl2View;
import com.qc.iot.device.widget.SFDevCtrl3View;

public final class DeviceWidget7Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView bnPush;

  @NonNull
  public final AppCompatTextView bnRefresh;

  /**
   * Found under R.id.control1, as sfDevCtrl2 and sfDevCtrl3 are under control2 and control3, so
   * the layout ids differ from these field names.
   */
  @NonNull
  public final SFDevCtrl1View sfDevCtrl1;

  @NonNull
  public final SFDevCtrl2View sfDevCtrl2;

  @NonNull
  public final SFDevCtrl3View sfDevCtrl3;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Stores the references as given with no checks; bind is the path that guarantees each is
   * present.
   */
  public DeviceWidget7Binding(@NonNull View rootView, @NonNull AppCompatTextView bnPush,
      @NonNull AppCompatTextView bnRefresh, @NonNull SFDevCtrl1View sfDevCtrl1,
      @NonNull SFDevCtrl2View sfDevCtrl2, @NonNull SFDevCtrl3View sfDevCtrl3,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.bnPush = bnPush;
    this.bnRefresh = bnRefresh;
    this.sfDevCtrl1 = sfDevCtrl1;
    this.sfDevCtrl2 = sfDevCtrl2;
    this.sfDevCtrl3 = sfDevCtrl3;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceWidget7Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the lookup that returned
    // null; bn_push is tried first and title_view last.
    missingId: {
      id = R.id.bn_push;
      AppCompatTextView bnPush = rootView.findViewById(id);
      if (bnPush == null) {
        break missingId;
      }

      id = R.id.bn_refresh;
      AppCompatTextView bnRefresh = rootView.findViewById(id);
      if (bnRefresh == null) {
        break missingId;
      }

      id = R.id.control1;
      // If control1 exists but is not an SFDevCtrl1View, the assignment throws ClassCastException
      // instead of reaching the missing-id path.
      SFDevCtrl1View sfDevCtrl1 = rootView.findViewById(id);
      if (sfDevCtrl1 == null) {
        break missingId;
      }

      id = R.id.control2;
      SFDevCtrl2View sfDevCtrl2 = rootView.findViewById(id);
      if (sfDevCtrl2 == null) {
        break missingId;
      }

      id = R.id.control3;
      SFDevCtrl3View sfDevCtrl3 = rootView.findViewById(id);
      if (sfDevCtrl3 == null) {
        break missingId;
      }

      // The field is titleView, but the id the layout must define is title_view.
      id = R.id.title_view;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new DeviceWidget7Binding(rootView, bnPush, bnRefresh, sfDevCtrl1, sfDevCtrl2,
          sfDevCtrl3, titleView);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
