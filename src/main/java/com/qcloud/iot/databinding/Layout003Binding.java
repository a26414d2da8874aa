/*
 * Binds layout003 to fifteen final view fields, two of which hold the same
 * WhiteRoundedLinearLayout root. The children include edit fields, a map container, a thumbnail
 * view and three AsteriskTextView labels. Callers get an instance either from inflate, which
 * inflates R.layout.layout003 and delegates to bind, or from bind on a tree inflated elsewhere.
 * bind walks a fixed list of thirteen ids, from address_layout to tv_title4, and stops at the
 * first one that is absent, so a binding only exists when every view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmOptEditText;
import com.qc.iot.basic.widget.ThmThumbEditableView;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.widget.MapContainer;
import com.qc.support.widget.AsteriskTextView;

public final class Layout003Binding implements ViewBinding {
  /**
   * Same object as whiteRoundedLinearLayout, because bind passes the cast root for both.
   */
  @NonNull
  public final WhiteRoundedLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMultiline;

  @NonNull
  public final FormView2A fvPeel;

  @NonNull
  public final ThmOptEditText optEdit;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final ThemeEditText tvValID;

  @NonNull
  public final MapContainer tvValMap;

  // The root view itself
  @NonNull
  public final WhiteRoundedLinearLayout whiteRoundedLinearLayout;

  @NonNull
  public final LinearLayoutCompat zxUiLl;

  @NonNull
  public final ThmThumbEditableView zxUiMediaView;

  @NonNull
  public final AppCompatTextView zxUiTitleTv;

  @NonNull
  public final AppCompatTextView zxUiValTv;

  @NonNull
  public final AsteriskTextView zxUiValTvNeed;

  @NonNull
  public final AsteriskTextView zxUiValTvNeed2;

  @NonNull
  public final AsteriskTextView zxUiValTvNeed3;

  /**
   * Takes fifteen views and stores them without checks. To match what bind builds, pass the same
   * root for rootView and whiteRoundedLinearLayout.
   */
  public Layout003Binding(@NonNull WhiteRoundedLinearLayout rootView,
      @NonNull ConstraintLayout clMultiline, @NonNull FormView2A fvPeel,
      @NonNull ThmOptEditText optEdit, @NonNull AppCompatTextView tvTitleName,
      @NonNull ThemeEditText tvValID, @NonNull MapContainer tvValMap,
      @NonNull WhiteRoundedLinearLayout whiteRoundedLinearLayout,
      @NonNull LinearLayoutCompat zxUiLl, @NonNull ThmThumbEditableView zxUiMediaView,
      @NonNull AppCompatTextView zxUiTitleTv, @NonNull AppCompatTextView zxUiValTv,
      @NonNull AsteriskTextView zxUiValTvNeed, @NonNull AsteriskTextView zxUiValTvNeed2,
      @NonNull AsteriskTextView zxUiValTvNeed3) {
    this.rootView = rootView;
    this.clMultiline = clMultiline;
    this.fvPeel = fvPeel;
    this.optEdit = optEdit;
    this.tvTitleName = tvTitleName;
    this.tvValID = tvValID;
    this.tvValMap = tvValMap;
    this.whiteRoundedLinearLayout = whiteRoundedLinearLayout;
    this.zxUiLl = zxUiLl;
    this.zxUiMediaView = zxUiMediaView;
    this.zxUiTitleTv = zxUiTitleTv;
    this.zxUiValTv = zxUiValTv;
    this.zxUiValTvNeed = zxUiValTvNeed;
    this.zxUiValTvNeed2 = zxUiValTvNeed2;
    this.zxUiValTvNeed3 = zxUiValTvNeed3;
  }

  @Override
  @NonNull
  public WhiteRoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; if attachment is requested, addView below does it.
    View root = inflater.inflate(R.layout.layout003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout003Binding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in order inside this labeled block. The first null breaks out with id
    // still holding that lookup's id, and nothing after it is looked up.
    missingId: {
      id = R.id.address_layout;
      // Field names do not follow the ids: address_layout fills clMultiline, and later tv_delete
      // and tv_location fill zxUiTitleTv and zxUiValTv. Search by id when tracing a view back to
      // the layout file.
      ConstraintLayout clMultiline = rootView.findViewById(id);
      if (clMultiline == null) {
        break missingId;
      }

      id = R.id.item1;
      FormView2A fvPeel = rootView.findViewById(id);
      if (fvPeel == null) {
        break missingId;
      }

      id = R.id.item2;
      ThmOptEditText optEdit = rootView.findViewById(id);
      if (optEdit == null) {
        break missingId;
      }

      id = R.id.item3;
      AppCompatTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.item4;
      ThemeEditText tvValID = rootView.findViewById(id);
      if (tvValID == null) {
        break missingId;
      }

      id = R.id.map_container;
      // The declared type is MapContainer, so a view with this id of another type raises
      // ClassCastException at this assignment rather than the missing-view error.
      MapContainer tvValMap = rootView.findViewById(id);
      if (tvValMap == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of another type throws before region_layout
      // and the later ids are checked.
      WhiteRoundedLinearLayout whiteRoundedLinearLayout = (WhiteRoundedLinearLayout) rootView;

      id = R.id.region_layout;
      LinearLayoutCompat zxUiLl = rootView.findViewById(id);
      if (zxUiLl == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ThmThumbEditableView zxUiMediaView = rootView.findViewById(id);
      if (zxUiMediaView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView zxUiTitleTv = rootView.findViewById(id);
      if (zxUiTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView zxUiValTv = rootView.findViewById(id);
      if (zxUiValTv == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      // The three AsteriskTextView lookups come last, so if one of tv_title2 to tv_title4 is
      // absent, every earlier view was already found.
      AsteriskTextView zxUiValTvNeed = rootView.findViewById(id);
      if (zxUiValTvNeed == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AsteriskTextView zxUiValTvNeed2 = rootView.findViewById(id);
      if (zxUiValTvNeed2 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      AsteriskTextView zxUiValTvNeed3 = rootView.findViewById(id);
      if (zxUiValTvNeed3 == null) {
        break missingId;
      }

      return new Layout003Binding(whiteRoundedLinearLayout, clMultiline, fvPeel,
          optEdit, tvTitleName, tvValID, tvValMap, whiteRoundedLinearLayout, zxUiLl, zxUiMediaView,
          zxUiTitleTv, zxUiValTv, zxUiValTvNeed, zxUiValTvNeed2, zxUiValTvNeed3);
    }
    // Example: if only R.id.tv_title3 is absent, id holds it here and the message ends with its
    // full name in package:id/tv_title3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
