/*
 * Binds the travel suggestions screen layout: it holds final references to the header back button,
 * the subtitle, and two content text views. Instances come from bind, either directly or through
 * inflate. bind throws if any of the four ids is missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TravelSuggestionsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton headerBackButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textGoodTimeContent;

  @NonNull
  public final TextView textDestinationContent;

  private TravelSuggestionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton headerBackButton, @NonNull TextView subTitle, @NonNull TextView textGoodTimeContent, @NonNull TextView textDestinationContent) {
    this.rootView = rootView;
    this.headerBackButton = headerBackButton;
    this.subTitle = subTitle;
    this.textGoodTimeContent = textGoodTimeContent;
    this.textDestinationContent = textDestinationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_suggestions_fragment, parent, false);
    // parent.addView runs only after inflation, so a null parent is fine as long as attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelSuggestionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of these four lookups decides which id is reported when more than one is missing.
    // headerBackButton is checked first.
    missingId: {
      id = R.id.headerBackButton;
      MaterialButton headerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (headerBackButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textGoodTimeContent;
      TextView textGoodTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (textGoodTimeContent == null) {
        break missingId;
      }

      id = R.id.textDestinationContent;
      TextView textDestinationContent = ViewBindings.findChildViewById(rootView, id);
      if (textDestinationContent == null) {
        break missingId;
      }

      // All four references are non-null here, because any null one left the block earlier.
      return new TravelSuggestionsFragmentBinding((ConstraintLayout) rootView, headerBackButton, subTitle, textGoodTimeContent, textDestinationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the final message around the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
