/*
 * Holds typed references to the views of the pf_item025 layout so callers can reach them without
 * repeated lookups. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each required child by ID and throws at the first one not found; otherwise it builds an
 * instance whose final fields keep the found views. getRoot returns the root ConstraintLayout,
 * which is the same object held in contentLayout. Code that already has an inflated pf_item025
 * tree can call bind directly.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2C;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.platform.R;

@SuppressWarnings("unused")
public final class PfItem025Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind fills this field by casting the root itself rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FormView1A formTop;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayoutCompat rowLayout;

  @NonNull
  public final ThemeEditText inputFirst;

  @NonNull
  public final ThemeEditText inputSecond;

  @NonNull
  public final FormView2C formMiddle;

  @NonNull
  public final FormView2C formBottom;

  @NonNull
  public final FormView1A formFooter;

  public PfItem025Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FormView1A formTop,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull LinearLayoutCompat rowLayout, @NonNull ThemeEditText inputFirst,
      @NonNull ThemeEditText inputSecond, @NonNull FormView2C formMiddle,
      @NonNull FormView2C formBottom, @NonNull FormView1A formFooter) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.formTop = formTop;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.formMiddle = formMiddle;
    this.formBottom = formBottom;
    this.formFooter = formFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem025Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.pf_item025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem025Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a failed lookup leaves the labeled
    // block it still names the missing view.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException before any lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and the first null result ends the search: if pf_itm25_v10 is
      // found but pf_itm25_v2 is not, the exception names pf_itm25_v2 and the later IDs are never
      // checked.
      id = R.id.pf_itm25_v10;
      FormView1A formTop = rootView.findViewById(id);
      if (formTop == null) {
        break missingId;
      }

      id = R.id.pf_itm25_v2;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pf_itm25_v3;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pf_itm25_v4;
      LinearLayoutCompat rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.pf_itm25_v5;
      ThemeEditText inputFirst = rootView.findViewById(id);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.pf_itm25_v6;
      ThemeEditText inputSecond = rootView.findViewById(id);
      if (inputSecond == null) {
        break missingId;
      }

      id = R.id.pf_itm25_v7;
      FormView2C formMiddle = rootView.findViewById(id);
      if (formMiddle == null) {
        break missingId;
      }

      id = R.id.pf_itm25_v8;
      FormView2C formBottom = rootView.findViewById(id);
      if (formBottom == null) {
        break missingId;
      }

      id = R.id.pf_itm25_v9;
      FormView1A formFooter = rootView.findViewById(id);
      if (formFooter == null) {
        break missingId;
      }

      return new PfItem025Binding((ConstraintLayout) rootView, contentLayout, formTop, titleText,
          iconImage, rowLayout, inputFirst, inputSecond, formMiddle, formBottom, formFooter);
    }
    // Reached only when a lookup returned null; getResourceName turns the integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
