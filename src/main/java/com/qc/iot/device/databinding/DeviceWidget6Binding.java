/*
 * Holds typed references to twenty-one views found under one root view. There are four groups
 * labelled left1, left2, right3 and right4, each an image view, a frame, a constraint container
 * and a text view, plus ivDev and four marker views. bind looks every one up by resource id in a
 * fixed order, throws for the first absent view and names it, and otherwise passes all of them to
 * the constructor. Fields are final, and getRoot returns the root that bind searched.
 */
package com.qc.iot.device.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;

public final class DeviceWidget6Binding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; all other fields were found by searching this
   * view and its descendants.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView fmControlIvLeft1;

  @NonNull
  public final AppCompatImageView fmControlIvLeft2;

  @NonNull
  public final AppCompatImageView fmControlIvRight3;

  @NonNull
  public final AppCompatImageView fmControlIvRight4;

  @NonNull
  public final FrameLayout fmControlLeft1;

  @NonNull
  public final FrameLayout fmControlLeft2;

  @NonNull
  public final FrameLayout fmControlRight3;

  @NonNull
  public final FrameLayout fmControlRight4;

  @NonNull
  public final ConstraintLayout fmLeft1;

  @NonNull
  public final ConstraintLayout fmLeft2;

  @NonNull
  public final ConstraintLayout fmRight3;

  @NonNull
  public final ConstraintLayout fmRight4;

  @NonNull
  public final AppCompatTextView fmTvLeft1;

  @NonNull
  public final AppCompatTextView fmTvLeft2;

  @NonNull
  public final AppCompatTextView fmTvRight3;

  @NonNull
  public final AppCompatTextView fmTvRight4;

  @NonNull
  public final AppCompatImageView ivDev;

  /**
   * Found under R.id.view1, and viewMarker2 to viewMarker4 likewise under view2 to view4, so the
   * ids the layout must define differ from these field names.
   */
  @NonNull
  public final View viewMarker1;

  @NonNull
  public final View viewMarker2;

  @NonNull
  public final View viewMarker3;

  @NonNull
  public final View viewMarker4;

  /**
   * Stores the references as given without checks; a direct caller must keep this exact argument
   * order, since many parameters share a type and a swap would compile silently.
   */
  public DeviceWidget6Binding(@NonNull View rootView, @NonNull AppCompatImageView fmControlIvLeft1,
      @NonNull AppCompatImageView fmControlIvLeft2,
      @NonNull AppCompatImageView fmControlIvRight3,
      @NonNull AppCompatImageView fmControlIvRight4, @NonNull FrameLayout fmControlLeft1,
      @NonNull FrameLayout fmControlLeft2, @NonNull FrameLayout fmControlRight3,
      @NonNull FrameLayout fmControlRight4, @NonNull ConstraintLayout fmLeft1,
      @NonNull ConstraintLayout fmLeft2, @NonNull ConstraintLayout fmRight3,
      @NonNull ConstraintLayout fmRight4, @NonNull AppCompatTextView fmTvLeft1,
      @NonNull AppCompatTextView fmTvLeft2, @NonNull AppCompatTextView fmTvRight3,
      @NonNull AppCompatTextView fmTvRight4, @NonNull AppCompatImageView ivDev,
      @NonNull View viewMarker1, @NonNull View viewMarker2, @NonNull View viewMarker3,
      @NonNull View viewMarker4) {
    this.rootView = rootView;
    this.fmControlIvLeft1 = fmControlIvLeft1;
    this.fmControlIvLeft2 = fmControlIvLeft2;
    this.fmControlIvRight3 = fmControlIvRight3;
    this.fmControlIvRight4 = fmControlIvRight4;
    this.fmControlLeft1 = fmControlLeft1;
    this.fmControlLeft2 = fmControlLeft2;
    this.fmControlRight3 = fmControlRight3;
    this.fmControlRight4 = fmControlRight4;
    this.fmLeft1 = fmLeft1;
    this.fmLeft2 = fmLeft2;
    this.fmRight3 = fmRight3;
    this.fmRight4 = fmRight4;
    this.fmTvLeft1 = fmTvLeft1;
    this.fmTvLeft2 = fmTvLeft2;
    this.fmTvRight3 = fmTvRight3;
    this.fmTvRight4 = fmTvRight4;
    this.ivDev = ivDev;
    this.viewMarker1 = viewMarker1;
    this.viewMarker2 = viewMarker2;
    this.viewMarker3 = viewMarker3;
    this.viewMarker4 = viewMarker4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceWidget6Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    missingId: {
      // id is set before each lookup, and the first null breaks out, so the order of these steps
      // decides which id is reported when more than one view is absent; here left1 and left2 views
      // are checked before right3 and right4.
      id = R.id.fm_control_iv_left1;
      // If a view with this id exists but has another class, the generic findViewById result fails
      // the assignment with ClassCastException rather than taking the missing-id path.
      AppCompatImageView fmControlIvLeft1 = rootView.findViewById(id);
      if (fmControlIvLeft1 == null) {
        break missingId;
      }

      id = R.id.fm_control_iv_left2;
      AppCompatImageView fmControlIvLeft2 = rootView.findViewById(id);
      if (fmControlIvLeft2 == null) {
        break missingId;
      }

      id = R.id.fm_control_iv_right3;
      AppCompatImageView fmControlIvRight3 = rootView.findViewById(id);
      if (fmControlIvRight3 == null) {
        break missingId;
      }

      id = R.id.fm_control_iv_right4;
      AppCompatImageView fmControlIvRight4 = rootView.findViewById(id);
      if (fmControlIvRight4 == null) {
        break missingId;
      }

      id = R.id.fm_control_left1;
      FrameLayout fmControlLeft1 = rootView.findViewById(id);
      if (fmControlLeft1 == null) {
        break missingId;
      }

      id = R.id.fm_control_left2;
      FrameLayout fmControlLeft2 = rootView.findViewById(id);
      if (fmControlLeft2 == null) {
        break missingId;
      }

      id = R.id.fm_control_right3;
      FrameLayout fmControlRight3 = rootView.findViewById(id);
      if (fmControlRight3 == null) {
        break missingId;
      }

      id = R.id.fm_control_right4;
      FrameLayout fmControlRight4 = rootView.findViewById(id);
      if (fmControlRight4 == null) {
        break missingId;
      }

      id = R.id.fm_left1;
      ConstraintLayout fmLeft1 = rootView.findViewById(id);
      if (fmLeft1 == null) {
        break missingId;
      }

      id = R.id.fm_left2;
      ConstraintLayout fmLeft2 = rootView.findViewById(id);
      if (fmLeft2 == null) {
        break missingId;
      }

      id = R.id.fm_right3;
      ConstraintLayout fmRight3 = rootView.findViewById(id);
      if (fmRight3 == null) {
        break missingId;
      }

      id = R.id.fm_right4;
      ConstraintLayout fmRight4 = rootView.findViewById(id);
      if (fmRight4 == null) {
        break missingId;
      }

      id = R.id.fm_tv_left1;
      AppCompatTextView fmTvLeft1 = rootView.findViewById(id);
      if (fmTvLeft1 == null) {
        break missingId;
      }

      id = R.id.fm_tv_left2;
      AppCompatTextView fmTvLeft2 = rootView.findViewById(id);
      if (fmTvLeft2 == null) {
        break missingId;
      }

      id = R.id.fm_tv_right3;
      AppCompatTextView fmTvRight3 = rootView.findViewById(id);
      if (fmTvRight3 == null) {
        break missingId;
      }

      id = R.id.fm_tv_right4;
      AppCompatTextView fmTvRight4 = rootView.findViewById(id);
      if (fmTvRight4 == null) {
        break missingId;
      }

      // Uses the same id name as DeviceWidget5Binding does for its ivDev, so both layouts must
      // define an AppCompatImageView under iv_dev for bind to succeed.
      id = R.id.iv_dev;
      AppCompatImageView ivDev = rootView.findViewById(id);
      if (ivDev == null) {
        break missingId;
      }

      id = R.id.view1;
      // The local and field are named viewMarker1 while the id is view1; renaming either side
      // alone keeps this compiling but can change which layout view is bound.
      View viewMarker1 = rootView.findViewById(id);
      if (viewMarker1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View viewMarker2 = rootView.findViewById(id);
      if (viewMarker2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View viewMarker3 = rootView.findViewById(id);
      if (viewMarker3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View viewMarker4 = rootView.findViewById(id);
      if (viewMarker4 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new DeviceWidget6Binding(rootView, fmControlIvLeft1, fmControlIvLeft2,
          fmControlIvRight3, fmControlIvRight4, fmControlLeft1, fmControlLeft2, fmControlRight3,
          fmControlRight4, fmLeft1, fmLeft2, fmRight3, fmRight4, fmTvLeft1, fmTvLeft2, fmTvRight3,
          fmTvRight4, ivDev, viewMarker1, viewMarker2, viewMarker3, viewMarker4);
    }
    // Reached only via a break. For example, if fm_tv_right3 and view4 are both absent,
    // fm_tv_right3 is tried first, so id holds it and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException carrying the resource name, not the numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
