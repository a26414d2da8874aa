/*
 * Concrete binding for scene_config_act_n001 that finds the layout's views by ID and hands them to
 * the abstract parent; it evaluates no variables or expressions. The public constructor has
 * mapBindings walk root into a 12-slot array, with slot 0 for the root and slots 1 to 11 for the
 * IDs in sViewsWithIds. The array constructor then casts each slot to its view type. Dirty state
 * lives in mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmThumbEditableView;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView3;
import com.qc.support.widget.AsteriskTextView;

public class SceneConfigActN001BindingImpl extends SceneConfigActN001Binding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array, and each number must match the index read
   * in the array constructor; for example R.id.toolbar goes to slot 1 and is read back as the
   * ThmToolbar argument.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.parent, 2);
    sViewsWithIds.put(R.id.item1, 3);
    sViewsWithIds.put(R.id.item2, 4);
    sViewsWithIds.put(R.id.item3, 5);
    sViewsWithIds.put(R.id.item4, 6);
    sViewsWithIds.put(R.id.item5, 7);
    sViewsWithIds.put(R.id.item6, 8);
    sViewsWithIds.put(R.id.tv_title1, 9);
    sViewsWithIds.put(R.id.thumb_view, 10);
    sViewsWithIds.put(R.id.bn_save, 11);
  }
  // views
  @NonNull
  public final ThmColorBgConstraintLayout rootLayout;

  public SceneConfigActN001BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // 12 is one root slot plus the 11 ID entries; any smaller count would leave no slot 11 for the
    // save button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public SceneConfigActN001BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 11 comes first as
    // bnSave, slot 2 (R.id.parent) becomes parentLayout, and slot 9 (R.id.tv_title1) becomes
    // titleText.
    super(bindingComponent, root, 0
        , (ThmButton1) bindings[11]
        , (FormView1) bindings[3]
        , (FormView1) bindings[4]
        , (FormView1) bindings[5]
        , (FormView1) bindings[6]
        , (FormView3) bindings[7]
        , (FormView1) bindings[8]
        , (LinearLayoutCompat) bindings[2]
        , (ThmThumbEditableView) bindings[10]
        , (ThmToolbar) bindings[1]
        , (AsteriskTextView) bindings[9]
        );
    this.rootLayout = (ThmColorBgConstraintLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on root so it can be
    // looked up from the view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Field initializers have already run, so this replaces the all-ones start value of
    // mDirtyFlags with 1 and requests the first rebind.
    invalidateAll();
  }

  // True while the dirty flags are still set.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks the binding dirty, then calls L().
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind has ViewDataBinding run the pending bindings later instead of calling
    // executeBindings at once.
    requestRebind();
  }

  // Nothing is bound here; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, so no field update marks the binding dirty; the parent was told
    // there are 0 local fields.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable ID and stores nothing, since this class keeps no variable
    // fields.
    return true;
  }
}
