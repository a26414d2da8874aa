/*
 * Declares the data-binding holder for the dialog_012 layout. It exposes five child views, and a
 * subclass supplies the binding logic. Every inflate and bind overload goes through the library's
 * inflateInternal or bind with a binding component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Instances are created by the library from the layout id
 * rather than by calling a constructor here.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qc.support.widget.EmptyLayout;
import com.qcloud.iot.R;

public abstract class Dialog012Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * _localFieldCount is handed to the base class. Its subclass passes 0, so no observable fields
   * are tracked.
   */
  public Dialog012Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, EmptyLayout emptyLayout, RecyclerView recyclerView,
      FrameLayout frameLayout, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
  }

  @NonNull
  public static Dialog012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which owns the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dialog012Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent and no attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates dialog_012 and returns the binding object for that layout,
    // attaching to root when attachToRoot is true.
    return ViewDataBinding.<Dialog012Binding>inflateInternal(inflater, R.layout.dialog_012, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dialog012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dialog012Binding>inflateInternal(inflater, R.layout.dialog_012, null, false, component);
  }

  public static Dialog012Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog012Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind checks the view against dialog_012 and returns the matching binding. The
    // cast narrows that result to this type.
    return (Dialog012Binding)bind(component, view, R.layout.dialog_012);
  }
}
