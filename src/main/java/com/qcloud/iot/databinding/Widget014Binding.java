/*
 * Binds an image view and two text views of the widget_014 layout. inflate attaches the layout's
 * views straight into a required parent and binds that parent, so root is the parent rather than a
 * new view. bind can also run on any view that already holds the children. Lookups go iv_logo,
 * tv_content, tv_title, and the first one absent is named in a NullPointerException.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

import java.util.Objects;

public final class Widget014Binding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * firstTextView is the view under tv_content and secondTextView is the one under tv_title.
   */
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  public Widget014Binding(@NonNull View root, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView) {
    this.root = root;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static Widget014Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent". Without a parent the inflated
    // views would not be attached, and bind would have nothing to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_014, parent);
    // Binding parent works because the two-argument inflate has already added the layout's views
    // as its children; the inflate result is not used.
    return bind(parent);
  }

  @NonNull
  public static Widget014Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      return new Widget014Binding(rootView, imageView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
