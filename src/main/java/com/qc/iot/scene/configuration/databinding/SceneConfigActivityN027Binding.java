/*
 * Gives typed access to the 25 views of layout scene_config_activity_n027 and creates that binding
 * through the data binding library. Besides the root layout, an unnumbered container, a region
 * view, a FormView2A, a switch, two subtitles and two ConfigRecyclerView lists, the fields hold
 * four numbered sets of container, check box, title and description. Static factories hand the
 * layout id to ViewDataBinding.bind or inflateInternal and cast the result here; the
 * non-deprecated ones just add the default binding component. Each field is assigned once in the
 * constructor from views a subclass has already found.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThmCheckBox;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.RegionView;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigActivityN027Binding extends ViewDataBinding {
  /**
   * Unnumbered, and not one of the four sets that start with constraintLayout1.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Numbered containers 1 to 4 each lead a set: in the subclass's lookup table each is followed by
   * the check box, title and description with the same number.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ThmCheckBox checkBox1;

  @NonNull
  public final ThmCheckBox checkBox2;

  @NonNull
  public final ThmCheckBox checkBox3;

  @NonNull
  public final ThmCheckBox checkBox4;

  @NonNull
  public final ThmSwitchButton switchButton;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ConfigRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView description3;

  @NonNull
  public final AppCompatTextView description4;

  /**
   * The one subtitle typed as AsteriskTextView; subTitle2 is a plain AppCompatTextView.
   */
  @NonNull
  public final AsteriskTextView subTitle1;

  @NonNull
  public final AppCompatTextView subTitle2;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView title4;

  @NonNull
  public final RegionView regionView;

  @NonNull
  public final FormView2A formView;

  /**
   * Same type as recyclerView, so the two are told apart only by field name and constructor
   * position.
   */
  @NonNull
  public final ConfigRecyclerView recyclerView2;

  /**
   * The 25 view parameters are positional and mirror the field order, which differs from the
   * subclass's slot order. Any change here must be made in the same place in every super call, or
   * views reach the wrong fields. _localFieldCount sizes the library's table of observed fields.
   */
  public SceneConfigActivityN027Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ThmCheckBox checkBox1, ThmCheckBox checkBox2, ThmCheckBox checkBox3,
      ThmCheckBox checkBox4, ThmSwitchButton switchButton, LinearLayoutCompat rootLayout,
      ConfigRecyclerView recyclerView, AppCompatTextView description1,
      AppCompatTextView description2, AppCompatTextView description3,
      AppCompatTextView description4, AsteriskTextView subTitle1, AppCompatTextView subTitle2,
      AppCompatTextView title1, AppCompatTextView title2, AppCompatTextView title3,
      AppCompatTextView title4, RegionView regionView, FormView2A formView,
      ConfigRecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.switchButton = switchButton;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.regionView = regionView;
    this.formView = formView;
    this.recyclerView2 = recyclerView2;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN027Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view hierarchy instead of inflating; the cast only succeeds when the
    // library yields this type for scene_config_activity_n027.
    return (SceneConfigActivityN027Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n027);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN027Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // LayoutInflater rules apply: attachToRoot true adds the hierarchy to root, while root with
    // attachToRoot false only lends its layout parameters.
    return (SceneConfigActivityN027Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n027, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN027Binding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the XML root's layout parameters are dropped and the result
    // stays unattached until the caller adds it.
    return (SceneConfigActivityN027Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n027, null, false, bindingComponent);
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take it explicitly and
   * accept null.
   */
  @NonNull
  public static SceneConfigActivityN027Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN027Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN027Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
