/*
 * Binds a collection list row layout: a clickable area, name and count texts, a color icon and
 * four cover images. inflate creates the row and passes it to bind. bind treats the root view
 * itself as rootLayout, then finds the eight child views by id in a fixed order. Any missing child
 * aborts with a NullPointerException naming its resource, so a finished instance always has every
 * field set.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ProfileCollectListMaterialItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind gets it by casting the root view rather
   * than by searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView colorIcon;

  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final ImageView cover4;

  /**
   * bind passes the same object as both rootView and rootLayout, so callers reach the row root
   * through getRoot and through this public field alike.
   */
  private ProfileCollectListMaterialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clickArea, @NonNull TextView nameText, @NonNull TextView countText, @NonNull ImageView colorIcon, @NonNull ImageView cover1, @NonNull ImageView cover2, @NonNull ImageView cover3, @NonNull ImageView cover4) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clickArea = clickArea;
    this.nameText = nameText;
    this.countText = countText;
    this.colorIcon = colorIcon;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.cover4 = cover4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCollectListMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCollectListMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. The row is added to it only when
    // attachToParent is true, and a null parent combined with true throws at addView.
    View root = inflater.inflate(R.layout.profile_collect_list_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCollectListMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block runs before any lookup, so a root that is not a ConstraintLayout
    // fails with ClassCastException before any missing-view check can happen.
    missingId: {
      // the layout's root is rootLayout (the list row's item view)
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.clickArea;
      ConstraintLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.colorIcon;
      ImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      // The four covers are checked in order from cover1 to cover4. For example, with cover3
      // missing, the message names cover3 even if cover4 is also absent.
      id = R.id.cover1;
      ImageView cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.cover4;
      ImageView cover4 = ViewBindings.findChildViewById(rootView, id);
      if (cover4 == null) {
        break missingId;
      }

      return new ProfileCollectListMaterialItemBinding((ConstraintLayout) rootView, rootLayout, clickArea, nameText, countText, colorIcon, cover1, cover2, cover3, cover4);
    }
    // Every break follows an assignment to id, so here id always holds the failed lookup.
    // getResourceName turns it into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
