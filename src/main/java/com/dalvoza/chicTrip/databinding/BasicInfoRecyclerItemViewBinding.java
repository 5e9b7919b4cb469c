/*
 * Binds the basic-info item layout: a root ConstraintLayout with two help TextViews, three
 * MaterialButtons (boyButton, girlButton, secretButton), a birthday TextView and a birthday card.
 * inflate builds the tree and passes its root to bind. bind finds all seven children by id and
 * builds the binding only when each one is present; otherwise it throws a NullPointerException
 * that names the first id it could not find.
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
import com.google.android.material.card.MaterialCardView;

public final class BasicInfoRecyclerItemViewBinding implements DialogViewBinding {
  /**
   * Exposed through getRoot; every public field below is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayHelpTextView;

  @NonNull
  public final TextView genderHelpTextView;

  @NonNull
  public final MaterialButton boyButton;

  @NonNull
  public final MaterialButton girlButton;

  @NonNull
  public final MaterialButton secretButton;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final MaterialCardView birthdayCardView;

  /**
   * Private so that only bind, after its seven lookups, can create an instance.
   */
  private BasicInfoRecyclerItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthdayHelpTextView, @NonNull TextView genderHelpTextView, @NonNull MaterialButton boyButton, @NonNull MaterialButton girlButton, @NonNull MaterialButton secretButton, @NonNull TextView birthdayTextView, @NonNull MaterialCardView birthdayCardView) {
    this.rootView = rootView;
    this.birthdayHelpTextView = birthdayHelpTextView;
    this.genderHelpTextView = genderHelpTextView;
    this.boyButton = boyButton;
    this.girlButton = girlButton;
    this.secretButton = secretButton;
    this.birthdayTextView = birthdayTextView;
    this.birthdayCardView = birthdayCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachment off so the view can be added explicitly; a null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.basic_info_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoRecyclerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The search order is birthdayHelpTextView, genderHelpTextView, boyButton, girlButton,
    // secretButton, birthdayTextView, birthdayCardView; id is updated before each search, so a
    // break leaves it on the first absent one.
    missingId: {
      id = R.id.birthdayHelpTextView;
      TextView birthdayHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayHelpTextView == null) {
        break missingId;
      }

      id = R.id.genderHelpTextView;
      TextView genderHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderHelpTextView == null) {
        break missingId;
      }

      id = R.id.boyButton;
      // Each lookup's result is cast to the declared type, so a view with this id that is not a
      // MaterialButton throws ClassCastException here.
      MaterialButton boyButton = ViewBindings.findChildViewById(rootView, id);
      if (boyButton == null) {
        break missingId;
      }

      id = R.id.girlButton;
      MaterialButton girlButton = ViewBindings.findChildViewById(rootView, id);
      if (girlButton == null) {
        break missingId;
      }

      id = R.id.secretButton;
      MaterialButton secretButton = ViewBindings.findChildViewById(rootView, id);
      if (secretButton == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      TextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.birthdayCardView;
      MaterialCardView birthdayCardView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCardView == null) {
        break missingId;
      }

      // Also requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new BasicInfoRecyclerItemViewBinding((ConstraintLayout) rootView, birthdayHelpTextView, genderHelpTextView, boyButton, girlButton, secretButton, birthdayTextView, birthdayCardView);
    }
    // Example: if the first six views exist but birthdayCardView does not, id equals
    // R.id.birthdayCardView and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
