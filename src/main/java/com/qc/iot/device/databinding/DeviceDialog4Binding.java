/*
 * Gives typed access to the device_dialog4 layout: a CardView root with two text buttons,
 * horizontal and vertical divider views, a Guideline, a SeekBar with a ConstraintLayout under
 * seek_bar_layout, and two title texts. bind resolves nine IDs one after another, each lookup
 * nested inside the previous success. It builds the binding only when all nine are present.
 * Callers get a binding either through inflate or by calling bind on a view already inflated from
 * this layout.
 */
package com.qc.iot.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;

public final class DeviceDialog4Binding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView bnLeft;

  @NonNull
  public final AppCompatTextView bnRight;

  /**
   * The dividers are typed as plain View, so any widget class placed under these IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View dividingLineHorizontal;

  @NonNull
  public final View dividingLineVertical;

  /**
   * Guideline is a ConstraintLayout helper with no visible drawing. It is still bound, so its
   * lookup must succeed like the others.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekBarLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle3;

  public DeviceDialog4Binding(@NonNull CardView root,
      @NonNull AppCompatTextView bnLeft, @NonNull AppCompatTextView bnRight,
      @NonNull View dividingLineHorizontal, @NonNull View dividingLineVertical,
      @NonNull Guideline guideline,
      @NonNull SeekBar seekBar, @NonNull ConstraintLayout seekBarLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle3) {
    this.rootView = root;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
    this.dividingLineHorizontal = dividingLineHorizontal;
    this.dividingLineVertical = dividingLineVertical;
    this.guideline = guideline;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static DeviceDialog4Binding bind(@NonNull View view) {
    String missingIdMessage = "Missing required view with ID: ";
    // Lookup order is bn_left, bn_right, dividing_line_horizontal, dividing_line_vertical,
    // guideline, seek_bar, seek_bar_layout, tv_title, tv_title3. id always holds the one being
    // tried, so a failure names the earliest missing ID in that order.
    int id = R.id.bn_left;
    AppCompatTextView bnLeft = view.findViewById(id);
    if (bnLeft != null) {
      id = R.id.bn_right;
      AppCompatTextView bnRight = view.findViewById(id);
      if (bnRight != null) {
        id = R.id.dividing_line_horizontal;
        View dividingLineHorizontal = view.findViewById(id);
        if (dividingLineHorizontal != null) {
          id = R.id.dividing_line_vertical;
          View dividingLineVertical = view.findViewById(id);
          if (dividingLineVertical != null) {
            id = R.id.guideline;
            Guideline guideline = view.findViewById(id);
            if (guideline != null) {
              id = R.id.seek_bar;
              // findViewById searches the whole subtree below view, so a child is found however
              // deeply it is nested in the layout.
              SeekBar seekBar = view.findViewById(id);
              if (seekBar != null) {
                id = R.id.seek_bar_layout;
                ConstraintLayout seekBarLayout = view.findViewById(id);
                if (seekBarLayout != null) {
                  id = R.id.tv_title;
                  AppCompatTextView tvTitle = view.findViewById(id);
                  if (tvTitle != null) {
                    id = R.id.tv_title3;
                    AppCompatTextView tvTitle3 = view.findViewById(id);
                    if (tvTitle3 != null) {
                      // Reached only when all nine lookups returned non-null. The cast then
                      // requires the root to be a CardView.
                      return new DeviceDialog4Binding((CardView) view, bnLeft, bnRight,
                          dividingLineHorizontal, dividingLineVertical, guideline, seekBar,
                          seekBarLayout, tvTitle, tvTitle3);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Shared failure path for every nested check. The message is built from whichever ID id was
    // left at.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException(missingIdMessage.concat(resourceName));
  }

  @NonNull
  public static DeviceDialog4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DeviceDialog4Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. It is modified only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.device_dialog4, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
