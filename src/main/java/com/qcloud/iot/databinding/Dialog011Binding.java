/*
 * Gives typed access to the dialog_011 layout: a themed text input and two themed buttons under a
 * LinearLayoutCompat root. inflate inflates the layout and delegates to bind, which finds the
 * three children by id and throws, naming the first one that is absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;
import com.qcloud.iot.R;

public final class Dialog011Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThemeEditText textInput;

  @NonNull
  public final ThmButton2 firstButton;

  @NonNull
  public final ThmButton1 secondButton;

  public Dialog011Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ThemeEditText textInput, @NonNull ThmButton2 firstButton,
      @NonNull ThmButton1 secondButton) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog011Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order input, first button, second button. For example, with the input
   * present and dialog011FirstButton missing, the exception names dialog011FirstButton.
   */
  @NonNull
  public static Dialog011Binding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the absent view in id.
    int id;
    missingId: {
      id = R.id.textInput;
      ThemeEditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      // The buttons use dialog011-prefixed ids, so plain firstButton or secondButton ids in the
      // layout would not satisfy these lookups.
      id = R.id.dialog011FirstButton;
      ThmButton2 firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.dialog011SecondButton;
      ThmButton1 secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      return new Dialog011Binding((LinearLayoutCompat) rootView, textInput, firstButton,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
