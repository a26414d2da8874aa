/*
 * Gives typed access to the dialog_013 layout: a CardView root holding an empty-state layout and a
 * device-information view. inflate inflates the layout and passes the root to bind, which looks up
 * both children by id. It throws, naming the first one missing, or otherwise builds the holder.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.widget.DevInfoView;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.iot.R;

public final class Dialog013Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final DevInfoView rootCard;

  public Dialog013Binding(@NonNull CardView rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull DevInfoView rootCard) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog013Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. The addView below runs only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog013Binding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the absent view in id.
    int id;
    missingId: {
      // The empty-state view is found by a dialog013-specific id, not the shared emptyLayout id.
      id = R.id.dialog013EmptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Unlike the other dialogs' rootCard, this one is a child found by id rather than the root
      // itself. It must be a DevInfoView.
      id = R.id.rootCard;
      DevInfoView rootCard = rootView.findViewById(id);
      if (rootCard == null) {
        break missingId;
      }

      // The root must be a CardView. Another root type throws ClassCastException instead of the
      // missing-view error.
      return new Dialog013Binding((CardView) rootView, emptyLayout, rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
