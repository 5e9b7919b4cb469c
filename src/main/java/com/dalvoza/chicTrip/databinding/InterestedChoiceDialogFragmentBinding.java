/*
 * Binds the interested_choice_dialog_fragment layout, an inner layout with OK and skip texts, a
 * back image and a RecyclerView, to typed fields for a dialog's content. inflate creates the tree
 * and passes its root to bind. bind finds the five children in a fixed order and constructs the
 * binding only when none is missing, otherwise it throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class InterestedChoiceDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, separate from the private root that getRoot hands out.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  private InterestedChoiceDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView tvOK, @NonNull TextView tvSkip, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvOK = tvOK;
    this.tvSkip = tvSkip;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestedChoiceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; a dialog or fragment sets it as content through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestedChoiceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that attachment below is explicit; attachToParent true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.interested_choice_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestedChoiceDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code after the block, with id
    // holding the last id tried.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked last, so if both tvOK and recyclerView were missing the exception would name tvOK.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all five lookups found views; the root must be a ConstraintLayout for
      // the cast.
      return new InterestedChoiceDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, tvOK, tvSkip, ivBack, recyclerView);
    }
    // getResourceName turns the numeric id into its full name, so the message reads like "Missing
    // required view with ID: ...:id/tvSkip" when tvSkip is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
