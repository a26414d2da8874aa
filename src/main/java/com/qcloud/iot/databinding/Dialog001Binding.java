/*
 * Binds the dialog001 layout, whose root is a FrameLayout, to typed fields for three text views, a
 * card, an option bar and the root itself. Both inflate overloads delegate to bind. bind checks
 * each required id in order and either returns a fully populated binding or throws with the name
 * of the first id it could not find. The root serves as contentFrame too, so that field and
 * rootView are the same object.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class Dialog001Binding implements ViewBinding {
  public final LinearLayoutCompat buttonBar;

  public final AppCompatTextView confirmText;

  public final FrameLayout contentFrame;

  public final AppCompatTextView messageText;

  public final FrameLayout rootView;

  public final AppCompatTextView titleText;

  public final CardView cardView;

  public Dialog001Binding(FrameLayout rootView, AppCompatTextView titleText,
      AppCompatTextView messageText, AppCompatTextView confirmText, CardView cardView,
      FrameLayout contentFrame, LinearLayoutCompat buttonBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.buttonBar = buttonBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static Dialog001Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Dialog001Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root instead of parent;
    // addView then attaches it when asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Dialog001Binding bind(View rootView) {
    // Each required child is looked up in turn; id holds the last one tried.
    int id;
    missingId: {
      // titleText, messageText and confirmText hold the views with ids bn_add1, bn_add2 and
      // bn_scan respectively, whatever their names suggest.
      id = R.id.bn_add1;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bn_add2;
      AppCompatTextView messageText = (AppCompatTextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.bn_scan;
      AppCompatTextView confirmText = (AppCompatTextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is reused. This step cannot fail and leaves
      // id at card_view, so any later failure can only name option_layout.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.option_layout;
      // A view with this id that is not a LinearLayoutCompat raises ClassCastException rather than
      // the missing-view error below.
      LinearLayoutCompat buttonBar = (LinearLayoutCompat) rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for contentFrame; both casts require the layout
      // root to be a FrameLayout.
      return new Dialog001Binding((FrameLayout) rootView, titleText, messageText, confirmText,
          cardView, contentFrame, buttonBar);
    }
    // getResourceName turns the failed id into its full resource name for the message, such as the
    // package, type and entry name of option_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
