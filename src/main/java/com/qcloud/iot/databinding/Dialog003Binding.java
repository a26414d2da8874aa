/*
 * Binds the dialog003 layout, whose root is a FrameLayout, to three text views, a card, an option
 * frame and the root. Both inflate overloads delegate to bind. bind looks up each child in order
 * and either builds the binding or throws with the name of the first id it could not find.
 * contentFrame is the root itself, not a separate child.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class Dialog003Binding implements ViewBinding {
  public final CardView cardView;

  public final FrameLayout contentFrame;

  public final AppCompatTextView messageText;

  public final FrameLayout footerFrame;

  public final FrameLayout rootView;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public Dialog003Binding(FrameLayout rootView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView messageText,
      CardView cardView, FrameLayout contentFrame,
      FrameLayout footerFrame) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static Dialog003Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Dialog003Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is given as a raw integer resource id rather than an R.layout name. It must refer
    // to the layout that contains the ids bind expects. attachToRoot stays false so the root, not
    // the parent, is returned.
    View root = inflater.inflate(2131558568, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Dialog003Binding bind(View rootView) {
    // Each required child is looked up in turn; id holds the last one tried.
    int id;
    missingId: {
      // bn_list, bn_map and bn_satellite fill titleText, subtitleText and messageText
      // respectively.
      id = R.id.bn_list;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bn_map;
      AppCompatTextView subtitleText = (AppCompatTextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.bn_satellite;
      AppCompatTextView messageText = (AppCompatTextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Same object as rootView. No lookup is done, so id stays at card_view.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.option_layout;
      // Here option_layout must be a FrameLayout. Dialog001Binding casts the same id name to
      // LinearLayoutCompat, so each cast depends on its own layout file.
      FrameLayout footerFrame = (FrameLayout) rootView.findViewById(id);
      if (footerFrame == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a FrameLayout.
      return new Dialog003Binding((FrameLayout) rootView, titleText, subtitleText, messageText,
          cardView, contentFrame, footerFrame);
    }
    // Names the id whose lookup returned null, because id is assigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
