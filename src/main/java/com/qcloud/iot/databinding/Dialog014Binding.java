/*
 * Gives typed access to the dialog_014 layout: two themed buttons, a form view and a text view
 * inside a LinearLayoutCompat root. inflate inflates the layout and hands the root to bind. bind
 * finds each child by id in a fixed order and throws, naming the first one missing, or otherwise
 * builds the holder.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;
import com.qcloud.iot.R;

public final class Dialog014Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmButton2 firstButton;

  @NonNull
  public final ThmButton1 secondButton;

  @NonNull
  public final FormView1A formView;

  @NonNull
  public final LinearLayoutCompat rootCard;

  @NonNull
  public final AppCompatTextView textView;

  public Dialog014Binding(@NonNull LinearLayoutCompat rootView, @NonNull ThmButton2 firstButton,
      @NonNull ThmButton1 secondButton, @NonNull FormView1A formView,
      @NonNull LinearLayoutCompat rootCard, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.formView = formView;
    this.rootCard = rootCard;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog014Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is first button, second button, form view, text view. That order decides
   * which id the exception reports if several views are missing.
   */
  @NonNull
  public static Dialog014Binding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the absent view in id.
    int id;
    missingId: {
      id = R.id.dialog014FirstButton;
      ThmButton2 firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.dialog014SecondButton;
      ThmButton1 secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.formView;
      FormView1A formView = rootView.findViewById(id);
      if (formView == null) {
        break missingId;
      }

      // rootCard is the root view cast to LinearLayoutCompat, so it and rootView are the same
      // object.
      LinearLayoutCompat rootCard = (LinearLayoutCompat) rootView;

      // The textView field is filled from the view with id titleView. That view must be an
      // AppCompatTextView or a subclass, or the assignment fails with ClassCastException.
      id = R.id.titleView;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for rootCard above, and both casts give the
      // same object.
      return new Dialog014Binding((LinearLayoutCompat) rootView, firstButton, secondButton,
          formView, rootCard, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
