/*
 * Gives typed access to the fourteen views of the layout007 layout, a rounded card whose root also
 * serves as contentContainer. inflate creates the tree from R.layout.layout007 and passes it to
 * bind. bind checks twelve child IDs one after another, stops at the first missing one and throws
 * an exception carrying its resource name. It builds the binding only when all twelve are found,
 * so none of the looked-up fields of a returned instance is null.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmThumbEditableView;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.widget.MapContainer;
import com.qc.support.widget.AsteriskTextView;

public final class Layout007Binding implements ViewBinding {
  public final WhiteRoundedLinearLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final WhiteRoundedLinearLayout contentContainer;

  public final MapContainer mapContainer;

  public final ThemeEditText themeEditText;

  public final ThmThumbEditableView thumbEditableView;

  public final AsteriskTextView asteriskText1;

  public final AsteriskTextView asteriskText2;

  public final AsteriskTextView asteriskText3;

  public final AppCompatTextView labelText1;

  public final AppCompatTextView labelText2;

  public final AppCompatTextView labelText3;

  public final FitWidthTextView titleText;

  public final FitWidthTextView valueText1;

  /**
   * Constructor order is not field order: constraintLayout comes second, and the three
   * AsteriskTextView views come last. labelText1 to labelText3 and asteriskText1 to asteriskText3
   * share types, so a swapped argument compiles silently.
   */
  public Layout007Binding(WhiteRoundedLinearLayout rootView, ConstraintLayout constraintLayout,
      FitWidthTextView titleText, FitWidthTextView valueText1, AppCompatTextView labelText1,
      ThemeEditText themeEditText, ThmThumbEditableView thumbEditableView, MapContainer mapContainer,
      WhiteRoundedLinearLayout contentContainer, AppCompatTextView labelText2,
      AppCompatTextView labelText3, AsteriskTextView asteriskText1, AsteriskTextView asteriskText2,
      AsteriskTextView asteriskText3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentContainer = contentContainer;
    this.mapContainer = mapContainer;
    this.themeEditText = themeEditText;
    this.thumbEditableView = thumbEditableView;
    this.asteriskText1 = asteriskText1;
    this.asteriskText2 = asteriskText2;
    this.asteriskText3 = asteriskText3;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.titleText = titleText;
    this.valueText1 = valueText1;
  }

  @Override
  @NonNull
  public WhiteRoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout007Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done
    // separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout007Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves the block it holds the failing ID.
    // For example, if tv_location is missing, id equals R.id.tv_location at the break, and
    // tv_title2 to tv_title4 are never looked up.
    missingId: {
      id = R.id.address_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      FitWidthTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item2;
      FitWidthTextView valueText1 = rootView.findViewById(id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.item3;
      AppCompatTextView labelText1 = rootView.findViewById(id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.item4;
      ThemeEditText themeEditText = rootView.findViewById(id);
      if (themeEditText == null) {
        break missingId;
      }

      id = R.id.layout_install_pic;
      ThmThumbEditableView thumbEditableView = rootView.findViewById(id);
      if (thumbEditableView == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      // This cast sits between lookups and needs no ID. If the root is not a
      // WhiteRoundedLinearLayout it throws ClassCastException here, after seven IDs have passed
      // and before tv_delete is tried.
      WhiteRoundedLinearLayout contentContainer = (WhiteRoundedLinearLayout) rootView;

      id = R.id.tv_delete;
      AppCompatTextView labelText2 = rootView.findViewById(id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView labelText3 = rootView.findViewById(id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AsteriskTextView asteriskText1 = rootView.findViewById(id);
      if (asteriskText1 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AsteriskTextView asteriskText2 = rootView.findViewById(id);
      if (asteriskText2 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      AsteriskTextView asteriskText3 = rootView.findViewById(id);
      if (asteriskText3 == null) {
        break missingId;
      }

      return new Layout007Binding((WhiteRoundedLinearLayout) rootView, constraintLayout, titleText,
          valueText1, labelText1, themeEditText, thumbEditableView, mapContainer, contentContainer,
          labelText2, labelText3, asteriskText1, asteriskText2, asteriskText3);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
