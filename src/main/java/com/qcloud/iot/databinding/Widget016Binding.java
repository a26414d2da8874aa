/*
 * Binds the views of a merge layout: inflate adds the layout's children straight into the given
 * parent and then finds twelve views by id inside that parent. inflate is the only way to build a
 * binding, because the constructor is private.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qcloud.iot.R;

import java.util.Objects;

/** Views of R.layout.widget_016 (a merge layout), as FormView reads them. */
public final class Widget016Binding implements ViewBinding {
  @NonNull public final View root;
  @NonNull public final ThemeEditText etValue;
  @NonNull public final LinearLayoutCompat llCode1;
  @NonNull public final ThemeEditText etCode1;
  @NonNull public final FrameLayout flImage;
  @NonNull public final AppCompatImageView ivImage;
  @NonNull public final LinearLayoutCompat llCode2;
  @NonNull public final ThemeEditText etCode2;
  @NonNull public final FrameLayout flSend;
  @NonNull public final AppCompatTextView tvSend;
  @NonNull public final AppCompatImageView ivHint;
  @NonNull public final AppCompatTextView tvHint;

  private Widget016Binding(@NonNull View root, @NonNull ThemeEditText etValue, @NonNull LinearLayoutCompat llCode1,
      @NonNull ThemeEditText etCode1, @NonNull FrameLayout flImage, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayoutCompat llCode2, @NonNull ThemeEditText etCode2, @NonNull FrameLayout flSend,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatImageView ivHint, @NonNull AppCompatTextView tvHint) {
    this.root = root;
    this.etValue = etValue;
    this.llCode1 = llCode1;
    this.etCode1 = etCode1;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.llCode2 = llCode2;
    this.etCode2 = etCode2;
    this.flSend = flSend;
    this.tvSend = tvSend;
    this.ivHint = ivHint;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, because a merge layout has no root view of its own.
    return root;
  }

  @NonNull
  public static Widget016Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, so a null parent fails here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the parent, so the merged children become direct
    // children of parent.
    inflater.inflate(R.layout.widget_016, parent);
    // Each lookup searches the whole parent after inflation, and the arguments follow the
    // constructor's order of fields.
    return new Widget016Binding(parent, parent.findViewById(R.id.et_value), parent.findViewById(R.id.ll_code1),
        parent.findViewById(R.id.et_code1), parent.findViewById(R.id.fl_image), parent.findViewById(R.id.iv_image),
        parent.findViewById(R.id.ll_code2), parent.findViewById(R.id.et_code2), parent.findViewById(R.id.fl_send),
        parent.findViewById(R.id.tv_send), parent.findViewById(R.id.iv_hint), parent.findViewById(R.id.tv_hint));
  }
}
