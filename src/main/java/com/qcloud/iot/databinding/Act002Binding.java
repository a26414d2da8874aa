/*
 * Gives typed access to the account view, the three block views, the pull-refresh layout and the
 * toolbar of layout act002. bind checks the views in declaration order and stops at the first one
 * missing; inflate builds the layout and delegates to bind.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.AccountView;
import com.qc.iot.widget.BlockView;
import com.qcloud.iot.R;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class Act002Binding implements ViewBinding {
	@NonNull
	public final ThmColorBgConstraintLayout rootView;

	@NonNull
	public final AccountView accountView;

	@NonNull
	public final BlockView blockView1;

	@NonNull
	public final BlockView blockView2;

	@NonNull
	public final BlockView blockView3;

	@NonNull
	public final PullRefreshLayout refreshLayout;

	@NonNull
	public final ThmToolbar toolbar;

	public Act002Binding(@NonNull ThmColorBgConstraintLayout rootView_, 
						  @NonNull AccountView accountView, 
						  @NonNull BlockView blockView1, 
						  @NonNull BlockView blockView2, 
						  @NonNull BlockView blockView3, 
						  @NonNull PullRefreshLayout refreshLayout, 
						  @NonNull ThmToolbar toolbar) {
		this.rootView=rootView_;
		this.accountView=accountView;
		this.blockView1=blockView1;
		this.blockView2=blockView2;
		this.blockView3=blockView3;
		this.refreshLayout=refreshLayout;
		this.toolbar=toolbar;
	}

	@NonNull
	@Override
	public ThmColorBgConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static Act002Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static Act002Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The false flag keeps the returned view as the layout's root so bind can cast it;
		// attaching is done afterwards, which needs a non-null parent.
		View root = inflater.inflate(R.layout.act002, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static Act002Binding bind(@NonNull View rootView) {
		int id;
		// id is reassigned before each lookup, so after a break it names exactly the view that was
		// missing; example: with blockView2 absent, blockView3 and later are never searched and
		// the message names blockView2.
		missingId:
		{
			id = R.id.accountView;
			AccountView accountView = rootView.findViewById(id);
			if (accountView == null) {
				break missingId;
			}

			id = R.id.blockView1;
			BlockView blockView1 = rootView.findViewById(id);
			if (blockView1 == null) {
				break missingId;
			}

			id = R.id.blockView2;
			BlockView blockView2 = rootView.findViewById(id);
			if (blockView2 == null) {
				break missingId;
			}

			id = R.id.blockView3;
			BlockView blockView3 = rootView.findViewById(id);
			if (blockView3 == null) {
				break missingId;
			}

			id = R.id.refreshLayout;
			PullRefreshLayout refreshLayout = rootView.findViewById(id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.toolbar;
			ThmToolbar toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}

			// The root must be a ThmColorBgConstraintLayout; a different root type fails this cast
			// with ClassCastException rather than the missing-id error.
			return new Act002Binding((ThmColorBgConstraintLayout) rootView, accountView, blockView1, blockView2, blockView3, refreshLayout, toolbar);
		}
		// getResourceName turns the numeric id into its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
