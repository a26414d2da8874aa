/*
 * Binds the pf_act022 screen layout, whose root must be a ThmColorBgConstraintLayout, to typed
 * fields for its twelve required child views: the search field, the side and more icons, the
 * joystick, the live view with its layouts, and the start and stop texts. Callers either inflate
 * through one of the inflate overloads, which inflate detached, optionally attach, and then call
 * bind, or call bind directly on an existing view. bind is the only path here that checks the
 * children exist. After construction the fields are final and never reassigned, and getRoot
 * returns the root view.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.live.widget.JoystickView1;
import com.qc.live.widget.player1.LiveView;
import com.qc.platform.R;

public final class PfAct022Binding implements ViewBinding {
  public final ThmColorBgConstraintLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final LinearLayoutCompat controlLayout;

  public final ThemeEditText etSearch;

  public final AppCompatImageView ivLeft;

  public final AppCompatImageView ivMore;

  public final AppCompatImageView ivRight;

  public final AppCompatImageView ivShadow;

  public final JoystickView1 joystickView;

  public final LinearLayoutCompat liveLayout;

  public final LiveView liveView;

  public final AppCompatTextView tvStart;

  public final AppCompatTextView tvStop;

  /**
   * Stores each reference as given with no null checks; bind only calls it after every lookup has
   * returned non-null.
   */
  public PfAct022Binding(ThmColorBgConstraintLayout rootView, ConstraintLayout constraintLayout, LinearLayoutCompat controlLayout, ThemeEditText etSearch, AppCompatImageView ivLeft, AppCompatImageView ivMore, AppCompatImageView ivRight, AppCompatImageView ivShadow, JoystickView1 joystickView, LinearLayoutCompat liveLayout, LiveView liveView, AppCompatTextView tvStart, AppCompatTextView tvStop) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.controlLayout = controlLayout;
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivShadow = ivShadow;
    this.joystickView = joystickView;
    this.liveLayout = liveLayout;
    this.liveView = liveView;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  /**
   * Checks the twelve ids in a fixed order from constraint_layout through tv_stop, nesting each
   * lookup inside the previous success so the first missing view stops the search. Each found view
   * is cast to its field type, and the root is cast to ThmColorBgConstraintLayout, so a view of
   * another type throws ClassCastException instead of the missing-view error.
   */
  public static PfAct022Binding bind(View view) {
    int id = R.id.constraint_layout;
    ConstraintLayout constraintLayout = (ConstraintLayout)view.findViewById(id);
    if (constraintLayout != null) {
      id = R.id.control_layout;
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)view.findViewById(id);
      if (linearLayoutCompat != null) {
        id = R.id.et_search;
        ThemeEditText themeEditText = (ThemeEditText)view.findViewById(id);
        if (themeEditText != null) {
          id = R.id.iv_left;
          AppCompatImageView appCompatImageView1 = (AppCompatImageView)view.findViewById(id);
          if (appCompatImageView1 != null) {
            id = R.id.iv_more;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView)view.findViewById(id);
            if (appCompatImageView2 != null) {
              id = R.id.iv_right;
              AppCompatImageView appCompatImageView3 = (AppCompatImageView)view.findViewById(id);
              if (appCompatImageView3 != null) {
                id = R.id.iv_shadow;
                AppCompatImageView appCompatImageView4 = (AppCompatImageView)view.findViewById(id);
                if (appCompatImageView4 != null) {
                  id = R.id.joystick_view;
                  JoystickView1 joystickView1 = (JoystickView1)view.findViewById(id);
                  if (joystickView1 != null) {
                    id = R.id.live_layout;
                    LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat)view.findViewById(id);
                    if (linearLayoutCompat1 != null) {
                      id = R.id.live_view;
                      LiveView liveView = (LiveView)view.findViewById(id);
                      if (liveView != null) {
                        id = R.id.tv_start;
                        AppCompatTextView appCompatTextView1 = (AppCompatTextView)view.findViewById(id);
                        if (appCompatTextView1 != null) {
                          id = R.id.tv_stop;
                          AppCompatTextView appCompatTextView2 = (AppCompatTextView)view.findViewById(id);
                          if (appCompatTextView2 != null)
                            return new PfAct022Binding((ThmColorBgConstraintLayout)view, constraintLayout, linearLayoutCompat, themeEditText, appCompatImageView1, appCompatImageView2, appCompatImageView3, appCompatImageView4, joystickView1, linearLayoutCompat1, liveView, appCompatTextView1, appCompatTextView2); 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached when any lookup returned null; for example, if every view through live_view is found
    // but tv_start is missing, id still equals R.id.tv_start, so only that first missing resource
    // is named even if tv_stop is missing too.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static PfAct022Binding inflate(LayoutInflater inflater) {
    // Null parent with no attach means no layout params come from a parent; the caller must attach
    // the returned root itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  public static PfAct022Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root that bind casts,
    // then adds it by hand; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View view = inflater.inflate(R.layout.pf_act022, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public ThmColorBgConstraintLayout getRoot() {
    return this.rootView;
  }
}
