/*
 * Wraps the controlwindow layout, rooted at a LinearLayout, and holds its four buttons, a nested
 * LinearLayout and a RecyclerView as final fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up the six children by id and builds the binding only when
 * all are found. Otherwise it throws, naming the first absent id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ControlwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout goneViews;

  @NonNull
  public final Button naviuiClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final Button stopShow;

  private ControlwindowBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout goneViews, @NonNull Button naviuiClose,
      @NonNull RecyclerView recycleView, @NonNull Button settingBtn, @NonNull Button stopShow) {
    this.rootView = rootView;
    this.button = button;
    this.goneViews = goneViews;
    this.naviuiClose = naviuiClose;
    this.recycleView = recycleView;
    this.settingBtn = settingBtn;
    this.stopShow = stopShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. When the
   * flag is false, passing parent to inflate only supplies layout params.
   */
  @NonNull
  public static ControlwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controlwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlwindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code below, so
    // reaching the return means all six views exist. The order button, gone_views, naviui_close,
    // recycle_view, setting_btn, stop_show decides which id is reported when several are absent.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gone_views;
      LinearLayout goneViews = rootView.findViewById(id);
      if (goneViews == null) {
        break missingId;
      }

      id = R.id.naviui_close;
      Button naviuiClose = rootView.findViewById(id);
      if (naviuiClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      Button settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.stop_show;
      Button stopShow = rootView.findViewById(id);
      if (stopShow == null) {
        break missingId;
      }

      return new ControlwindowBinding((LinearLayout) rootView, button, goneViews, naviuiClose,
          recycleView, settingBtn, stopShow);
    }
    // getResourceName turns the int id into its package:type/name form. For example, an absent
    // stop_show is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
