/*
 * Binds the act_location_search layout: a ConstraintLayout root with a search input, clear and
 * search icons, a search container, a results RecyclerView, a MapContainer, a save button, a
 * toolbar and a FrameLayout overlay. inflate hands the inflated root to bind. bind resolves the
 * nine children by id in constructor order and builds the binding only when all of them are
 * present. A missing child stops the lookups and raises a NullPointerException naming its id, so
 * no binding is ever returned with some views unset.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.MapContainer;
import com.qcloud.iot.R;

public final class ActLocationSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ThemeEditText edtLocationSearchInput;

    public final AppCompatImageView ivSearchClear;

    public final AppCompatImageView ivSearchIcon;

    public final LinearLayoutCompat llSearchContainer;

    public final RecyclerView rvLocationResults;

    public final MapContainer searchMapContainer;

    /**
     * Bound from the id sbtn_save, the same id that ActDevModifyBinding and ActNoticeConfigBinding
     * use for their save buttons.
     */
    public final SaveButton sfbtnLocationSearchSave;

    public final ThmToolbar thmToolbar;

    /**
     * Bound from top_overlay_layout. The field with the same name in ActMainBinding comes from
     * fl_main_top_layout instead.
     */
    public final FrameLayout topOverlayLayout;

    public ActLocationSearchBinding(ConstraintLayout rootView, ThemeEditText edtLocationSearchInput, AppCompatImageView ivSearchClear, AppCompatImageView ivSearchIcon, LinearLayoutCompat llSearchContainer, RecyclerView rvLocationResults, MapContainer searchMapContainer, SaveButton sfbtnLocationSearchSave, ThmToolbar thmToolbar, FrameLayout topOverlayLayout) {
        this.rootView = rootView;
        this.edtLocationSearchInput = edtLocationSearchInput;
        this.ivSearchClear = ivSearchClear;
        this.ivSearchIcon = ivSearchIcon;
        this.llSearchContainer = llSearchContainer;
        this.rvLocationResults = rvLocationResults;
        this.searchMapContainer = searchMapContainer;
        this.sfbtnLocationSearchSave = sfbtnLocationSearchSave;
        this.thmToolbar = thmToolbar;
        this.topOverlayLayout = topOverlayLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActLocationSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActLocationSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the inflater build the root's layout params from the parent,
        // while attachToRoot false keeps the return value the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.act_location_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActLocationSearchBinding bind(@NonNull View view) {
        // Each lookup stores its id first. For example, an absent rv_location_results leaves id at
        // R.id.rv_location_results, and the later lookups never run.
        int id = R.id.edt_location_search_input;
        ThemeEditText themeEditText = (ThemeEditText) view.findViewById(R.id.edt_location_search_input);
        if (themeEditText != null) {
            id = R.id.iv_search_clear;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_search_clear);
            if (appCompatImageView != null) {
                id = R.id.iv_search_icon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_search_icon);
                if (appCompatImageView2 != null) {
                    id = R.id.ll_search_container;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.ll_search_container);
                    if (linearLayoutCompat != null) {
                        id = R.id.rv_location_results;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_location_results);
                        if (recyclerView != null) {
                            id = R.id.searchMapContainer;
                            MapContainer mapContainer = (MapContainer) view.findViewById(R.id.searchMapContainer);
                            if (mapContainer != null) {
                                id = R.id.sbtn_save;
                                SaveButton saveButton = (SaveButton) view.findViewById(R.id.sbtn_save);
                                if (saveButton != null) {
                                    id = R.id.thmToolbar;
                                    ThmToolbar thmToolbar = (ThmToolbar) view.findViewById(R.id.thmToolbar);
                                    if (thmToolbar != null) {
                                        id = R.id.top_overlay_layout;
                                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.top_overlay_layout);
                                        if (frameLayout != null) {
                                            // The arguments follow the constructor's parameter
                                            // order, which here is also the order the fields are
                                            // declared in.
                                            return new ActLocationSearchBinding((ConstraintLayout) view, themeEditText, appCompatImageView, appCompatImageView2, linearLayoutCompat, recyclerView, mapContainer, saveButton, thmToolbar, frameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a package:type/entry name, so the message ends in
        // something like id/iv_search_clear rather than a raw number. It throws
        // Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
