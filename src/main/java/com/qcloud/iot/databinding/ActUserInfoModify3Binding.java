/*
 * Binds the act_user_info_modify_3 layout to a ThmButton1, a StepView, a ThmToolbar and an
 * AppCompatTextView under a LinearLayoutCompat root. The inflate overloads create the tree and
 * call bind. bind finds the four children by id and builds the holder, or throws naming the first
 * id that returned null.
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

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.StepView;
import com.qcloud.iot.R;

public final class ActUserInfoModify3Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmButton1 button;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final AppCompatTextView textView;

  public ActUserInfoModify3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ThmButton1 button, @NonNull StepView stepView, @NonNull ThmToolbar toolbar,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfoModify3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfoModify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params. The root is
    // added to parent only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.act_user_info_modify_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoModify3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is read from done_button. Later, textView comes from an id written textView in
      // camel case, unlike the snake_case ids around it.
      id = R.id.done_button;
      ThmButton1 button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Argument order here is root, button, stepView, toolbar, textView. The root must be a
      // LinearLayoutCompat or the cast throws.
      return new ActUserInfoModify3Binding((LinearLayoutCompat) rootView, button, stepView, toolbar,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
