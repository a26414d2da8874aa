/*
 * Concrete binding for scene_config_activity_n026 that finds the views, passes them to the parent
 * constructor and runs an empty binding pass. The two-argument constructor has mapBindings fill a
 * 14-slot array using sViewsWithIds and hands it to the second constructor, which casts each slot
 * to its field type, with slot 0 holding the root. With no variables or observed fields,
 * mDirtyFlags is the only state: invalidateAll sets it, requestRebind schedules executeBindings,
 * and that clears it.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN026BindingImpl extends SceneConfigActivityN026Binding {

  /**
   * Any nonzero value means a pass is pending. It is -1 only until the constructor's invalidateAll
   * sets 1, and executeBindings returns it to 0. Each later read and write holds this object's
   * lock.
   */
  public long mDirtyFlags = -1L;

  public SceneConfigActivityN026BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the root's slot plus the 13 ids in sViewsWithIds; an id given slot 14 would need this
    // count raised to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public SceneConfigActivityN026BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds, not field order: R.id.edit_text_4 has slot 13 and becomes
    // formView, while tv_sub_title_1 has slot 1 and becomes titleText1.
    super(bindingComponent, root, 0
        , (com.qc.iot.scene.configuration.widget.FormView1) bindings[13]
        , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[2]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[12]
        , (com.qc.support.widget.AsteriskTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first scheduled pass starts with every field assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Comes after the flag is set, so the scheduled pass finds work pending.
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Nothing here is observed, so any change reports false and triggers no rebind.
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }


  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    SparseIntArray view1 = new SparseIntArray();
    view1.put(R.id.tv_sub_title_1, 1);
    view1.put(R.id.iv_switch, 2);
    view1.put(R.id.tv_sub_title_2, 3);
    view1.put(R.id.tv_sub_title_3, 4);
    view1.put(R.id.tv_sub_title_4, 5);
    view1.put(R.id.tv_sub_title_5, 6);
    view1.put(R.id.tv_sub_title_6, 7);
    view1.put(R.id.tv_sub_title_7, 8);
    view1.put(R.id.line1, 9);
    view1.put(R.id.line2, 10);
    view1.put(R.id.line3, 11);
    view1.put(R.id.recycler_view, 12);
    view1.put(R.id.edit_text_4, 13);
    sViewsWithIds = view1;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id and stores nothing, as this binding has no variable fields.
    return true;
  }
}
