/*
 * Gives typed access to the fourteen views of layout scene_config_activity_n026 and builds that
 * binding through the data binding library. Every static factory passes the layout id to
 * ViewDataBinding.bind or inflateInternal and casts the result to this type. The non-deprecated
 * ones differ from the deprecated ones only in supplying the default binding component. The fields
 * are filled once, by the constructor, from a subclass that has already looked the views up, so an
 * instance holds no state beyond these final references.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigActivityN026Binding extends ViewDataBinding {
  @NonNull
  public final FormView1 formView;

  @NonNull
  public final ThmSwitchButton switchButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ConfigRecyclerView recyclerView;

  @NonNull
  public final AsteriskTextView titleText1;

  @NonNull
  public final AppCompatTextView subTitle2;

  @NonNull
  public final AppCompatTextView subTitle3;

  @NonNull
  public final AppCompatTextView subTitle4;

  @NonNull
  public final AppCompatTextView subTitle5;

  @NonNull
  public final AppCompatTextView subTitle6;

  @NonNull
  public final AppCompatTextView subTitle7;

  /**
   * The view parameters are positional: a subclass passes its looked-up views in exactly this
   * order. Adding, removing or reordering a parameter has to be mirrored in each super call, or
   * views end up in the wrong fields. _localFieldCount sizes the library's table of observed
   * fields; the subclass passes 0.
   */
  public SceneConfigActivityN026Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FormView1 formView, ThmSwitchButton switchButton, View line1, View line2, View line3,
      LinearLayoutCompat rootLayout, ConfigRecyclerView recyclerView, AsteriskTextView titleText1,
      AppCompatTextView subTitle2, AppCompatTextView subTitle3, AppCompatTextView subTitle4,
      AppCompatTextView subTitle5, AppCompatTextView subTitle6, AppCompatTextView subTitle7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formView = formView;
    this.switchButton = switchButton;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText1 = titleText1;
    this.subTitle2 = subTitle2;
    this.subTitle3 = subTitle3;
    this.subTitle4 = subTitle4;
    this.subTitle5 = subTitle5;
    this.subTitle6 = subTitle6;
    this.subTitle7 = subTitle7;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN026Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated rather than inflating one. The cast only succeeds when
    // the library yields this type for scene_config_activity_n026, so view should be the root of
    // that layout.
    return (SceneConfigActivityN026Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n026);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN026Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Follows LayoutInflater rules: with attachToRoot true the new hierarchy is added to root, and
    // a non-null root with attachToRoot false only supplies layout parameters.
    return (SceneConfigActivityN026Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n026, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN026Binding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so layout parameters on the XML root are not applied, and the returned
    // root view stays unattached until the caller adds it somewhere.
    return (SceneConfigActivityN026Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n026, null, false, bindingComponent);
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take it explicitly and
   * accept null.
   */
  @NonNull
  public static SceneConfigActivityN026Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN026Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenient when there is no container yet; use the three-argument inflate when a parent is
    // known so its layout parameters apply.
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
