/*
 * Holds the views of my_hotaipoint_detail_recycler_item, the largest binding here: twelve child
 * views under a ConstraintLayout root, namely an arrow image, a LinearLayout, eight text views and
 * two plain views. inflate creates the tree, attaches it if asked, and passes it to bind, and bind
 * can also be given an existing tree. bind resolves the twelve IDs in the order the fields are
 * declared, leaving a labelled block at the first null so that one final throw can name it. Only a
 * complete set reaches the private constructor, so no public field of a returned binding is null.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class MyHotaipointDetailRecyclerItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemArrow;

  @NonNull
  public final LinearLayout myhotaipointDetailRecyclerItemLl;

  @NonNull
  public final TextView tvItemDateTitle;

  @NonNull
  public final TextView tvItemDescAdd;

  @NonNull
  public final TextView tvItemDescExpire;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPoint;

  @NonNull
  public final TextView tvItemTitleAdd;

  @NonNull
  public final TextView tvItemTitleExpire;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final View vItemBarBottom;

  @NonNull
  public final View vItemBarCenter;

  /**
   * Private; its twelve view arguments arrive from bind already checked for null.
   */
  private MyHotaipointDetailRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItemArrow, @NonNull LinearLayout myhotaipointDetailRecyclerItemLl, @NonNull TextView tvItemDateTitle, @NonNull TextView tvItemDescAdd, @NonNull TextView tvItemDescExpire, @NonNull TextView tvItemName, @NonNull TextView tvItemPoint, @NonNull TextView tvItemTitleAdd, @NonNull TextView tvItemTitleExpire, @NonNull TextView tvTransactionType, @NonNull View vItemBarBottom, @NonNull View vItemBarCenter) {
    this.rootView = rootView;
    this.imgItemArrow = imgItemArrow;
    this.myhotaipointDetailRecyclerItemLl = myhotaipointDetailRecyclerItemLl;
    this.tvItemDateTitle = tvItemDateTitle;
    this.tvItemDescAdd = tvItemDescAdd;
    this.tvItemDescExpire = tvItemDescExpire;
    this.tvItemName = tvItemName;
    this.tvItemPoint = tvItemPoint;
    this.tvItemTitleAdd = tvItemTitleAdd;
    this.tvItemTitleExpire = tvItemTitleExpire;
    this.tvTransactionType = tvTransactionType;
    this.vItemBarBottom = vItemBarBottom;
    this.vItemBarCenter = vItemBarCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHotaipointDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps root as the layout's own view; attaching is done below by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_hotaipoint_detail_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the first six views resolve but tvItemPoint is absent, the block exits with
    // id = R.id.tvItemPoint, the remaining five lookups are skipped, and the message names
    // id/tvItemPoint.
    missingId: {
      id = R.id.imgItemArrow;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when rootView is not a ViewGroup; in that case this first lookup already fails.
      ImageView imgItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgItemArrow == null) {
        break missingId;
      }

      id = R.id.myhotaipointDetailRecyclerItemLl;
      LinearLayout myhotaipointDetailRecyclerItemLl = ViewBindings.findChildViewById(rootView, id);
      if (myhotaipointDetailRecyclerItemLl == null) {
        break missingId;
      }

      id = R.id.tvItemDateTitle;
      TextView tvItemDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDateTitle == null) {
        break missingId;
      }

      id = R.id.tvItemDescAdd;
      TextView tvItemDescAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescAdd == null) {
        break missingId;
      }

      id = R.id.tvItemDescExpire;
      TextView tvItemDescExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescExpire == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPoint;
      TextView tvItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPoint == null) {
        break missingId;
      }

      id = R.id.tvItemTitleAdd;
      TextView tvItemTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleAdd == null) {
        break missingId;
      }

      id = R.id.tvItemTitleExpire;
      TextView tvItemTitleExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleExpire == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.vItemBarBottom;
      View vItemBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (vItemBarBottom == null) {
        break missingId;
      }

      id = R.id.vItemBarCenter;
      View vItemBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (vItemBarCenter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new MyHotaipointDetailRecyclerItemBinding((ConstraintLayout) rootView, imgItemArrow, myhotaipointDetailRecyclerItemLl, tvItemDateTitle, tvItemDescAdd, tvItemDescExpire, tvItemName, tvItemPoint, tvItemTitleAdd, tvItemTitleExpire, tvTransactionType, vItemBarBottom, vItemBarCenter);
    }
    // getResourceName returns the "package:type/entry" form, so the message shows the ID under the
    // name the layout declares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
