/*
 * Binds the pop_multiple_choice layout, a CardView holding a finish button, a RecyclerView list
 * and a title, into one holder object. The inflate overloads create the view tree and hand it to
 * bind, which requires all three children. A missing child makes bind throw a NullPointerException
 * naming the first one absent, in the order btn_finish, list_key, tv_name.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

/**
 * Popup列表，带标题，需点击确认
 */
public final class PopMultipleChoiceBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final AppCompatTextView btnFinish;

  @NonNull public final RecyclerView listKey;

  @NonNull public final AppCompatTextView tvName;

  private PopMultipleChoiceBinding(
      @NonNull CardView rootView,
      @NonNull AppCompatTextView btnFinish,
      @NonNull RecyclerView listKey,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.listKey = listKey;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMultipleChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is added to it just below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMultipleChoiceBinding bind(@NonNull View rootView) {

    int id;
    // Each failed lookup breaks out of this block to the shared throw, skipping the constructor
    // call.
    missingId:
    {
      // btn_finish is checked first, so when several views are missing only the earliest in this
      // order is reported.
      id = R.id.btn_finish;
      AppCompatTextView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.list_key;
      RecyclerView listKey = rootView.findViewById(id);
      if (listKey == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups returned non-null views here; the cast still fails if the layout root is
      // not a CardView.
      return new PopMultipleChoiceBinding((CardView) rootView, btnFinish, listKey, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
