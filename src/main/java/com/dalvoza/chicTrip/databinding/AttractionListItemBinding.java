/*
 * Binds the attraction_list_item layout and exposes seven child views as final public fields: two
 * ImageViews, one of which is a Material ShapeableImageView, four TextViews and a plain View.
 * inflate creates the tree and passes its root to bind. bind resolves the children one at a time
 * in field order and builds the binding only when all are present; otherwise it throws naming the
 * first missing id. The object never changes after construction, so it can be kept for the life of
 * the view it wraps.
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
import com.dalvoza.chicTrip.R;
import com.google.android.material.imageview.ShapeableImageView;
import viewbinding.DialogViewBinding;

public final class AttractionListItemBinding implements DialogViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expertPhoto;

  @NonNull
  public final TextView expertName;

  /**
   * Typed as ShapeableImageView, so the view carrying this id must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView countText;

  /**
   * Declared as a plain View, so a view of any type with this id passes the lookup.
   */
  @NonNull
  public final View divider;

  private AttractionListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView expertPhoto, @NonNull TextView expertName, @NonNull ShapeableImageView coverImage, @NonNull TextView nameText, @NonNull TextView destinationText, @NonNull TextView countText, @NonNull View divider) {
    this.rootView = rootView;
    this.expertPhoto = expertPhoto;
    this.expertName = expertName;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.destinationText = destinationText;
    this.countText = countText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; it is added to parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.attraction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is expertPhoto, expertName, coverImage, nameText, destinationText, countText,
    // divider. For example, if countText and divider are both missing, the break at countText
    // leaves id equal to the countText id, so that is the id reported.
    missingId: {
      id = R.id.expertPhoto;
      ImageView expertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (expertPhoto == null) {
        break missingId;
      }

      id = R.id.expertName;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.destinationText;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new AttractionListItemBinding((ConstraintLayout) rootView, expertPhoto, expertName, coverImage, nameText, destinationText, countText, divider);
    }
    // Converts the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
