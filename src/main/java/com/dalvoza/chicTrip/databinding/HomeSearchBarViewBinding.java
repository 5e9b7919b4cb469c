/*
 * Binds the home_search_bar_view layout, holding ten child views under a ConstraintLayout root.
 * They are text and edit fields, three MaterialButtons, two MaterialCardViews, an overlay, an
 * image and a nested ConstraintLayout click area. inflate creates the layout and passes its root
 * to bind, which looks the ten ids up in a fixed order. bind returns the binding only if all ten
 * are present; otherwise it throws, naming the first id not found. Callers then wire listeners and
 * content through the public final fields.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class HomeSearchBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, while editText below is an EditText; they are separate views under
   * different ids.
   */
  @NonNull
  public final TextView searchInputText;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final MaterialButton vipButton;

  @NonNull
  public final MaterialCardView linkedCardView;

  @NonNull
  public final EditText editText;

  /**
   * A nested ConstraintLayout, distinct from the private root even though both share that type.
   */
  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  private HomeSearchBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchInputText, @NonNull MaterialButton searchButton, @NonNull View overlay, @NonNull MaterialButton vipButton, @NonNull MaterialCardView linkedCardView, @NonNull EditText editText, @NonNull ConstraintLayout clickArea, @NonNull MaterialButton button, @NonNull ImageView imageView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.searchInputText = searchInputText;
    this.searchButton = searchButton;
    this.overlay = overlay;
    this.vipButton = vipButton;
    this.linkedCardView = linkedCardView;
    this.editText = editText;
    this.clickArea = clickArea;
    this.button = button;
    this.imageView = imageView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root. With attachToParent
    // true, the root is added to parent afterwards, so bind receives the same input either way.
    View root = inflater.inflate(R.layout.home_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBarViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.searchInputText;
      TextView searchInputText = ViewBindings.findChildViewById(rootView, id);
      if (searchInputText == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.vipButton;
      MaterialButton vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.linkedCardView;
      MaterialCardView linkedCardView = ViewBindings.findChildViewById(rootView, id);
      if (linkedCardView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.clickArea;
      // findChildViewById searches all descendants of the root, so this nested clickArea is found
      // like any direct child.
      ConstraintLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Reached only when all ten views resolved; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new HomeSearchBarViewBinding((ConstraintLayout) rootView, searchInputText, searchButton, overlay, vipButton, linkedCardView, editText, clickArea, button, imageView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name, so a missing view surfaces when the
    // binding is created, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
