/*
 * Holds typed references to the views of the layout001 layout so callers can reach them without
 * doing their own lookups. Either inflate overload builds the view tree from R.layout.layout001
 * and hands its root to bind. bind finds each required child by id, casts the root to
 * WhiteRoundedLinearLayout and fills the constructor. Callers may also call bind directly on a
 * tree they inflated themselves. The binding keeps no state beyond its final view fields, which
 * are fixed at construction.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.FormView2B;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;

public final class Layout001Binding implements ViewBinding {
  /**
   * Same object as containerView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final WhiteRoundedLinearLayout rootView;

  @NonNull
  public final FormView2A fvHisName;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  @NonNull
  public final FormView2B fvHisSiteAddressTitle;

  @NonNull
  public final FormView2B fvHistorySiteName;

  @NonNull
  public final AppCompatTextView tvSiteAddress;

  // The root view itself
  @NonNull
  public final WhiteRoundedLinearLayout containerView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LinearLayoutCompat llDetails;

  @NonNull
  public final ThmSwitchButton sw;

  @NonNull
  public final ThmSwitchButton swHis;

  /**
   * Stores the given views as they are, with no null or type checks; bind is the path that ensures
   * each one was actually found.
   */
  public Layout001Binding(@NonNull WhiteRoundedLinearLayout rootView,
      @NonNull FormView2A fvHisName, @NonNull AppCompatTextView tvHistoryTitle,
      @NonNull FormView2B fvHisSiteAddressTitle, @NonNull FormView2B fvHistorySiteName,
      @NonNull AppCompatTextView tvSiteAddress, @NonNull WhiteRoundedLinearLayout containerView,
      @NonNull RecyclerView rvHistory, @NonNull LinearLayoutCompat llDetails,
      @NonNull ThmSwitchButton sw, @NonNull ThmSwitchButton swHis) {
    this.rootView = rootView;
    this.fvHisName = fvHisName;
    this.tvHistoryTitle = tvHistoryTitle;
    this.fvHisSiteAddressTitle = fvHisSiteAddressTitle;
    this.fvHistorySiteName = fvHistorySiteName;
    this.tvSiteAddress = tvSiteAddress;
    this.containerView = containerView;
    this.rvHistory = rvHistory;
    this.llDetails = llDetails;
    this.sw = sw;
    this.swHis = swHis;
  }

  @Override
  @NonNull
  public WhiteRoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout001Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the container the root is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding the view afterwards still lets parent supply LayoutParams, and
    // the method returns the layout root rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.layout001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout001Binding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skips the return and falls through to the
    // exception below. Lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.item1;
      FormView2A fvHisName = rootView.findViewById(id);
      if (fvHisName == null) {
        break missingId;
      }

      id = R.id.item2;
      AppCompatTextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.item5;
      FormView2B fvHisSiteAddressTitle = rootView.findViewById(id);
      if (fvHisSiteAddressTitle == null) {
        break missingId;
      }

      id = R.id.item6;
      FormView2B fvHistorySiteName = rootView.findViewById(id);
      if (fvHistorySiteName == null) {
        break missingId;
      }

      id = R.id.item7;
      AppCompatTextView tvSiteAddress = rootView.findViewById(id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the inflated root is another type, this throws
      // ClassCastException before recycler_view and the later ids are checked.
      WhiteRoundedLinearLayout containerView = (WhiteRoundedLinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      LinearLayoutCompat llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.switch_button1;
      ThmSwitchButton sw = rootView.findViewById(id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.switch_button2;
      ThmSwitchButton swHis = rootView.findViewById(id);
      if (swHis == null) {
        break missingId;
      }

      // The cast root fills both rootView and containerView.
      return new Layout001Binding(containerView, fvHisName, tvHistoryTitle,
          fvHisSiteAddressTitle, fvHistorySiteName, tvSiteAddress, containerView, rvHistory,
          llDetails, sw, swHis);
    }
    // Example: if R.id.recycler_view is absent, id still holds it here, and the message reads
    // "Missing required view with ID: " followed by its full resource name in
    // package:id/recycler_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
