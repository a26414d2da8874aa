/*
 * Binds an existing view tree that holds an EmptyLayout under id wgt3v1 and a RecyclerView under
 * id wgt3v2. It has no inflate methods, so callers must pass a view that is already built.
 */
package com.qc.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.support.R;
import com.qc.support.widget.EmptyLayout;

public final class SupWidgetN003Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SupWidgetN003Binding(@NonNull View rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SupWidgetN003Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and the first id that yields null is
      // the one reported in the exception.
      id = R.id.wgt3v1;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.wgt3v2;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SupWidgetN003Binding(rootView, emptyLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
