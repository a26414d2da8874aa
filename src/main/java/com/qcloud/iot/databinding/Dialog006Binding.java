/*
 * Binds the dialog006 layout, whose root is a ConstraintLayout, to eleven typed children. These
 * are an action button, two linear layouts, two top icons, a progress bar and five text views.
 * Both inflate overloads delegate to bind. bind looks up each child in a fixed order and creates
 * the binding only when all are present; otherwise it throws with the name of the first missing
 * id. The binding keeps only references and holds no other state.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton3;
import com.qcloud.qclib.widget.customview.CustomProgressBar;

public final class Dialog006Binding implements ViewBinding {
  public final ThmButton3 actionButton;

  public final LinearLayoutCompat bodyLayout;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final LinearLayoutCompat headerLayout;

  public final CustomProgressBar progressBar;

  public final ConstraintLayout rootView;

  /**
   * Parameters are positional and mostly share types. For example, swapping labelOne and labelTwo
   * would still compile but would bind the wrong views, so bind's call must stay in step with this
   * order.
   */
  public Dialog006Binding(ConstraintLayout rootView, ThmButton3 actionButton,
      LinearLayoutCompat headerLayout, AppCompatImageView iconLeft,
      AppCompatImageView iconRight, CustomProgressBar progressBar,
      LinearLayoutCompat bodyLayout, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, AppCompatTextView labelFive) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.progressBar = progressBar;
    this.bodyLayout = bodyLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Dialog006Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Dialog006Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned; addView is used only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Dialog006Binding bind(View rootView) {
    // Each required child is looked up in turn; id holds the last one tried.
    int id;
    missingId: {
      // bn_update is cast to ThmButton3; any other class under this id throws ClassCastException.
      id = R.id.bn_update;
      ThmButton3 actionButton = (ThmButton3) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // form fills headerLayout, and progress_layout further down fills bodyLayout. Both must be
      // LinearLayoutCompat.
      id = R.id.form;
      LinearLayoutCompat headerLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // iv_top1 and iv_top2 map to iconLeft and iconRight in that order.
      id = R.id.iv_top1;
      AppCompatImageView iconLeft = (AppCompatImageView) rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iv_top2;
      AppCompatImageView iconRight = (AppCompatImageView) rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      // pb_download must be a CustomProgressBar; that is the only non-AppCompat widget this
      // binding requires.
      id = R.id.pb_download;
      CustomProgressBar progressBar = (CustomProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayoutCompat bodyLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The five text ids are checked in this order: tv_cancel, tv_content, tv_percent, tv_title
      // and tv_version. They fill labelOne through labelFive respectively.
      id = R.id.tv_cancel;
      AppCompatTextView labelOne = (AppCompatTextView) rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView labelTwo = (AppCompatTextView) rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView labelThree = (AppCompatTextView) rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView labelFour = (AppCompatTextView) rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView labelFive = (AppCompatTextView) rootView.findViewById(id);
      if (labelFive == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a ConstraintLayout.
      return new Dialog006Binding((ConstraintLayout) rootView, actionButton, headerLayout, iconLeft,
          iconRight, progressBar, bodyLayout, labelOne, labelTwo, labelThree, labelFour, labelFive);
    }
    // id holds the failing lookup. If tv_percent were missing, the message would name tv_percent
    // even if tv_title and tv_version were also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
