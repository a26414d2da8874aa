/*
 * Binds the act_privacy_policy layout: a ThmColorBgLinearLayout root with an EmptyLayout, a
 * toolbar and a WebView. inflate hands the inflated root to bind. bind resolves the three children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.iot.R;

public final class ActPrivacyPolicyBinding implements ViewBinding {
    public final ThmColorBgLinearLayout rootView;

    /**
     * Bound from the id empty_layout, whereas the empty field in ActDevModifyBinding comes from
     * the id empty.
     */
    public final EmptyLayout empty;

    /**
     * Bound from the id thmToolbar.
     */
    public final ThmToolbar toolbar;

    public final WebView wvPolicyHtml;

    public ActPrivacyPolicyBinding(ThmColorBgLinearLayout rootView, EmptyLayout empty, ThmToolbar toolbar, WebView wvPolicyHtml) {
        this.rootView = rootView;
        this.empty = empty;
        this.toolbar = toolbar;
        this.wvPolicyHtml = wvPolicyHtml;
    }

    @Override
    @NonNull
    public ThmColorBgLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. Attaching afterwards
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.act_privacy_policy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActPrivacyPolicyBinding bind(@NonNull View view) {
        int id = R.id.empty_layout;
        EmptyLayout emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        if (emptyLayout != null) {
            id = R.id.thmToolbar;
            ThmToolbar thmToolbar = (ThmToolbar) view.findViewById(R.id.thmToolbar);
            if (thmToolbar != null) {
                id = R.id.wv_policy_html;
                WebView webView = (WebView) view.findViewById(R.id.wv_policy_html);
                if (webView != null) {
                    // The root is cast to ThmColorBgLinearLayout, so the layout's top element must
                    // be that type or this line throws a ClassCastException.
                    return new ActPrivacyPolicyBinding((ThmColorBgLinearLayout) view, emptyLayout, thmToolbar, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
