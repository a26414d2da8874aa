/*
 * Gives typed access to the views of the pf_dialog014 layout: a title, two FormView1 rows and a
 * save button inside a LinearLayoutCompat root, with no scroll view. Either inflate overload
 * builds the layout and passes the root to bind. bind resolves each child by ID in order and stops
 * at the first one it cannot find.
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

public final class PfDialog014Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FormView1 item1View;

  @NonNull
  public final FormView1 item2View;

  /**
   * This is the root view itself, obtained by a cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final TitleView1 titleView;

  public PfDialog014Binding(@NonNull LinearLayoutCompat rootView, @NonNull FormView1 item1View,
      @NonNull FormView1 item2View, @NonNull LinearLayoutCompat container,
      @NonNull SaveButton saveButton, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.item1View = item1View;
    this.item2View = item2View;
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
  public static PfDialog014Binding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and attaching is done by hand below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pf_dialog014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog014Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.item1;
      FormView1 item1View = rootView.findViewById(id);
      if (item1View == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1 item2View = rootView.findViewById(id);
      if (item2View == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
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

      return new PfDialog014Binding((LinearLayoutCompat) rootView, item1View, item2View, container,
          saveButton, titleView);
    }
    // If tv_title alone is absent, every earlier lookup has passed and the message names the full
    // resource name of R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
