/*
 * Binds the activity_main layout, whose root is a FrameLayout, to a BottomNavigationBar, an image
 * view, an inner FrameLayout container and a LinearLayout. The inflate overloads produce the tree
 * and delegate to bind. bind resolves the four children in order and only then calls the private
 * constructor, so a partly built binding never escapes.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomBar;

  @NonNull
  public final AppCompatImageView btnScene;

  /**
   * This is a separate view from rootView, found by its own id, even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutScene;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationBar bottomBar,
      @NonNull AppCompatImageView btnScene, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout layoutScene) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnScene = btnScene;
    this.fragmentContainer = fragmentContainer;
    this.layoutScene = layoutScene;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView on request keeps attachment under this
    // method's control rather than the inflater's.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first null among bottom_bar, btn_scene, fragment_container and layout_scene ends the
    // block, and its id becomes the reported name.
    missingId: {
      id = R.id.bottom_bar;
      BottomNavigationBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_scene;
      AppCompatImageView btnScene = rootView.findViewById(id);
      if (btnScene == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_scene;
      LinearLayout layoutScene = rootView.findViewById(id);
      if (layoutScene == null) {
        break missingId;
      }

      // The root cast must be to FrameLayout; a root of any other class throws ClassCastException
      // here.
      return new ActivityMainBinding((FrameLayout) rootView, bottomBar, btnScene, fragmentContainer,
          layoutScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
