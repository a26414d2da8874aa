/*
 * Connects the layout R.layout.layout_config016_part2, whose root is a LinearLayoutCompat, to one
 * object that holds typed references to that root and to 58 child views. Callers either use
 * inflate, which creates the view tree and passes its root to bind, or call bind on a tree they
 * already have. bind looks up each child by its R.id constant in a fixed order and creates the
 * object only if every lookup succeeds. The first id it cannot find stops the search with a
 * NullPointerException that names that id. Every field is final, so a built object keeps the same
 * view references for as long as it lives.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.AsteriskTextView;

/**
 * Implements ViewBinding, so code that accepts any ViewBinding can reach the root through getRoot.
 * The class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class LayoutConfig016Part2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is set once, from bind's lookup of the R.id constant with the same
   * name. It is never null afterwards, because bind throws rather than construct the object with a
   * view missing. The fields are listed in string order of their names, so lcp16p2v10 through
   * lcp16p2v19 come before lcp16p2v2.
   */
  @NonNull
  public final AppCompatRadioButton lcp16p2v1;

  @NonNull
  public final AppCompatRadioButton lcp16p2v10;

  @NonNull
  public final AppCompatTextView lcp16p2v11;

  /**
   * AsteriskTextView comes from com.qcloud.iot.widgets and is looked up like the AppCompat views.
   * The layout must hold a view of this class, or a subclass, at that id, or the lookup's
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final AsteriskTextView lcp16p2v12;

  @NonNull
  public final AppCompatEditText lcp16p2v13;

  @NonNull
  public final AppCompatRadioButton lcp16p2v14;

  @NonNull
  public final AppCompatRadioButton lcp16p2v15;

  @NonNull
  public final AppCompatTextView lcp16p2v16;

  /**
   * For FrameLayout fields, bind only requires that a FrameLayout exists at the id. Views inside
   * it are reached only through their own ids and fields.
   */
  @NonNull
  public final FrameLayout lcp16p2v17;

  @NonNull
  public final AppCompatImageView lcp16p2v18;

  @NonNull
  public final FrameLayout lcp16p2v19;

  @NonNull
  public final AppCompatRadioButton lcp16p2v2;

  @NonNull
  public final AppCompatImageView lcp16p2v20;

  @NonNull
  public final AppCompatRadioButton lcp16p2v21;

  @NonNull
  public final AppCompatRadioButton lcp16p2v22;

  @NonNull
  public final AppCompatRadioButton lcp16p2v23;

  @NonNull
  public final AppCompatRadioButton lcp16p2v24;

  @NonNull
  public final AppCompatRadioButton lcp16p2v25;

  @NonNull
  public final AppCompatRadioButton lcp16p2v26;

  @NonNull
  public final AsteriskTextView lcp16p2v27;

  @NonNull
  public final AppCompatEditText lcp16p2v28;

  @NonNull
  public final AppCompatTextView lcp16p2v29;

  @NonNull
  public final AppCompatRadioButton lcp16p2v3;

  @NonNull
  public final AsteriskTextView lcp16p2v30;

  @NonNull
  public final AppCompatEditText lcp16p2v31;

  @NonNull
  public final AppCompatTextView lcp16p2v32;

  @NonNull
  public final AsteriskTextView lcp16p2v33;

  @NonNull
  public final AppCompatEditText lcp16p2v34;

  @NonNull
  public final AppCompatTextView lcp16p2v35;

  @NonNull
  public final AsteriskTextView lcp16p2v36;

  @NonNull
  public final AppCompatEditText lcp16p2v37;

  @NonNull
  public final AppCompatTextView lcp16p2v38;

  @NonNull
  public final AsteriskTextView lcp16p2v39;

  @NonNull
  public final AppCompatRadioButton lcp16p2v4;

  @NonNull
  public final AppCompatTextView lcp16p2v40;

  @NonNull
  public final AppCompatTextView lcp16p2v41;

  @NonNull
  public final AsteriskTextView lcp16p2v42;

  @NonNull
  public final AppCompatEditText lcp16p2v43;

  @NonNull
  public final AppCompatTextView lcp16p2v44;

  @NonNull
  public final AppCompatTextView lcp16p2v45;

  @NonNull
  public final AsteriskTextView lcp16p2v46;

  @NonNull
  public final AppCompatEditText lcp16p2v47;

  @NonNull
  public final AppCompatTextView lcp16p2v48;

  @NonNull
  public final AsteriskTextView lcp16p2v49;

  @NonNull
  public final AppCompatRadioButton lcp16p2v5;

  @NonNull
  public final AppCompatEditText lcp16p2v50;

  @NonNull
  public final AppCompatTextView lcp16p2v51;

  @NonNull
  public final AppCompatRadioButton lcp16p2v52;

  @NonNull
  public final AppCompatRadioButton lcp16p2v53;

  @NonNull
  public final AsteriskTextView lcp16p2v54;

  @NonNull
  public final AppCompatEditText lcp16p2v55;

  @NonNull
  public final AppCompatTextView lcp16p2v56;

  @NonNull
  public final FrameLayout lcp16p2v57;

  @NonNull
  public final AppCompatImageView lcp16p2v58;

  @NonNull
  public final AppCompatRadioButton lcp16p2v6;

  @NonNull
  public final AppCompatRadioButton lcp16p2v7;

  @NonNull
  public final AppCompatRadioButton lcp16p2v8;

  @NonNull
  public final AppCompatRadioButton lcp16p2v9;

  /**
   * Private, and called only from bind after all 58 lookups have passed. The constructor stores
   * references and makes no checks of its own, so the non-null promise of the fields rests
   * entirely on bind. Many parameters share a type, so if two arguments are swapped in bind's call
   * the code still compiles but wires the wrong views. Keep the argument order exactly matched to
   * this parameter list.
   */
  private LayoutConfig016Part2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton lcp16p2v1, @NonNull AppCompatRadioButton lcp16p2v10,
      @NonNull AppCompatTextView lcp16p2v11, @NonNull AsteriskTextView lcp16p2v12,
      @NonNull AppCompatEditText lcp16p2v13, @NonNull AppCompatRadioButton lcp16p2v14,
      @NonNull AppCompatRadioButton lcp16p2v15, @NonNull AppCompatTextView lcp16p2v16,
      @NonNull FrameLayout lcp16p2v17, @NonNull AppCompatImageView lcp16p2v18,
      @NonNull FrameLayout lcp16p2v19, @NonNull AppCompatRadioButton lcp16p2v2,
      @NonNull AppCompatImageView lcp16p2v20, @NonNull AppCompatRadioButton lcp16p2v21,
      @NonNull AppCompatRadioButton lcp16p2v22, @NonNull AppCompatRadioButton lcp16p2v23,
      @NonNull AppCompatRadioButton lcp16p2v24, @NonNull AppCompatRadioButton lcp16p2v25,
      @NonNull AppCompatRadioButton lcp16p2v26, @NonNull AsteriskTextView lcp16p2v27,
      @NonNull AppCompatEditText lcp16p2v28, @NonNull AppCompatTextView lcp16p2v29,
      @NonNull AppCompatRadioButton lcp16p2v3, @NonNull AsteriskTextView lcp16p2v30,
      @NonNull AppCompatEditText lcp16p2v31, @NonNull AppCompatTextView lcp16p2v32,
      @NonNull AsteriskTextView lcp16p2v33, @NonNull AppCompatEditText lcp16p2v34,
      @NonNull AppCompatTextView lcp16p2v35, @NonNull AsteriskTextView lcp16p2v36,
      @NonNull AppCompatEditText lcp16p2v37, @NonNull AppCompatTextView lcp16p2v38,
      @NonNull AsteriskTextView lcp16p2v39, @NonNull AppCompatRadioButton lcp16p2v4,
      @NonNull AppCompatTextView lcp16p2v40, @NonNull AppCompatTextView lcp16p2v41,
      @NonNull AsteriskTextView lcp16p2v42, @NonNull AppCompatEditText lcp16p2v43,
      @NonNull AppCompatTextView lcp16p2v44, @NonNull AppCompatTextView lcp16p2v45,
      @NonNull AsteriskTextView lcp16p2v46, @NonNull AppCompatEditText lcp16p2v47,
      @NonNull AppCompatTextView lcp16p2v48, @NonNull AsteriskTextView lcp16p2v49,
      @NonNull AppCompatRadioButton lcp16p2v5, @NonNull AppCompatEditText lcp16p2v50,
      @NonNull AppCompatTextView lcp16p2v51, @NonNull AppCompatRadioButton lcp16p2v52,
      @NonNull AppCompatRadioButton lcp16p2v53, @NonNull AsteriskTextView lcp16p2v54,
      @NonNull AppCompatEditText lcp16p2v55, @NonNull AppCompatTextView lcp16p2v56,
      @NonNull FrameLayout lcp16p2v57, @NonNull AppCompatImageView lcp16p2v58,
      @NonNull AppCompatRadioButton lcp16p2v6, @NonNull AppCompatRadioButton lcp16p2v7,
      @NonNull AppCompatRadioButton lcp16p2v8, @NonNull AppCompatRadioButton lcp16p2v9) {
    // No assignment reads another field, so the order of these stores has no effect.
    this.rootView = rootView;
    this.lcp16p2v1 = lcp16p2v1;
    this.lcp16p2v10 = lcp16p2v10;
    this.lcp16p2v11 = lcp16p2v11;
    this.lcp16p2v12 = lcp16p2v12;
    this.lcp16p2v13 = lcp16p2v13;
    this.lcp16p2v14 = lcp16p2v14;
    this.lcp16p2v15 = lcp16p2v15;
    this.lcp16p2v16 = lcp16p2v16;
    this.lcp16p2v17 = lcp16p2v17;
    this.lcp16p2v18 = lcp16p2v18;
    this.lcp16p2v19 = lcp16p2v19;
    this.lcp16p2v2 = lcp16p2v2;
    this.lcp16p2v20 = lcp16p2v20;
    this.lcp16p2v21 = lcp16p2v21;
    this.lcp16p2v22 = lcp16p2v22;
    this.lcp16p2v23 = lcp16p2v23;
    this.lcp16p2v24 = lcp16p2v24;
    this.lcp16p2v25 = lcp16p2v25;
    this.lcp16p2v26 = lcp16p2v26;
    this.lcp16p2v27 = lcp16p2v27;
    this.lcp16p2v28 = lcp16p2v28;
    this.lcp16p2v29 = lcp16p2v29;
    this.lcp16p2v3 = lcp16p2v3;
    this.lcp16p2v30 = lcp16p2v30;
    this.lcp16p2v31 = lcp16p2v31;
    this.lcp16p2v32 = lcp16p2v32;
    this.lcp16p2v33 = lcp16p2v33;
    this.lcp16p2v34 = lcp16p2v34;
    this.lcp16p2v35 = lcp16p2v35;
    this.lcp16p2v36 = lcp16p2v36;
    this.lcp16p2v37 = lcp16p2v37;
    this.lcp16p2v38 = lcp16p2v38;
    this.lcp16p2v39 = lcp16p2v39;
    this.lcp16p2v4 = lcp16p2v4;
    this.lcp16p2v40 = lcp16p2v40;
    this.lcp16p2v41 = lcp16p2v41;
    this.lcp16p2v42 = lcp16p2v42;
    this.lcp16p2v43 = lcp16p2v43;
    this.lcp16p2v44 = lcp16p2v44;
    this.lcp16p2v45 = lcp16p2v45;
    this.lcp16p2v46 = lcp16p2v46;
    this.lcp16p2v47 = lcp16p2v47;
    this.lcp16p2v48 = lcp16p2v48;
    this.lcp16p2v49 = lcp16p2v49;
    this.lcp16p2v5 = lcp16p2v5;
    this.lcp16p2v50 = lcp16p2v50;
    this.lcp16p2v51 = lcp16p2v51;
    this.lcp16p2v52 = lcp16p2v52;
    this.lcp16p2v53 = lcp16p2v53;
    this.lcp16p2v54 = lcp16p2v54;
    this.lcp16p2v55 = lcp16p2v55;
    this.lcp16p2v56 = lcp16p2v56;
    this.lcp16p2v57 = lcp16p2v57;
    this.lcp16p2v58 = lcp16p2v58;
    this.lcp16p2v6 = lcp16p2v6;
    this.lcp16p2v7 = lcp16p2v7;
    this.lcp16p2v8 = lcp16p2v8;
    this.lcp16p2v9 = lcp16p2v9;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayoutCompat, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same instance on every call. Nothing is inflated or looked up again here.
    return rootView;
  }

  @NonNull
  public static LayoutConfig016Part2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container.
    // The caller must add getRoot() to a parent or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfig016Part2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked to attach. With a non-null
    // parent, the parent still builds LayoutParams for the root from the layout's attributes.
    // Passing false also keeps the return value the new root rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.layout_config016_part2, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. When attaching, a missing id therefore throws while the new root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static LayoutConfig016Part2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw at the end. A fully successful run returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.lcp16p2v1;
      // findViewById searches rootView and its descendants and returns the first view it finds
      // with this id, or null. The result is cast to the declared local type, so a view of another
      // class at this id throws a ClassCastException rather than taking the break.
      AppCompatRadioButton lcp16p2v1 = rootView.findViewById(id);
      if (lcp16p2v1 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v10;
      AppCompatRadioButton lcp16p2v10 = rootView.findViewById(id);
      if (lcp16p2v10 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v11;
      AppCompatTextView lcp16p2v11 = rootView.findViewById(id);
      if (lcp16p2v11 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v12;
      // First AsteriskTextView lookup. It follows the same null check and break as the AppCompat
      // lookups around it.
      AsteriskTextView lcp16p2v12 = rootView.findViewById(id);
      if (lcp16p2v12 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v13;
      AppCompatEditText lcp16p2v13 = rootView.findViewById(id);
      if (lcp16p2v13 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v14;
      AppCompatRadioButton lcp16p2v14 = rootView.findViewById(id);
      if (lcp16p2v14 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v15;
      AppCompatRadioButton lcp16p2v15 = rootView.findViewById(id);
      if (lcp16p2v15 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v16;
      AppCompatTextView lcp16p2v16 = rootView.findViewById(id);
      if (lcp16p2v16 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v17;
      // A FrameLayout lookup like the others. A null result breaks out even if views meant to sit
      // inside it are present elsewhere in the tree.
      FrameLayout lcp16p2v17 = rootView.findViewById(id);
      if (lcp16p2v17 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v18;
      AppCompatImageView lcp16p2v18 = rootView.findViewById(id);
      if (lcp16p2v18 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v19;
      FrameLayout lcp16p2v19 = rootView.findViewById(id);
      if (lcp16p2v19 == null) {
        break missingId;
      }

      // Lookups run in the same string order as the fields, so lcp16p2v2 is checked only after
      // lcp16p2v1 and all of lcp16p2v10 to lcp16p2v19. If lcp16p2v12 and lcp16p2v2 are both
      // absent, only lcp16p2v12 is reported, because the first failure ends the search.
      id = R.id.lcp16p2v2;
      AppCompatRadioButton lcp16p2v2 = rootView.findViewById(id);
      if (lcp16p2v2 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v20;
      AppCompatImageView lcp16p2v20 = rootView.findViewById(id);
      if (lcp16p2v20 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v21;
      AppCompatRadioButton lcp16p2v21 = rootView.findViewById(id);
      if (lcp16p2v21 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v22;
      AppCompatRadioButton lcp16p2v22 = rootView.findViewById(id);
      if (lcp16p2v22 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v23;
      AppCompatRadioButton lcp16p2v23 = rootView.findViewById(id);
      if (lcp16p2v23 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v24;
      AppCompatRadioButton lcp16p2v24 = rootView.findViewById(id);
      if (lcp16p2v24 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v25;
      AppCompatRadioButton lcp16p2v25 = rootView.findViewById(id);
      if (lcp16p2v25 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v26;
      AppCompatRadioButton lcp16p2v26 = rootView.findViewById(id);
      if (lcp16p2v26 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v27;
      AsteriskTextView lcp16p2v27 = rootView.findViewById(id);
      if (lcp16p2v27 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v28;
      AppCompatEditText lcp16p2v28 = rootView.findViewById(id);
      if (lcp16p2v28 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v29;
      AppCompatTextView lcp16p2v29 = rootView.findViewById(id);
      if (lcp16p2v29 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v3;
      AppCompatRadioButton lcp16p2v3 = rootView.findViewById(id);
      if (lcp16p2v3 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v30;
      AsteriskTextView lcp16p2v30 = rootView.findViewById(id);
      if (lcp16p2v30 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v31;
      AppCompatEditText lcp16p2v31 = rootView.findViewById(id);
      if (lcp16p2v31 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v32;
      AppCompatTextView lcp16p2v32 = rootView.findViewById(id);
      if (lcp16p2v32 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v33;
      AsteriskTextView lcp16p2v33 = rootView.findViewById(id);
      if (lcp16p2v33 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v34;
      AppCompatEditText lcp16p2v34 = rootView.findViewById(id);
      if (lcp16p2v34 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v35;
      AppCompatTextView lcp16p2v35 = rootView.findViewById(id);
      if (lcp16p2v35 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v36;
      AsteriskTextView lcp16p2v36 = rootView.findViewById(id);
      if (lcp16p2v36 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v37;
      AppCompatEditText lcp16p2v37 = rootView.findViewById(id);
      if (lcp16p2v37 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v38;
      AppCompatTextView lcp16p2v38 = rootView.findViewById(id);
      if (lcp16p2v38 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v39;
      AsteriskTextView lcp16p2v39 = rootView.findViewById(id);
      if (lcp16p2v39 == null) {
        break missingId;
      }

      // lcp16p2v4 comes after lcp16p2v39 in this order. It is checked only once every id whose
      // name starts with lcp16p2v3 has been found.
      id = R.id.lcp16p2v4;
      AppCompatRadioButton lcp16p2v4 = rootView.findViewById(id);
      if (lcp16p2v4 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v40;
      AppCompatTextView lcp16p2v40 = rootView.findViewById(id);
      if (lcp16p2v40 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v41;
      AppCompatTextView lcp16p2v41 = rootView.findViewById(id);
      if (lcp16p2v41 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v42;
      AsteriskTextView lcp16p2v42 = rootView.findViewById(id);
      if (lcp16p2v42 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v43;
      AppCompatEditText lcp16p2v43 = rootView.findViewById(id);
      if (lcp16p2v43 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v44;
      AppCompatTextView lcp16p2v44 = rootView.findViewById(id);
      if (lcp16p2v44 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v45;
      AppCompatTextView lcp16p2v45 = rootView.findViewById(id);
      if (lcp16p2v45 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v46;
      AsteriskTextView lcp16p2v46 = rootView.findViewById(id);
      if (lcp16p2v46 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v47;
      AppCompatEditText lcp16p2v47 = rootView.findViewById(id);
      if (lcp16p2v47 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v48;
      AppCompatTextView lcp16p2v48 = rootView.findViewById(id);
      if (lcp16p2v48 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v49;
      AsteriskTextView lcp16p2v49 = rootView.findViewById(id);
      if (lcp16p2v49 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v5;
      AppCompatRadioButton lcp16p2v5 = rootView.findViewById(id);
      if (lcp16p2v5 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v50;
      AppCompatEditText lcp16p2v50 = rootView.findViewById(id);
      if (lcp16p2v50 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v51;
      AppCompatTextView lcp16p2v51 = rootView.findViewById(id);
      if (lcp16p2v51 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v52;
      AppCompatRadioButton lcp16p2v52 = rootView.findViewById(id);
      if (lcp16p2v52 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v53;
      AppCompatRadioButton lcp16p2v53 = rootView.findViewById(id);
      if (lcp16p2v53 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v54;
      AsteriskTextView lcp16p2v54 = rootView.findViewById(id);
      if (lcp16p2v54 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v55;
      AppCompatEditText lcp16p2v55 = rootView.findViewById(id);
      if (lcp16p2v55 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v56;
      AppCompatTextView lcp16p2v56 = rootView.findViewById(id);
      if (lcp16p2v56 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v57;
      FrameLayout lcp16p2v57 = rootView.findViewById(id);
      if (lcp16p2v57 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v58;
      AppCompatImageView lcp16p2v58 = rootView.findViewById(id);
      if (lcp16p2v58 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v6;
      AppCompatRadioButton lcp16p2v6 = rootView.findViewById(id);
      if (lcp16p2v6 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v7;
      AppCompatRadioButton lcp16p2v7 = rootView.findViewById(id);
      if (lcp16p2v7 == null) {
        break missingId;
      }

      id = R.id.lcp16p2v8;
      AppCompatRadioButton lcp16p2v8 = rootView.findViewById(id);
      if (lcp16p2v8 == null) {
        break missingId;
      }

      // Last lookup in the order. Reaching the return below means all 58 views were found with the
      // expected types.
      id = R.id.lcp16p2v9;
      AppCompatRadioButton lcp16p2v9 = rootView.findViewById(id);
      if (lcp16p2v9 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayoutCompat happens only after every lookup succeeds. A
      // root of another type that contains all the ids throws a ClassCastException here. A root
      // that lacks an id reports the missing id first and never reaches this cast.
      return new LayoutConfig016Part2Binding((LinearLayoutCompat) rootView, lcp16p2v1, lcp16p2v10,
          lcp16p2v11, lcp16p2v12, lcp16p2v13, lcp16p2v14, lcp16p2v15, lcp16p2v16, lcp16p2v17,
          lcp16p2v18, lcp16p2v19, lcp16p2v2, lcp16p2v20, lcp16p2v21, lcp16p2v22, lcp16p2v23,
          lcp16p2v24, lcp16p2v25, lcp16p2v26, lcp16p2v27, lcp16p2v28, lcp16p2v29, lcp16p2v3,
          lcp16p2v30, lcp16p2v31, lcp16p2v32, lcp16p2v33, lcp16p2v34, lcp16p2v35, lcp16p2v36,
          lcp16p2v37, lcp16p2v38, lcp16p2v39, lcp16p2v4, lcp16p2v40, lcp16p2v41, lcp16p2v42,
          lcp16p2v43, lcp16p2v44, lcp16p2v45, lcp16p2v46, lcp16p2v47, lcp16p2v48, lcp16p2v49,
          lcp16p2v5, lcp16p2v50, lcp16p2v51, lcp16p2v52, lcp16p2v53, lcp16p2v54, lcp16p2v55,
          lcp16p2v56, lcp16p2v57, lcp16p2v58, lcp16p2v6, lcp16p2v7, lcp16p2v8, lcp16p2v9);
    }
    // Reached only through a break, so id is the first id in lookup order that returned null.
    // getResourceName turns it into the full package:type/entry name, for example one ending in
    // id/lcp16p2v12 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled object. The message adds the full resource name from the line above, which points
    // straight at the view to fix in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
