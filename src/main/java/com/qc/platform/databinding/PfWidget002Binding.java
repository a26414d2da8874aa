/*
 * Binds the pf_widget002 layout into a required parent and keeps typed references to its edit
 * field, hint and title views. inflate places the layout's views into the parent and binds that
 * parent, so getRoot returns the caller's own view.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmHintView;
import com.qc.platform.R;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class PfWidget002Binding implements ViewBinding {
  public final View rootView;

  public final ThemeEditText etContent;

  public final ThmHintView tvHint;

  public final AsteriskTextView tvTitle;

  public PfWidget002Binding(View rootView, ThemeEditText etContent, ThmHintView tvHint, AsteriskTextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public static PfWidget002Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflation attaches to parent, so the later lookup has to search parent for et_content,
    // tv_hint and tv_title.
    inflater.inflate(R.layout.pf_widget002, parent);
    return bind(parent);
  }

  public static PfWidget002Binding bind(View view) {
    int id = R.id.et_content;
    ThemeEditText themeEditText = (ThemeEditText)view.findViewById(id);
    if (themeEditText != null) {
      id = R.id.tv_hint;
      ThmHintView thmHintView = (ThmHintView)view.findViewById(id);
      if (thmHintView != null) {
        id = R.id.tv_title;
        AsteriskTextView asteriskTextView = (AsteriskTextView)view.findViewById(id);
        if (asteriskTextView != null)
          return new PfWidget002Binding(view, themeEditText, thmHintView, asteriskTextView); 
      } 
    } 
    // Only reached after a null lookup; with et_content found but tv_hint missing, id is
    // R.id.tv_hint, and that name appears in the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
