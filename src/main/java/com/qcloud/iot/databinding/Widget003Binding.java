/*
 * Binds thirteen child views of a layout that the caller has already inflated to final fields that
 * callers read directly. The views include four DevStatusFilterView instances, a ThemeEditText and
 * a FilterCriteriaView. No inflate is offered, so the caller passes the root to bind. bind
 * resolves the wgt9 ids in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException naming the first id absent.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.DevStatusFilterView;
import com.qc.iot.basic.widget.FilterCriteriaView;
import com.qc.iot.basic.widget.ThemeEditText;

public final class Widget003Binding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final DevStatusFilterView firstStatusFilter;

  @NonNull
  public final DevStatusFilterView secondStatusFilter;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final ThemeEditText editText;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FilterCriteriaView filterCriteriaView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final DevStatusFilterView thirdStatusFilter;

  @NonNull
  public final DevStatusFilterView fourthStatusFilter;

  /**
   * Stores the views as given without checks. The non-null guarantee holds only for instances made
   * by bind, so a direct caller must supply every view itself.
   */
  public Widget003Binding(@NonNull View root, @NonNull LinearLayoutCompat linearLayout,
      @NonNull DevStatusFilterView firstStatusFilter, @NonNull DevStatusFilterView secondStatusFilter,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull ThemeEditText editText,
      @NonNull AppCompatImageView secondImageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FilterCriteriaView filterCriteriaView,
      @NonNull AppCompatImageView thirdImageView, @NonNull DevStatusFilterView thirdStatusFilter,
      @NonNull DevStatusFilterView fourthStatusFilter) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.firstStatusFilter = firstStatusFilter;
    this.secondStatusFilter = secondStatusFilter;
    this.firstImageView = firstImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.editText = editText;
    this.secondImageView = secondImageView;
    this.constraintLayout = constraintLayout;
    this.filterCriteriaView = filterCriteriaView;
    this.thirdImageView = thirdImageView;
    this.thirdStatusFilter = thirdStatusFilter;
    this.fourthStatusFilter = fourthStatusFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static Widget003Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Lookups follow the id sequence wgt9v1, wgt9v2, wgt9v3, wgt9v31 to wgt9v38, wgt9v4, wgt9v5.
      // If wgt9v34 and wgt9v5 are both missing, the exception names wgt9v34.
      id = R.id.wgt9v1;
      // findViewById matches rootView itself as well as its descendants. A match of the wrong
      // class throws ClassCastException at this assignment.
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.wgt9v2;
      DevStatusFilterView firstStatusFilter = rootView.findViewById(id);
      if (firstStatusFilter == null) {
        break missingId;
      }

      id = R.id.wgt9v3;
      DevStatusFilterView secondStatusFilter = rootView.findViewById(id);
      if (secondStatusFilter == null) {
        break missingId;
      }

      id = R.id.wgt9v31;
      AppCompatImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.wgt9v32;
      AppCompatTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.wgt9v33;
      AppCompatTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.wgt9v34;
      ThemeEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.wgt9v35;
      AppCompatImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.wgt9v36;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.wgt9v37;
      FilterCriteriaView filterCriteriaView = rootView.findViewById(id);
      if (filterCriteriaView == null) {
        break missingId;
      }

      id = R.id.wgt9v38;
      AppCompatImageView thirdImageView = rootView.findViewById(id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.wgt9v4;
      DevStatusFilterView thirdStatusFilter = rootView.findViewById(id);
      if (thirdStatusFilter == null) {
        break missingId;
      }

      id = R.id.wgt9v5;
      DevStatusFilterView fourthStatusFilter = rootView.findViewById(id);
      if (fourthStatusFilter == null) {
        break missingId;
      }

      return new Widget003Binding(rootView, linearLayout, firstStatusFilter, secondStatusFilter,
          firstImageView, firstTextView, secondTextView, editText, secondImageView,
          constraintLayout, filterCriteriaView, thirdImageView, thirdStatusFilter,
          fourthStatusFilter);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
