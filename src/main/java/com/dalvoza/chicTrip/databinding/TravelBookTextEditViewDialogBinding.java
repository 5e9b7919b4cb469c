/*
 * Binds the travel_book_text_edit_view_dialog layout to typed fields: an inner ConstraintLayout, a
 * MaterialCardView, an EditText and a TextView under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the four children by id in a fixed order. It returns
 * the binding only if every child exists and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class TravelBookTextEditViewDialogBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id below the root, so this is a descendant layout and not the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView confirmTextView;

  private TravelBookTextEditViewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView cardView, @NonNull EditText editText, @NonNull TextView confirmTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cardView = cardView;
    this.editText = editText;
    this.confirmTextView = confirmTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookTextEditViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookTextEditViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the layout root reaches bind and not the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.travel_book_text_edit_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookTextEditViewDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was missing, and
    // later lookups are skipped.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all four lookups pass.
      return new TravelBookTextEditViewDialogBinding((ConstraintLayout) rootView, constraintLayout, cardView, editText, confirmTextView);
    }
    // Example: if editText is missing, constraintLayout and cardView are found, confirmTextView is
    // never searched, and the message ends with the full name of R.id.editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
