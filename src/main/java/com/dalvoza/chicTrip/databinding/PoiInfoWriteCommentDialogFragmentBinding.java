/*
 * Binds the poi_info_write_comment_dialog_fragment layout under a ConstraintLayout root: a
 * RecyclerView, a MyAppBarView, a HoTaiPointAdView, a MaterialButton btnPublish and a TextView
 * tvTips. The inflate overloads build the tree and call bind. bind finds the five children in
 * order and aborts with the first missing id. The finished binding exposes every child as a public
 * final field for callers to wire up.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.ViewGroup.HoTaiPointAdView;
import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import com.google.android.material.button.MaterialButton;

public final class PoiInfoWriteCommentDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The generic lookup result is cast to this type on assignment, so a view of another class under
   * this id fails with a ClassCastException in bind.
   */
  @NonNull
  public final MyAppBarView appBarView;

  /**
   * Same rule as appBarView: the view found under adView must be a HoTaiPointAdView or bind throws
   * on assignment.
   */
  @NonNull
  public final HoTaiPointAdView adView;

  @NonNull
  public final MaterialButton btnPublish;

  @NonNull
  public final TextView tvTips;

  private PoiInfoWriteCommentDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MyAppBarView appBarView, @NonNull HoTaiPointAdView adView, @NonNull MaterialButton btnPublish, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.appBarView = appBarView;
    this.adView = adView;
    this.btnPublish = btnPublish;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoWriteCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoWriteCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so any attachment is a separate, explicit step below.
    View root = inflater.inflate(R.layout.poi_info_write_comment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoWriteCommentDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five lookups one shared error path instead of repeating the
    // message code after each check.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.appBarView;
      MyAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.adView;
      HoTaiPointAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      MaterialButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so the constructor's non-null
      // fields hold.
      return new PoiInfoWriteCommentDialogFragmentBinding((ConstraintLayout) rootView, recyclerView, appBarView, adView, btnPublish, tvTips);
    }
    // For example, with every view present except tvTips, the block breaks at the last check and
    // id names tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
