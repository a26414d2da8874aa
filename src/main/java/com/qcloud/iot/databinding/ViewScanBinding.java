/*
 * Holds the views of the view_scan layout: a LinearLayout root containing a FrameLayout, four
 * CornerView widgets and a ScanLineView. inflate creates the tree from the layout and passes its
 * root to bind. bind looks up the six children by id in a fixed order and builds the holder only
 * when all are present; otherwise it throws with the resource name of the first missing id. Every
 * field is final and assigned once by the private constructor.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.iot.widget.CornerView;
import com.qc.iot.widget.ScanLineView;

public final class ViewScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four corner fields are separate views with their own ids; nothing here ties them to
   * flScan, so their placement relative to the scan area comes only from the layout.
   */
  @NonNull
  public final CornerView cnvLeftBottom;

  @NonNull
  public final CornerView cnvLeftTop;

  @NonNull
  public final CornerView cnvRightBottom;

  @NonNull
  public final CornerView cnvRightTop;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final ScanLineView ivScanLine;

  private ViewScanBinding(@NonNull LinearLayout rootView, @NonNull CornerView cnvLeftBottom,
      @NonNull CornerView cnvLeftTop, @NonNull CornerView cnvRightBottom,
      @NonNull CornerView cnvRightTop, @NonNull FrameLayout flScan,
      @NonNull ScanLineView ivScanLine) {
    this.rootView = rootView;
    this.cnvLeftBottom = cnvLeftBottom;
    this.cnvLeftTop = cnvLeftTop;
    this.cnvRightBottom = cnvRightBottom;
    this.cnvRightTop = cnvRightTop;
    this.flScan = flScan;
    this.ivScanLine = ivScanLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cnv_left_bottom;
      CornerView cnvLeftBottom = rootView.findViewById(id);
      if (cnvLeftBottom == null) {
        break missingId;
      }

      id = R.id.cnv_left_top;
      CornerView cnvLeftTop = rootView.findViewById(id);
      if (cnvLeftTop == null) {
        break missingId;
      }

      id = R.id.cnv_right_bottom;
      CornerView cnvRightBottom = rootView.findViewById(id);
      if (cnvRightBottom == null) {
        break missingId;
      }

      id = R.id.cnv_right_top;
      CornerView cnvRightTop = rootView.findViewById(id);
      if (cnvRightTop == null) {
        break missingId;
      }

      id = R.id.fl_scan;
      FrameLayout flScan = rootView.findViewById(id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      // The view with iv_scan_line must be a ScanLineView or subclass; the implicit cast from
      // findViewById's generic return throws ClassCastException for any other type instead of
      // yielding null.
      ScanLineView ivScanLine = rootView.findViewById(id);
      if (ivScanLine == null) {
        break missingId;
      }

      return new ViewScanBinding((LinearLayout) rootView, cnvLeftBottom, cnvLeftTop, cnvRightBottom,
          cnvRightTop, flScan, ivScanLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
