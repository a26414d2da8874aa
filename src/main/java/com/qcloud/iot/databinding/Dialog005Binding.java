/*
 * Binds the dialog005 layout, whose root is a CardView, to two themed buttons and two text views.
 * Both inflate overloads delegate to bind. bind looks up the four children in order and returns a
 * complete binding, or throws with the name of the first id it could not find. Every field is
 * final and set once in the constructor.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;

public final class Dialog005Binding implements ViewBinding {
  public final ThmButton1 cancelButton;

  public final ThmButton2 confirmButton;

  public final AppCompatTextView messageText;

  public final CardView rootView;

  public final AppCompatTextView titleText;

  public Dialog005Binding(CardView rootView, ThmButton2 confirmButton,
      ThmButton1 cancelButton, AppCompatTextView titleText,
      AppCompatTextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static Dialog005Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Dialog005Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the card root; addView attaches it on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Dialog005Binding bind(View rootView) {
    // Each required child is looked up in turn; id holds the last one tried.
    int id;
    missingId: {
      // bn_left is bound as ThmButton2 into confirmButton, and bn_right as ThmButton1 into
      // cancelButton. A view of another class under either id causes ClassCastException.
      id = R.id.bn_left;
      ThmButton2 confirmButton = (ThmButton2) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.bn_right;
      ThmButton1 cancelButton = (ThmButton1) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // tv_content fills titleText and tv_title fills messageText, so the field names do not match
      // the ids.
      id = R.id.tv_content;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView messageText = (AppCompatTextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order (confirm, cancel, then texts), not the lookup
      // order. The root must be a CardView.
      return new Dialog005Binding((CardView) rootView, confirmButton, cancelButton, titleText,
          messageText);
    }
    // Reports the id whose findViewById returned null, since later ids were never assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
