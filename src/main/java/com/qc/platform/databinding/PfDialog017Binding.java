/*
 * Gives typed access to the views of the pf_dialog017 layout: a title, one FormView1 row and a
 * save button inside a LinearLayoutCompat root. Both inflate overloads build the layout and pass
 * its root to bind. bind resolves the three required IDs in order and throws on the first one it
 * cannot find.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfDialog017Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView1 item1View;

  /**
   * This is rootView again, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final TitleView1 titleView;

  public PfDialog017Binding(@NonNull LinearLayoutCompat rootView, @NonNull FormView1 item1View,
      @NonNull LinearLayoutCompat container, @NonNull SaveButton saveButton,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.item1View = item1View;
    this.container = container;
    this.saveButton = saveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialog017Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. If attachToParent is true, addView is called by hand
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.pf_dialog017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog017Binding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the lookup that failed, because each step writes its ID to id before
    // searching.
    missingId: {
      id = R.id.item1;
      FormView1 item1View = rootView.findViewById(id);
      if (item1View == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new PfDialog017Binding((LinearLayoutCompat) rootView, item1View, container, saveButton,
          titleView);
    }
    // If only save_button is absent, the message ends with the full resource name of
    // R.id.save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
