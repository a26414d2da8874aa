/*
 * Holds direct references to the views of layout act001 after checking that each required one
 * exists. inflate creates the layout and hands its root to bind, which looks the views up in a
 * fixed order and either builds the binding or throws naming the first id it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.OptionView;
import com.qcloud.iot.R;

public final class Act001Binding implements ViewBinding {
	@NonNull
	public final ThmColorBgLinearLayout rootView;

	@NonNull
	public final OptionView option1;

	@NonNull
	public final OptionView option2;

	@NonNull
	public final OptionView option3;

	@NonNull
	public final LinearLayoutCompat linearLayout;

	@NonNull
	public final ThmToolbar toolbar;

	public Act001Binding(@NonNull ThmColorBgLinearLayout rootView_, 
						  @NonNull OptionView option1_, 
						  @NonNull OptionView option2_, 
						  @NonNull OptionView option3_, 
						  @NonNull LinearLayoutCompat linearLayout, 
						  @NonNull ThmToolbar toolbar) {
		this.rootView=rootView_;
		this.option1=option1_;
		this.option2=option2_;
		this.option3=option3_;
		this.linearLayout=linearLayout;
		this.toolbar=toolbar;
	}

	@NonNull
	@Override
	public ThmColorBgLinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static Act001Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static Act001Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToParent false so the returned view is the layout root itself, then
		// added by hand; parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.act001, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static Act001Binding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block with id still holding the id just tried;
		// only when all five views exist is the binding returned.
		missingId:
		{
			id = R.id.option1;
			OptionView option1 = rootView.findViewById(id);
			if (option1 == null) {
				break missingId;
			}

			id = R.id.option2;
			OptionView option2 = rootView.findViewById(id);
			if (option2 == null) {
				break missingId;
			}

			id = R.id.option3;
			OptionView option3 = rootView.findViewById(id);
			if (option3 == null) {
				break missingId;
			}

			id = R.id.linearLayout;
			LinearLayoutCompat linearLayout = rootView.findViewById(id);
			if (linearLayout == null) {
				break missingId;
			}

			id = R.id.toolbar;
			ThmToolbar toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}

			// The root is cast without a check, so bind needs a ThmColorBgLinearLayout root; any
			// other view type throws ClassCastException.
			return new Act001Binding((ThmColorBgLinearLayout) rootView, option1, option2, option3, linearLayout, toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
