/*
 * Gives typed access to the sup_act_image_select layout: its LinearLayoutCompat root, a
 * RecyclerView, a BasicToolbar and a text view held as folderName. Callers either inflate the
 * layout, optionally adding it to a parent, or bind an existing view. Both routes go through bind,
 * the only place the fields are resolved. Lookups run recycler_view, toolbar, tv_folder_name, and
 * the first one that returns null decides which id the exception reports.
 */
package com.qc.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.support.R;
import com.qc.support.widget.BasicToolbar;

public final class SupActImageSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final AppCompatTextView folderName;

  public SupActImageSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull BasicToolbar toolbar,
      @NonNull AppCompatTextView folderName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SupActImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupActImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to inflate with attach false yields layout params suited to parent; addView
    // below then attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sup_act_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupActImageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The field name folderName differs from the id tv_folder_name; the exception text uses the
      // id's resource name, not the field name.
      id = R.id.tv_folder_name;
      AppCompatTextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      return new SupActImageSelectBinding((LinearLayoutCompat) rootView, recyclerView, toolbar,
          folderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
