/*
 * Binds R.layout.itinerary_classification_edit_fragment. bind looks up three TextViews and one
 * plain View by ID under the root and stores them, with the root cast to ConstraintLayout, in a
 * holder whose fields are final. inflate builds the tree first and then defers to bind, so both
 * entry points share the same checks.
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

public final class ItineraryClassificationEditFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView e;

  @NonNull
  public final View b;

  private ItineraryClassificationEditFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView d, @NonNull TextView c, @NonNull TextView e, @NonNull View b) {
    this.rootView = rootView;
    this.d = d;
    this.c = c;
    this.e = e;
    this.b = b;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryClassificationEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryClassificationEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by a separate addView rather than by the inflater. This way bind
    // always receives the layout's own root, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.itinerary_classification_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryClassificationEditFragmentBinding bind(@NonNull View rootView) {
    // The lookups run in the order d, c, e, b. The first one that returns null stops the block
    // with id still set to it.
    int id;
    missingId: {
      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      return new ItineraryClassificationEditFragmentBinding((ConstraintLayout) rootView, d, c, e, b);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
