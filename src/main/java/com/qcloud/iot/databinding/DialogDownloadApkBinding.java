/*
 * Wraps the dialog_download_apk layout: a progress bar plus three text views inside a CardView
 * root. Callers inflate or bind once, then update the views through the fields. bind looks up four
 * ids in order and throws on the first missing one, so a returned binding has all four views.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.CustomProgressBar;

public final class DialogDownloadApkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * CustomProgressBar is a qclib widget. The view under pb_download must be that class, or the
   * typed assignment throws ClassCastException.
   */
  @NonNull
  public final CustomProgressBar pbDownload;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogDownloadApkBinding(@NonNull CardView rootView,
      @NonNull CustomProgressBar pbDownload, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.pbDownload = pbDownload;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadApkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pb_download;
      CustomProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // This id comes from the qclib library's R class rather than the app's own R. The layout
      // must therefore use the library-defined tv_progress id for this lookup to succeed.
      id = com.qcloud.qclib.R.id.tv_progress;
      AppCompatTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four views are found. The CardView cast comes last, so a missing
      // child is reported ahead of a wrong root type.
      return new DialogDownloadApkBinding((CardView) rootView, pbDownload, tvPercent, tvProgress,
          tvTitle);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
