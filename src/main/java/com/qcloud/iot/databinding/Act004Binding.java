/*
 * Holds the button, card, form view, toolbar and text view of layout act004, built only when every
 * one is found under the root. inflate creates the layout without attaching it, attaches it by
 * hand when asked, and passes the root to bind.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.FormView;
import com.qcloud.iot.R;

public final class Act004Binding implements ViewBinding {
	@NonNull
	public final ThmColorBgConstraintLayout rootView;

	@NonNull
	public final ThmButton1 button;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final FormView formView;

	@NonNull
	public final ThmToolbar toolbar;

	@NonNull
	public final AppCompatTextView textView;

	public Act004Binding(@NonNull ThmColorBgConstraintLayout rootView_, 
						  @NonNull ThmButton1 button, 
						  @NonNull CardView cardView, 
						  @NonNull FormView formView, 
						  @NonNull ThmToolbar toolbar, 
						  @NonNull AppCompatTextView textView) {
		this.rootView=rootView_;
		this.button=button;
		this.cardView=cardView;
		this.formView=formView;
		this.toolbar=toolbar;
		this.textView=textView;
	}

	@NonNull
	@Override
	public ThmColorBgConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static Act004Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static Act004Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.act004, parent, false);
		// A true attachToParent requires a non-null parent; the root is added only after inflation
		// so bind still receives the layout's top view.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static Act004Binding bind(@NonNull View rootView) {
		int id;
		// Lookups run in field order; the first null breaks out with id naming that view, and
		// nothing after it is searched.
		missingId:
		{
			id = R.id.button;
			ThmButton1 button = rootView.findViewById(id);
			if (button == null) {
				break missingId;
			}

			id = R.id.cardView;
			CardView cardView = rootView.findViewById(id);
			if (cardView == null) {
				break missingId;
			}

			id = R.id.formView;
			FormView formView = rootView.findViewById(id);
			if (formView == null) {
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

			// The cast requires the root to be a ThmColorBgConstraintLayout; another root type
			// throws ClassCastException here.
			return new Act004Binding((ThmColorBgConstraintLayout) rootView, button, cardView, formView, toolbar, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// Example: a layout lacking the form view fails at the third lookup, and the exception
		// message ends with the resource name of formView.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
