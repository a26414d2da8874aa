/*
 * Binds the data-scene layout, exposing its LinearLayout root, a FixedIndicatorView, a
 * CustomToolbar and a ViewPager as typed fields. Inflation runs through bind, which resolves the
 * three children by id in order and either builds the binding or throws a NullPointerException
 * naming the first missing id. The binding only holds the views; it does not connect the indicator
 * to the pager.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.viewpager.indicator.FixedIndicatorView;

public final class ActivityDataSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView fivScene;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager vpScene;

  private ActivityDataSceneBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView fivScene, @NonNull CustomToolbar toolbar,
      @NonNull ViewPager vpScene) {
    this.rootView = rootView;
    this.fivScene = fivScene;
    this.toolbar = toolbar;
    this.vpScene = vpScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout's own root as the result for bind. Attaching
    // afterwards is conditional and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // fiv_scene is checked first, then toolbar, then vp_scene. If only vp_scene is missing, the
      // first two lookups succeed and the error names vp_scene.
      id = R.id.fiv_scene;
      FixedIndicatorView fivScene = rootView.findViewById(id);
      if (fivScene == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_scene;
      ViewPager vpScene = rootView.findViewById(id);
      if (vpScene == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDataSceneBinding((LinearLayout) rootView, fivScene, toolbar, vpScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
