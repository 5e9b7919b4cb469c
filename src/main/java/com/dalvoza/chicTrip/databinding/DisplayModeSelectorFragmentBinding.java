/*
 * Binds display_mode_selector_fragment. bind checks seven child ids in a fixed order and stores
 * each view found, together with the root. The three-argument inflate inflates the layout, adds it
 * to a parent when asked, and then calls bind. The one-argument inflate delegates with no parent
 * and no attaching. All fields are final and set once, so a binding always refers to the views it
 * was built from.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of display_mode_selector_fragment and the views its callers use.
 */
public final class DisplayModeSelectorFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final View confirm;

  public final MaterialCardView mediaCard;

  public final ShapeableImageView mediaIcon;

  public final MaterialTextView mediaLabel;

  public final ShapeableImageView poiIcon;

  public final MaterialTextView poiLabel;

  public final View valriNix;

  /**
   * Does no lookup or null check of its own. bind is the method that supplies views it has
   * actually found.
   */
  public DisplayModeSelectorFragmentBinding(ConstraintLayout rootView, View confirm, MaterialCardView mediaCard, ShapeableImageView mediaIcon, MaterialTextView mediaLabel, ShapeableImageView poiIcon, MaterialTextView poiLabel, View valriNix) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.mediaCard = mediaCard;
    this.mediaIcon = mediaIcon;
    this.mediaLabel = mediaLabel;
    this.poiIcon = poiIcon;
    this.poiLabel = poiLabel;
    this.valriNix = valriNix;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of display_mode_selector_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static DisplayModeSelectorFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.confirm;
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }
      id = R.id.mediaCard;
      MaterialCardView mediaCard = ViewBindings.findChildViewById(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }
      id = R.id.mediaIcon;
      ShapeableImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }
      id = R.id.mediaLabel;
      MaterialTextView mediaLabel = ViewBindings.findChildViewById(rootView, id);
      if (mediaLabel == null) {
        break missingId;
      }
      id = R.id.poiIcon;
      ShapeableImageView poiIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiIcon == null) {
        break missingId;
      }
      id = R.id.poiLabel;
      MaterialTextView poiLabel = ViewBindings.findChildViewById(rootView, id);
      if (poiLabel == null) {
        break missingId;
      }
      id = R.id.valriNix;
      View valriNix = ViewBindings.findChildViewById(rootView, id);
      if (valriNix == null) {
        break missingId;
      }
      // The cast comes after all seven lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child exists.
      return new DisplayModeSelectorFragmentBinding((ConstraintLayout) rootView, confirm, mediaCard, mediaIcon, mediaLabel, poiIcon, poiLabel, valriNix);
    }
    // Reached only through a break. The message carries the full resource name of the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DisplayModeSelectorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only lends layout params to the root. The
    // add, when asked for, happens next.
    View root = inflater.inflate(R.layout.display_mode_selector_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  public static DisplayModeSelectorFragmentBinding inflate(LayoutInflater inflater) {
    // With parent null and attachToParent false, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }
}
