/*
 * Holds the button, card, two form views, step title, step view and toolbar of layout act005. bind
 * finds each in turn under the root and throws naming the first absent id; inflate builds the
 * layout and hands the root to bind.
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
import com.qc.iot.widget.StepView;
import com.qcloud.iot.R;

public final class Act005Binding implements ViewBinding {
	@NonNull
	public final ThmColorBgConstraintLayout rootView;

	@NonNull
	public final ThmButton1 button;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final FormView formView1;

	@NonNull
	public final FormView formView2;

	/**
	 * Filled from the view with id stepTitle, not one named textView, so the layout must keep that
	 * id.
	 */
	@NonNull
	public final AppCompatTextView textView;

	@NonNull
	public final StepView stepView;

	@NonNull
	public final ThmToolbar toolbar;

	public Act005Binding(@NonNull ThmColorBgConstraintLayout rootView_, 
						  @NonNull ThmButton1 button, 
						  @NonNull CardView cardView, 
						  @NonNull FormView formView1, 
						  @NonNull FormView formView2, 
						  @NonNull AppCompatTextView textView, 
						  @NonNull StepView stepView, 
						  @NonNull ThmToolbar toolbar) {
		this.rootView=rootView_;
		this.button=button;
		this.cardView=cardView;
		this.formView1=formView1;
		this.formView2=formView2;
		this.textView=textView;
		this.stepView=stepView;
		this.toolbar=toolbar;
	}

	@NonNull
	@Override
	public ThmColorBgConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static Act005Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static Act005Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the returned view is the layout's own root; attaching afterwards
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.act005, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static Act005Binding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id first, so a break leaves id on the missing view; the block ends in a
		// return only after all seven are found.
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

			id = R.id.formView1;
			FormView formView1 = rootView.findViewById(id);
			if (formView1 == null) {
				break missingId;
			}

			id = R.id.formView2;
			FormView formView2 = rootView.findViewById(id);
			if (formView2 == null) {
				break missingId;
			}

			// Example: if stepTitle is absent, the two form views are already found, stepView and
			// toolbar are never searched, and the error names stepTitle.
			id = R.id.stepTitle;
			AppCompatTextView textView = rootView.findViewById(id);
			if (textView == null) {
				break missingId;
			}

			id = R.id.stepView;
			StepView stepView = rootView.findViewById(id);
			if (stepView == null) {
				break missingId;
			}

			id = R.id.toolbar;
			ThmToolbar toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}

			// The root cast assumes a ThmColorBgConstraintLayout; another root type throws
			// ClassCastException instead of the missing-id error.
			return new Act005Binding((ThmColorBgConstraintLayout) rootView, button, cardView, formView1, formView2, textView, stepView, toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
