/*
 * Collects eighteen child views of a widget layout into final fields: a refresh text view, eight
 * LinearLayoutCompat containers, eight AppCompatImageView switches and a TitleView1. bind looks
 * each id up under the given root in a fixed order, passes all of them to the constructor and
 * returns the holder, or throws a NullPointerException naming the first id that found no view. The
 * numbered layouts and switches are separate fields rather than arrays, so code that walks them
 * has to list all eight of each by hand.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisWidgetN026Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Bound from R.id.bn_refresh, an id whose name differs from the field's, so searching the layout
   * for btRefresh will not find it.
   */
  @NonNull
  public final AppCompatTextView btRefresh;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layout5;

  @NonNull
  public final LinearLayoutCompat layout6;

  @NonNull
  public final LinearLayoutCompat layout7;

  @NonNull
  public final LinearLayoutCompat layout8;

  /**
   * switch1 to switch8 are image views rather than compound buttons, so they carry no checked
   * state of their own; any on or off state has to be tracked by the code that uses this binding.
   */
  @NonNull
  public final AppCompatImageView switch1;

  @NonNull
  public final AppCompatImageView switch2;

  @NonNull
  public final AppCompatImageView switch3;

  @NonNull
  public final AppCompatImageView switch4;

  @NonNull
  public final AppCompatImageView switch5;

  @NonNull
  public final AppCompatImageView switch6;

  @NonNull
  public final AppCompatImageView switch7;

  @NonNull
  public final AppCompatImageView switch8;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Nineteen positional parameters, sixteen of them in two same-typed runs; passing layout3 where
   * layout4 belongs compiles, so call sites must keep the order layout1 to layout8 then switch1 to
   * switch8.
   */
  public SceneAnalysisWidgetN026Binding(@NonNull View rootView,
      @NonNull AppCompatTextView btRefresh, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layout6, @NonNull LinearLayoutCompat layout7,
      @NonNull LinearLayoutCompat layout8, @NonNull AppCompatImageView switch1,
      @NonNull AppCompatImageView switch2, @NonNull AppCompatImageView switch3,
      @NonNull AppCompatImageView switch4, @NonNull AppCompatImageView switch5,
      @NonNull AppCompatImageView switch6, @NonNull AppCompatImageView switch7,
      @NonNull AppCompatImageView switch8, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.switch8 = switch8;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same View passed to bind; its declared type stays plain View, so callers needing
    // container methods must cast it themselves.
    return rootView;
  }

  @NonNull
  public static SceneAnalysisWidgetN026Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is bn_refresh, layout1 to layout8, switch1 to switch8, then title_view; with
      // layout5 and switch2 both missing, the checks stop at layout5 and the message names it.
      id = R.id.bn_refresh;
      AppCompatTextView btRefresh = rootView.findViewById(id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayoutCompat layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayoutCompat layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      LinearLayoutCompat layout7 = rootView.findViewById(id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout8;
      LinearLayoutCompat layout8 = rootView.findViewById(id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.switch1;
      AppCompatImageView switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      AppCompatImageView switch2 = rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      AppCompatImageView switch3 = rootView.findViewById(id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.switch4;
      AppCompatImageView switch4 = rootView.findViewById(id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.switch5;
      AppCompatImageView switch5 = rootView.findViewById(id);
      if (switch5 == null) {
        break missingId;
      }

      id = R.id.switch6;
      AppCompatImageView switch6 = rootView.findViewById(id);
      if (switch6 == null) {
        break missingId;
      }

      id = R.id.switch7;
      AppCompatImageView switch7 = rootView.findViewById(id);
      if (switch7 == null) {
        break missingId;
      }

      id = R.id.switch8;
      AppCompatImageView switch8 = rootView.findViewById(id);
      if (switch8 == null) {
        break missingId;
      }

      // title_view is checked last, so a missing title only surfaces once all sixteen numbered
      // views have been found.
      id = R.id.title_view;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new SceneAnalysisWidgetN026Binding(rootView, btRefresh, layout1, layout2, layout3,
          layout4, layout5, layout6, layout7, layout8, switch1, switch2, switch3, switch4, switch5,
          switch6, switch7, switch8, titleView);
    }
    // getResourceName converts the failed int id into its resource name, so the message reads as a
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
