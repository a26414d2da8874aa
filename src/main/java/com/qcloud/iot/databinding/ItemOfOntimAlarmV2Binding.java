/*
 * Gives typed access to the item_of_ontim_alarm_v2 layout, whose root is a CardView holding
 * sixteen required children. These are two ConstraintLayouts, two image buttons, four image views,
 * seven AppCompatTextViews and one FullTextView from the qclib widget library. The inflate
 * overloads create the tree, attach it only when asked, and pass it to bind. bind looks the
 * children up one after another and throws on the first absent one. Callers use the public fields
 * directly instead of searching the tree.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class ItemOfOntimAlarmV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Distinct from the root: this is a child with the constraint_layout id, found by lookup, not
   * the CardView itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageButton ibCall;

  /**
   * Typed as an image button despite its iv prefix, so the layout must put an
   * AppCompatImageButton, or a subclass, under iv_location.
   */
  @NonNull
  public final AppCompatImageButton ivLocation;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivSignal;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout layoutClickable;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  /**
   * The only child of a custom type; a plain text view under the tv4 id would fail the cast in
   * bind.
   */
  @NonNull
  public final FullTextView tv4;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvSignal;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Only stores references; bind has already found every one of the seventeen arguments and
   * checked it for null before this constructor runs.
   */
  private ItemOfOntimAlarmV2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageButton ibCall,
      @NonNull AppCompatImageButton ivLocation, @NonNull AppCompatImageView ivPower,
      @NonNull AppCompatImageView ivSignal, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivThumbnail, @NonNull ConstraintLayout layoutClickable,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull FullTextView tv4,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvPower,
      @NonNull AppCompatTextView tvSignal, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ibCall = ibCall;
    this.ivLocation = ivLocation;
    this.ivPower = ivPower;
    this.ivSignal = ivSignal;
    this.ivStatus = ivStatus;
    this.ivThumbnail = ivThumbnail;
    this.layoutClickable = layoutClickable;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDateTime = tvDateTime;
    this.tvPower = tvPower;
    this.tvSignal = tvSignal;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfOntimAlarmV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfOntimAlarmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens just below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_of_ontim_alarm_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfOntimAlarmV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break at any step leaves id pointing at the
    // failed view. The checks run in a fixed order starting at constraint_layout and ending at
    // tv_status, so only the first missing child is reported.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ib_call;
      AppCompatImageButton ibCall = rootView.findViewById(id);
      if (ibCall == null) {
        break missingId;
      }

      // The declared AppCompatImageButton type makes findViewById's result be cast on assignment;
      // a different widget class here throws ClassCastException rather than breaking out.
      id = R.id.iv_location;
      AppCompatImageButton ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_power;
      AppCompatImageView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      AppCompatImageView ivSignal = rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_clickable;
      ConstraintLayout layoutClickable = rootView.findViewById(id);
      if (layoutClickable == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // findViewById's result is cast to FullTextView on assignment, so a wrong widget type under
      // tv4 throws ClassCastException instead of the missing-view error.
      id = R.id.tv4;
      FullTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      AppCompatTextView tvSignal = rootView.findViewById(id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root element must be a CardView for this cast to succeed.
      return new ItemOfOntimAlarmV2Binding((CardView) rootView, constraintLayout, ibCall,
          ivLocation, ivPower, ivSignal, ivStatus, ivThumbnail, layoutClickable, tv1, tv2, tv3, tv4,
          tvDateTime, tvPower, tvSignal, tvStatus);
    }
    // Builds the message from the resource name of the id whose lookup failed, so the exception
    // names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
