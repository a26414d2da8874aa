/*
 * Binds the dialog002 layout, whose root is a ConstraintLayout, to fourteen typed child fields.
 * These are an empty-state layout, three arrow icons, three bounded recycler lists, a save button,
 * four text views and a title widget. Both inflate overloads delegate to bind. bind checks each
 * child id in a fixed order and returns the binding only if all are found; otherwise it throws
 * with the name of the first missing id. contentLayout is not looked up: it is the root itself.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.support.widget.EmptyLayout;
import com.qc.support.widget.MaxRecyclerView;

public final class Dialog002Binding implements ViewBinding {
  public final AppCompatImageView backIcon;

  public final AppCompatImageView closeIcon;

  public final ConstraintLayout contentLayout;

  public final EmptyLayout emptyLayout;

  public final MaxRecyclerView firstList;

  public final AppCompatTextView hintText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView nameText;

  public final AppCompatImageView moreIcon;

  public final SaveButton saveButton;

  public final MaxRecyclerView secondList;

  public final TitleView1 titleView;

  public final MaxRecyclerView thirdList;

  public final AppCompatTextView valueText;

  public final ConstraintLayout rootView;

  /**
   * The parameter order here differs from the field declaration order. Callers pass arguments by
   * position, so any reordering must be matched in bind's constructor call.
   */
  public Dialog002Binding(ConstraintLayout rootView, EmptyLayout emptyLayout,
      AppCompatImageView backIcon, AppCompatImageView closeIcon,
      AppCompatImageView moreIcon, ConstraintLayout contentLayout,
      MaxRecyclerView firstList, MaxRecyclerView secondList,
      MaxRecyclerView thirdList, SaveButton saveButton,
      AppCompatTextView nameText, AppCompatTextView labelText,
      AppCompatTextView valueText, AppCompatTextView hintText,
      TitleView1 titleView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.contentLayout = contentLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.saveButton = saveButton;
    this.nameText = nameText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Dialog002Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Dialog002Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the new root; addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Dialog002Binding bind(View rootView) {
    // Each required child is looked up in turn; id holds the last one tried.
    int id;
    missingId: {
      // Lookups run in this order, and a failure stops at the first gap. If both iv_arrow2 and
      // tv_title were missing, only iv_arrow2 would be reported.
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // iv_arrow1, iv_arrow2 and iv_arrow3 fill backIcon, closeIcon and moreIcon in that order.
      id = R.id.iv_arrow1;
      AppCompatImageView backIcon = (AppCompatImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      AppCompatImageView closeIcon = (AppCompatImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      AppCompatImageView moreIcon = (AppCompatImageView) rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      // The root is reused without a lookup, so this step cannot fail and does not change id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view1;
      // The casts assume each id is bound to the stated class in the layout. A mismatch throws
      // ClassCastException before the null check is reached.
      MaxRecyclerView firstList = (MaxRecyclerView) rootView.findViewById(id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      MaxRecyclerView secondList = (MaxRecyclerView) rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      MaxRecyclerView thirdList = (MaxRecyclerView) rootView.findViewById(id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = (SaveButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // tv_content1, tv_content2 and tv_content3 map to nameText, labelText and valueText.
      // tv_sub_title maps to hintText, and tv_title maps to a TitleView1 rather than a text view.
      id = R.id.tv_content1;
      AppCompatTextView nameText = (AppCompatTextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView labelText = (AppCompatTextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView valueText = (AppCompatTextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView hintText = (AppCompatTextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView1 titleView = (TitleView1) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views. The root cast
      // requires a ConstraintLayout.
      return new Dialog002Binding((ConstraintLayout) rootView, emptyLayout, backIcon, closeIcon,
          moreIcon, contentLayout, firstList, secondList, thirdList, saveButton, nameText,
          labelText, valueText, hintText, titleView);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
