/*
 * Connects the pf_act016 layout, which holds a FileView, a LinearLayoutCompat, a save button and
 * three title/content text view pairs, to typed fields. inflate builds the tree from the layout
 * and passes the root to bind. bind looks up the nine children, stops at the first missing one,
 * and otherwise builds the holder through the constructor.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.platform.R;
import com.qc.platform.widget.FileView;

/**
 * Holds final references to the root and nine children; the fields are set once in the constructor
 * and never changed.
 */
public final class PfAct016Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final FileView fileView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  /**
   * Stores whatever it is given without checking; the non-null guarantee comes only from bind.
   */
  public PfAct016Binding(@NonNull ThmColorBgLinearLayout rootView, @NonNull FileView fileView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull SaveButton saveButton,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.fileView = fileView;
    this.linearLayout = linearLayout;
    this.saveButton = saveButton;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAct016Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.pf_act016, parent, false);
    // Adds the root to parent by hand; parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct016Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any missing view breaks to the throw below. id then names the failed lookup, so when several
    // views are absent, only the earliest in this order, starting with file_view, is reported.
    missingId: {
      id = R.id.file_view;
      // The assignment casts the found view to FileView; a view of another class under this ID
      // throws ClassCastException.
      FileView fileView = rootView.findViewById(id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to ThmColorBgLinearLayout and
      // would throw ClassCastException if the layout used another root class.
      return new PfAct016Binding((ThmColorBgLinearLayout) rootView, fileView, linearLayout,
          saveButton, tvContent1, tvContent2, tvContent3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Looks up the resource name of the failed ID so the message shows the XML ID, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
