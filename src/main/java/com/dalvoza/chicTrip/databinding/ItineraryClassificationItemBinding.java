/*
 * Binds the classification item layout. inflate builds R.layout.itinerary_classification_item and
 * hands the root to bind, which finds a name TextView, an amount TextView and an edit ImageView by
 * ID. bind stores them with the root in one holder, and throws a NullPointerException naming the
 * first absent ID if any lookup fails.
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

public final class ItineraryClassificationItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classificationName;

  @NonNull
  public final TextView packageAmount;

  /**
   * Declared as ImageView, so only ImageView and View methods are available on it without a cast.
   */
  @NonNull
  public final ImageView classificationEditBtn;

  private ItineraryClassificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classificationName, @NonNull TextView packageAmount, @NonNull ImageView classificationEditBtn) {
    this.rootView = rootView;
    this.classificationName = classificationName;
    this.packageAmount = packageAmount;
    this.classificationEditBtn = classificationEditBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryClassificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryClassificationItemBinding bind(@NonNull View rootView) {
    // Lookup order is classificationName, packageAmount, classificationEditBtn. That order decides
    // which ID is reported when more than one view is absent.
    int id;
    missingId: {
      id = R.id.classificationName;
      TextView classificationName = ViewBindings.findChildViewById(rootView, id);
      if (classificationName == null) {
        break missingId;
      }

      id = R.id.packageAmount;
      TextView packageAmount = ViewBindings.findChildViewById(rootView, id);
      if (packageAmount == null) {
        break missingId;
      }

      id = R.id.classificationEditBtn;
      ImageView classificationEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (classificationEditBtn == null) {
        break missingId;
      }

      return new ItineraryClassificationItemBinding((ConstraintLayout) rootView, classificationName, packageAmount, classificationEditBtn);
    }
    // Reached only by a break. For example, a missing packageAmount leaves id on
    // R.id.packageAmount, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
