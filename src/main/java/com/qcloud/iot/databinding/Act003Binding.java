/*
 * Binds layout act003, holding its image view, five linear layouts, toolbar and four text views as
 * final fields. bind searches the root for each view in the order below and either builds the
 * binding from all eleven or throws for the first missing id; the two inflate methods create the
 * layout and call bind.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qcloud.iot.R;

public final class Act003Binding implements ViewBinding {
	/**
	 * Kept as its exact type so getRoot returns a ThmColorBgConstraintLayout that callers need not
	 * cast.
	 */
	@NonNull
	public final ThmColorBgConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView imageView;

	@NonNull
	public final LinearLayoutCompat linearLayout1;

	@NonNull
	public final LinearLayoutCompat linearLayout2;

	@NonNull
	public final LinearLayoutCompat linearLayout3;

	@NonNull
	public final LinearLayoutCompat linearLayout4;

	@NonNull
	public final LinearLayoutCompat linearLayout5;

	@NonNull
	public final ThmToolbar toolbar;

	@NonNull
	public final AppCompatTextView textView1;

	@NonNull
	public final AppCompatTextView textView2;

	@NonNull
	public final AppCompatTextView textView3;

	@NonNull
	public final AppCompatTextView textView4;

	public Act003Binding(@NonNull ThmColorBgConstraintLayout rootView_, 
						  @NonNull AppCompatImageView imageView, 
						  @NonNull LinearLayoutCompat linearLayout1, 
						  @NonNull LinearLayoutCompat linearLayout2, 
						  @NonNull LinearLayoutCompat linearLayout3, 
						  @NonNull LinearLayoutCompat linearLayout4, 
						  @NonNull LinearLayoutCompat linearLayout5, 
						  @NonNull ThmToolbar toolbar, 
						  @NonNull AppCompatTextView textView1, 
						  @NonNull AppCompatTextView textView2, 
						  @NonNull AppCompatTextView textView3, 
						  @NonNull AppCompatTextView textView4) {
		this.rootView=rootView_;
		this.imageView=imageView;
		this.linearLayout1=linearLayout1;
		this.linearLayout2=linearLayout2;
		this.linearLayout3=linearLayout3;
		this.linearLayout4=linearLayout4;
		this.linearLayout5=linearLayout5;
		this.toolbar=toolbar;
		this.textView1=textView1;
		this.textView2=textView2;
		this.textView3=textView3;
		this.textView4=textView4;
	}

	@NonNull
	@Override
	public ThmColorBgConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static Act003Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static Act003Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with false and then calling addView keeps the returned root as the layout's
		// own top view; with attachToParent true a null parent throws NullPointerException.
		View root = inflater.inflate(R.layout.act003, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static Act003Binding bind(@NonNull View rootView) {
		int id;
		// A labeled block stands in for eleven separate throws: each null lookup breaks out with
		// id left on the id just tried.
		missingId:
		{
			// The order of these lookups decides which id is reported: if both linearLayout3 and
			// textView2 are absent, the error names linearLayout3 and textView2 is never searched.
			id = R.id.imageView;
			AppCompatImageView imageView = rootView.findViewById(id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.linearLayout1;
			LinearLayoutCompat linearLayout1 = rootView.findViewById(id);
			if (linearLayout1 == null) {
				break missingId;
			}

			id = R.id.linearLayout2;
			LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
			if (linearLayout2 == null) {
				break missingId;
			}

			id = R.id.linearLayout3;
			LinearLayoutCompat linearLayout3 = rootView.findViewById(id);
			if (linearLayout3 == null) {
				break missingId;
			}

			id = R.id.linearLayout4;
			LinearLayoutCompat linearLayout4 = rootView.findViewById(id);
			if (linearLayout4 == null) {
				break missingId;
			}

			id = R.id.linearLayout5;
			LinearLayoutCompat linearLayout5 = rootView.findViewById(id);
			if (linearLayout5 == null) {
				break missingId;
			}

			// The toolbar is looked up between the layouts and the text views; moving it changes
			// only which id a failure reports, not what succeeds.
			id = R.id.toolbar;
			ThmToolbar toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.textView1;
			AppCompatTextView textView1 = rootView.findViewById(id);
			if (textView1 == null) {
				break missingId;
			}

			id = R.id.textView2;
			AppCompatTextView textView2 = rootView.findViewById(id);
			if (textView2 == null) {
				break missingId;
			}

			id = R.id.textView3;
			AppCompatTextView textView3 = rootView.findViewById(id);
			if (textView3 == null) {
				break missingId;
			}

			id = R.id.textView4;
			AppCompatTextView textView4 = rootView.findViewById(id);
			if (textView4 == null) {
				break missingId;
			}

			// Reached only when all eleven lookups returned a view; the root cast assumes a
			// ThmColorBgConstraintLayout.
			return new Act003Binding((ThmColorBgConstraintLayout) rootView, imageView, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, toolbar, textView1, textView2, textView3, textView4);
		}
		// findViewById searches the root and its descendants, so a missing id means no view in the
		// inflated tree carries it; the resource name gives the message a readable id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
