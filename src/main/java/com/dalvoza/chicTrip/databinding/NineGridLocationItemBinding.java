/*
 * Binds nine_grid_location_item, a ConstraintLayout root holding a card, two images and a text
 * label. It offers two paths that check the same ids in the same order: a two-argument inflate
 * with nested checks, and a three-argument inflate that delegates to bind. Either way, a missing
 * view ends in NullPointerException naming its id. The card, the two images and the label come
 * from cardView, checkImage, secondImage and nameText.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NineGridLocationItemBinding implements DialogViewBinding {
    public final MaterialCardView card;
    /**
     * Filled from R.id.checkImage; image2 comes from R.id.secondImage and label from
     * R.id.nameText, so these field names do not match the layout ids.
     */
    public final ShapeableImageView image1;
    public final ShapeableImageView image2;
    public final MaterialTextView label;
    public final ConstraintLayout root;

    public NineGridLocationItemBinding(ConstraintLayout root, MaterialCardView card, ShapeableImageView image1, ShapeableImageView image2, MaterialTextView label) {
        this.root = root;
        this.card = card;
        this.image1 = image1;
        this.image2 = image2;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    // Inflates the layout and binds its child views; throws if a required view is missing.
    public static NineGridLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This overload never attaches the view to parent; parent only supplies layout params and
        // may be null.
        View view = inflater.inflate(R.layout.nine_grid_location_item, parent, false);
        // i always holds the id of the lookup in progress, so when the nested ifs fall through to
        // the throw it names the first view that was null. For example, if the card is found but
        // checkImage is null, i is left at R.id.checkImage.
        int i = R.id.cardView;
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (card != null) {
            i = R.id.checkImage;
            ShapeableImageView image1 = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (image1 != null) {
                i = R.id.secondImage;
                ShapeableImageView image2 = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (image2 != null) {
                    i = R.id.nameText;
                    MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (label != null) {
                        return new NineGridLocationItemBinding((ConstraintLayout) view, card, image1, image2, label);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  /** Finds each view of nine_grid_location_item in rootView; throws NullPointerException naming the first one missing. */
  public static NineGridLocationItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.checkImage;
      ShapeableImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }
      id = R.id.secondImage;
      ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }
      id = R.id.nameText;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // Binds the same views with the same cast as the two-argument inflate, so both entry points
      // treat the layout alike. A root other than ConstraintLayout throws ClassCastException here.
      return new NineGridLocationItemBinding((ConstraintLayout) rootView, card, image1, image2, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NineGridLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Differs from the two-argument overload only in attachToParent: when it is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.nine_grid_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
