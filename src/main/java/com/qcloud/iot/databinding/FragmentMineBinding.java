/*
 * Holds typed references to the views of the fragment_mine layout: the ConstraintLayout root and
 * nine children found by ID. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks the children up in a fixed order and stops at the first one that is absent, throwing
 * an exception that names it. The references are final and are set once in the private
 * constructor, so bind is the only way to obtain an instance.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.customview.ItemView;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemView btnAboutUs;

  @NonNull
  public final ItemView btnCallServer;

  @NonNull
  public final ItemView btnChangePassword;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final ItemView btnUpdate;

  @NonNull
  public final ConstraintLayout btnUserInfo;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvUserName;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ItemView btnAboutUs,
      @NonNull ItemView btnCallServer, @NonNull ItemView btnChangePassword,
      @NonNull AppCompatTextView btnLogout, @NonNull ItemView btnUpdate,
      @NonNull ConstraintLayout btnUserInfo, @NonNull AppCompatImageView ivUserHead,
      @NonNull PullRefreshLayout pullRefresh, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnCallServer = btnCallServer;
    this.btnChangePassword = btnChangePassword;
    this.btnLogout = btnLogout;
    this.btnUpdate = btnUpdate;
    this.btnUserInfo = btnUserInfo;
    this.ivUserHead = ivUserHead;
    this.pullRefresh = pullRefresh;
    this.tvArea = tvArea;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params, and attaching is done below, so bind always
    // receives the layout root; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID of the child
    // that was not found.
    int id;
    // Every break leaves this labeled block and skips the constructor, so the return inside it is
    // reached only when all nine lookups found a view.
    missingId: {
      id = R.id.btn_about_us;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. Assigning the result to a typed local casts it, so a view of another class under this
      // ID throws ClassCastException and not the missing-view error.
      ItemView btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_call_server;
      ItemView btnCallServer = rootView.findViewById(id);
      if (btnCallServer == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      ItemView btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatTextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ItemView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_user_info;
      ConstraintLayout btnUserInfo = rootView.findViewById(id);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AppCompatImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      PullRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The top element of fragment_mine must be a ConstraintLayout, or this cast fails.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnAboutUs, btnCallServer,
          btnChangePassword, btnLogout, btnUpdate, btnUserInfo, ivUserHead, pullRefresh, tvArea,
          tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing tv_area gives a message ending in id/tv_area rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
