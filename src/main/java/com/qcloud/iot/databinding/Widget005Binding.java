/*
 * Binds the widget_005 layout to typed fields: a LinearLayout root holding four CornerView
 * instances, a FrameLayout and a ScanLineView. Both inflate overloads inflate without attaching
 * and then bind the new root. The three-argument overload adds that root to parent afterwards when
 * asked. bind resolves the six child ids in order, throws a NullPointerException naming the first
 * id absent, and casts rootView to LinearLayout only after all six are found.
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

import com.qc.iot.widget.CornerView;
import com.qc.iot.widget.ScanLineView;
import com.qcloud.iot.R;

public final class Widget005Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CornerView firstCorner;

  @NonNull
  public final CornerView secondCorner;

  @NonNull
  public final CornerView thirdCorner;

  @NonNull
  public final CornerView fourthCorner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ScanLineView scanLineView;

  public Widget005Binding(@NonNull LinearLayout root, @NonNull CornerView firstCorner,
      @NonNull CornerView secondCorner, @NonNull CornerView thirdCorner,
      @NonNull CornerView fourthCorner,
      @NonNull FrameLayout frameLayout, @NonNull ScanLineView scanLineView) {
    this.root = root;
    this.firstCorner = firstCorner;
    this.secondCorner = secondCorner;
    this.thirdCorner = thirdCorner;
    this.fourthCorner = fourthCorner;
    this.frameLayout = frameLayout;
    this.scanLineView = scanLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Widget005Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent and takes no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent, when present, only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget005Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.cnv_left_bottom;
      CornerView firstCorner = rootView.findViewById(id);
      if (firstCorner == null) {
        break missingId;
      }

      id = R.id.cnv_left_top;
      CornerView secondCorner = rootView.findViewById(id);
      if (secondCorner == null) {
        break missingId;
      }

      id = R.id.cnv_right_bottom;
      CornerView thirdCorner = rootView.findViewById(id);
      if (thirdCorner == null) {
        break missingId;
      }

      id = R.id.cnv_right_top;
      CornerView fourthCorner = rootView.findViewById(id);
      if (fourthCorner == null) {
        break missingId;
      }

      id = R.id.fl_scan;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ScanLineView scanLineView = rootView.findViewById(id);
      if (scanLineView == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A rootView that holds all six ids but is
      // not a LinearLayout therefore fails with ClassCastException rather than the missing-id
      // message.
      return new Widget005Binding((LinearLayout) rootView, firstCorner, secondCorner, thirdCorner,
          fourthCorner, frameLayout, scanLineView);
    }
    // Example: if iv_scan_line is absent, the message ends in id/iv_scan_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
