/*
 * Provides the binding for the n017 layout, which has no variables and no observed fields. The
 * constructor maps four views by their binding tags, clears the tags and marks the binding dirty.
 * executeBindings only clears that mark, and onFieldChange and setVariable change nothing.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.iot.basic.widget.ThmOptTextView;
import com.qc.support.widget.AsteriskTextView;

/**
 * 配置输入插件
 */
public class SceneConfigWidgetN017BindingImpl extends SceneConfigWidgetN017Binding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @SuppressWarnings("UnusedDeclaration")
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because all four views are found through binding tags and none by id.
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1L;


    public SceneConfigWidgetN017BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: asteriskText 0, divider 1, optionTextView 2, iconView 3.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    public SceneConfigWidgetN017BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which never handles one.
        super(bindingComponent, roots[0], 0
                , (AppCompatImageView) bindings[3]
                , (View) bindings[1]
                , (ThmOptTextView) bindings[2]
                , (AsteriskTextView) bindings[0]);

        this.iconView.setTag(null);
        this.divider.setTag(null);
        this.optionTextView.setTag(null);
        this.asteriskText.setTag(null);

        setRootTag(roots);

        // Sets 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag just ends the pending state.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }
}
