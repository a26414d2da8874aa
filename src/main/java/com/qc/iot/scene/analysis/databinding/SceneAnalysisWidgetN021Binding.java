/*
 * Holds typed references to the thirteen child views of a widget layout whose ids run from wgt21v1
 * to wgt21v13, so callers look them up once instead of on every use. The static bind method
 * searches the given root for each id in turn, passes the results to the constructor, and either
 * returns the finished holder or throws naming the first id it could not find. Every field is
 * final and set only in the constructor, so a holder keeps pointing at the view tree it was bound
 * to.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.support.widget.EmptyLayout;
import com.qc.support.widget.MaxRecyclerView;

public final class SceneAnalysisWidgetN021Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final View view;

  /**
   * The arguments come in lookup order rather than field order, so the four AppCompatTextView
   * parameters after placeholderView line up with wgt21v4 to wgt21v7 only by position; swapping
   * two of them still compiles but binds the wrong text views.
   */
  public SceneAnalysisWidgetN021Binding(@NonNull View rootView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatCheckBox checkBox,
      @NonNull MaxRecyclerView recyclerView, @NonNull EmptyLayout emptyLayout,
      @NonNull AppCompatImageButton imageButton, @NonNull AppCompatEditText editText,
      @NonNull View placeholderView, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull View view,
      @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.imageButton = imageButton;
    this.editText = editText;
    this.placeholderView = placeholderView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view = view;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN021Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in string order, so wgt21v10 through wgt21v13 come before wgt21v2; when
      // several views are missing, the exception names the earliest in this sequence, for example
      // wgt21v10 rather than wgt21v2 if both are absent.
      id = R.id.wgt21v1;
      // findViewById searches rootView itself as well as its descendants; a match of another class
      // fails with ClassCastException at this assignment instead of reaching the missing-id path.
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wgt21v10;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.wgt21v11;
      MaxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wgt21v12;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.wgt21v13;
      AppCompatImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.wgt21v2;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.wgt21v3;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.wgt21v4;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wgt21v5;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.wgt21v6;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.wgt21v7;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.wgt21v8;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wgt21v9;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN021Binding(rootView, textView, checkBox, recyclerView,
          emptyLayout, imageButton, editText, placeholderView, textView2, textView3, textView4,
          textView5, view, linearLayout);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, which makes the
    // message readable; an id unknown to these resources would raise Resources.NotFoundException
    // here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
