/*
 * Looks up the thumb list layout's toolbar, date selector, date text and refreshable list, and
 * keeps them with the layout root. inflate builds the layout with no parent and passes the root to
 * bind, which checks all four ids before the private constructor takes them.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.support.widget.BasicToolbar;
import com.qc.support.widget.RefreshableRecyclerView;

/**
 * The views of thumb_list_activity: toolbar, the date row (dateSelector with its dateText) and the thumbnail list v5.
 */
public final class ThumbListActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final View dateSelector;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final RefreshableRecyclerView v5;

  private ThumbListActivityBinding(@NonNull View rootView, @NonNull BasicToolbar toolbar,
      @NonNull View dateSelector, @NonNull AppCompatTextView dateText, @NonNull RefreshableRecyclerView v5) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.dateSelector = dateSelector;
    this.dateText = dateText;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from, so the
    // caller still has to attach the root, for example through setContentView.
    return bind(inflater.inflate(R.layout.thumb_list_activity, null, false));
  }

  @NonNull
  public static ThumbListActivityBinding bind(@NonNull View rootView) {
    // Ids are checked in this order. The first missing one ends the call with its resource name,
    // and no binding is made.
    int[] ids = {R.id.toolbar, R.id.date_selector, R.id.date_text, R.id.v5};
    for (int id : ids) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
    }
    return new ThumbListActivityBinding(rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.date_selector),
        rootView.findViewById(R.id.date_text), rootView.findViewById(R.id.v5));
  }
}
