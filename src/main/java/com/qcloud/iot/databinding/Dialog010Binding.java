/*
 * Gives typed access to the dialog_010 layout: nine themed buttons of three kinds, two Space
 * views, two text views and a title view inside a LinearLayoutCompat root. The inflate overloads
 * inflate the layout and hand the root to bind. bind checks every child in a fixed order, throws
 * on the first missing one, and passes the found views to the constructor. All fields are final
 * and refer to views taken from the same tree.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton2;
import com.qc.iot.basic.widget.ThmButton6;
import com.qc.iot.basic.widget.ThmButton7;
import com.qc.iot.basic.widget.TitleView1;
import com.qcloud.iot.R;

/**
 * The field types must match the widget classes in the layout. findViewById returns whatever view
 * has the id, and a view of another class causes a ClassCastException on assignment in bind.
 */
public final class Dialog010Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmButton6 firstButton;

  @NonNull
  public final ThmButton2 secondButton;

  @NonNull
  public final ThmButton6 thirdButton;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final ThmButton6 fourthButton;

  @NonNull
  public final ThmButton6 fifthButton;

  @NonNull
  public final ThmButton6 sixthButton;

  @NonNull
  public final ThmButton7 seventhButton;

  @NonNull
  public final ThmButton7 eighthButton;

  @NonNull
  public final ThmButton7 ninthButton;

  @NonNull
  public final LinearLayoutCompat rootCard;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final TitleView1 titleView;

  /**
   * The parameter order must match the call in bind exactly. Several neighbouring parameters share
   * a type, such as ThmButton6 and Space, so a swapped argument would still compile while wiring
   * the wrong view.
   */
  public Dialog010Binding(@NonNull LinearLayoutCompat rootView, @NonNull ThmButton6 firstButton,
      @NonNull ThmButton2 secondButton, @NonNull ThmButton6 thirdButton, @NonNull Space firstSpace,
      @NonNull ThmButton6 fourthButton, @NonNull ThmButton6 fifthButton,
      @NonNull ThmButton6 sixthButton, @NonNull ThmButton7 seventhButton,
      @NonNull ThmButton7 eighthButton, @NonNull ThmButton7 ninthButton,
      @NonNull LinearLayoutCompat rootCard, @NonNull Space secondSpace,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstSpace = firstSpace;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.rootCard = rootCard;
    this.secondSpace = secondSpace;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true the root is added by hand, and a
    // null parent would then fail.
    View root = inflater.inflate(R.layout.dialog_010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks sixteen fields, fifteen of them found by id. On the first lookup that returns null it
   * breaks out with id still set to that view's id, so the error names exactly the first missing
   * view in this order.
   */
  @NonNull
  public static Dialog010Binding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the absent view in id.
    int id;
    missingId: {
      id = R.id.firstButton;
      ThmButton6 firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      ThmButton2 secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      ThmButton6 thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      // The Space views are required in the same way as the buttons, so removing one from the
      // layout makes bind throw.
      id = R.id.firstSpace;
      Space firstSpace = rootView.findViewById(id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      ThmButton6 fourthButton = rootView.findViewById(id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifthButton;
      ThmButton6 fifthButton = rootView.findViewById(id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.sixthButton;
      ThmButton6 sixthButton = rootView.findViewById(id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.seventhButton;
      ThmButton7 seventhButton = rootView.findViewById(id);
      if (seventhButton == null) {
        break missingId;
      }

      id = R.id.eighthButton;
      ThmButton7 eighthButton = rootView.findViewById(id);
      if (eighthButton == null) {
        break missingId;
      }

      id = R.id.ninthButton;
      ThmButton7 ninthButton = rootView.findViewById(id);
      if (ninthButton == null) {
        break missingId;
      }

      // rootCard is the root view cast to LinearLayoutCompat, so rootView and rootCard are the
      // same object.
      LinearLayoutCompat rootCard = (LinearLayoutCompat) rootView;

      id = R.id.secondSpace;
      Space secondSpace = rootView.findViewById(id);
      if (secondSpace == null) {
        break missingId;
      }

      // The two text views are found by layout-specific ids, not by the generic textView1 and
      // textView2 ids.
      id = R.id.dialog010TextView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.dialog010TextView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new Dialog010Binding((LinearLayoutCompat) rootView, firstButton, secondButton,
          thirdButton, firstSpace, fourthButton, fifthButton, sixthButton, seventhButton,
          eighthButton, ninthButton, rootCard, secondSpace, textView1, textView2, titleView);
    }
    // Only reached after a break. getResourceName gives the readable resource name for the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
