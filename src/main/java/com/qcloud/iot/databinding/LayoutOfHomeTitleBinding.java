/*
 * Gives typed access to the nineteen views of the home title layout. These are four buttons and
 * their container row, a panel plus two text views each for maintain, offline, online and warning,
 * a center line and an exchange label. inflate creates the hierarchy from its resource and always
 * routes through bind. bind resolves each id in a fixed order and throws, naming the first one not
 * found. The result keeps the root ConstraintLayout for getRoot and exposes each child as a public
 * final field.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutOfHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddDevice;

  @NonNull
  public final LinearLayout btnExchange;

  @NonNull
  public final LinearLayout btnScreen;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutMaintain;

  @NonNull
  public final ConstraintLayout layoutOffline;

  @NonNull
  public final ConstraintLayout layoutOnline;

  @NonNull
  public final ConstraintLayout layoutWarning;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvMaintain;

  @NonNull
  public final AppCompatTextView tvMaintainTag;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final AppCompatTextView tvOfflineTag;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvOnlineTag;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final AppCompatTextView tvWarningTag;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private LayoutOfHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddDevice, @NonNull LinearLayout btnExchange,
      @NonNull LinearLayout btnScreen, @NonNull LinearLayout btnSearch,
      @NonNull LinearLayout layoutBtn, @NonNull ConstraintLayout layoutMaintain,
      @NonNull ConstraintLayout layoutOffline, @NonNull ConstraintLayout layoutOnline,
      @NonNull ConstraintLayout layoutWarning, @NonNull View lineCenter,
      @NonNull AppCompatTextView tvExchange, @NonNull AppCompatTextView tvMaintain,
      @NonNull AppCompatTextView tvMaintainTag, @NonNull AppCompatTextView tvOffline,
      @NonNull AppCompatTextView tvOfflineTag, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvOnlineTag, @NonNull AppCompatTextView tvWarning,
      @NonNull AppCompatTextView tvWarningTag) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnExchange = btnExchange;
    this.btnScreen = btnScreen;
    this.btnSearch = btnSearch;
    this.layoutBtn = layoutBtn;
    this.layoutMaintain = layoutMaintain;
    this.layoutOffline = layoutOffline;
    this.layoutOnline = layoutOnline;
    this.layoutWarning = layoutWarning;
    this.lineCenter = lineCenter;
    this.tvExchange = tvExchange;
    this.tvMaintain = tvMaintain;
    this.tvMaintainTag = tvMaintainTag;
    this.tvOffline = tvOffline;
    this.tvOfflineTag = tvOfflineTag;
    this.tvOnline = tvOnline;
    this.tvOnlineTag = tvOnlineTag;
    this.tvWarning = tvWarning;
    this.tvWarningTag = tvWarningTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and its XML layout attributes have no parent to
    // apply to until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the parent's layout parameters on the root.
    // It also lets bind run on the root itself, whereas inflating with attachment would return the
    // parent.
    View root = inflater.inflate(R.layout.layout_of_home_title, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_screen were absent, the first two lookups succeed and id is left as
    // R.id.btn_screen at the break. The throw below then reports that name even if later views are
    // missing too. Reordering these lookups changes which missing view gets reported.
    missingId: {
      id = R.id.btn_add_device;
      LinearLayout btnAddDevice = (LinearLayout) rootView.findViewById(id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      LinearLayout btnExchange = (LinearLayout) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_screen;
      LinearLayout btnScreen = (LinearLayout) rootView.findViewById(id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = (LinearLayout) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = (LinearLayout) rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      // The four panels are cast to ConstraintLayout; if the layout changes one of them to another
      // view type, binding fails here with ClassCastException rather than the missing-view
      // message.
      id = R.id.layout_maintain;
      ConstraintLayout layoutMaintain = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMaintain == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      ConstraintLayout layoutOffline = (ConstraintLayout) rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layout_online;
      ConstraintLayout layoutOnline = (ConstraintLayout) rootView.findViewById(id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      ConstraintLayout layoutWarning = (ConstraintLayout) rootView.findViewById(id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.line_center;
      // No cast is applied to the center line, so any view class in the layout satisfies it; only
      // its absence fails the bind.
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      AppCompatTextView tvExchange = (AppCompatTextView) rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      AppCompatTextView tvMaintain = (AppCompatTextView) rootView.findViewById(id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_maintain_tag;
      AppCompatTextView tvMaintainTag = (AppCompatTextView) rootView.findViewById(id);
      if (tvMaintainTag == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      AppCompatTextView tvOffline = (AppCompatTextView) rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_offline_tag;
      AppCompatTextView tvOfflineTag = (AppCompatTextView) rootView.findViewById(id);
      if (tvOfflineTag == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = (AppCompatTextView) rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_online_tag;
      AppCompatTextView tvOnlineTag = (AppCompatTextView) rootView.findViewById(id);
      if (tvOnlineTag == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = (AppCompatTextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_tag;
      AppCompatTextView tvWarningTag = (AppCompatTextView) rootView.findViewById(id);
      if (tvWarningTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments must follow the constructor's parameter
      // order exactly, because most neighbouring parameters share a type and a swapped pair would
      // still compile while binding the wrong views.
      return new LayoutOfHomeTitleBinding((ConstraintLayout) rootView, btnAddDevice, btnExchange,
          btnScreen, btnSearch, layoutBtn, layoutMaintain, layoutOffline, layoutOnline,
          layoutWarning, lineCenter, tvExchange, tvMaintain, tvMaintainTag, tvOffline, tvOfflineTag,
          tvOnline, tvOnlineTag, tvWarning, tvWarningTag);
    }
    // getResourceName maps the id to its full resource name, giving package, type and entry. It
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
