/*
 * Binds the custom_post_edit_dialog_fragment layout: a close control, an edit field and an error
 * text. inflate creates the tree and calls bind, which resolves those three children by id and
 * throws naming the first one missing. getRoot returns the root ConstraintLayout for the caller to
 * host.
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

public final class CustomPostEditDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class works under this id and callers must cast it
   * themselves if they need a subclass.
   */
  @NonNull
  public final View close;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final TextView errorText;

  private CustomPostEditDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View close, @NonNull EditText editValue,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.close = close;
    this.editValue = editValue;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPostEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPostEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog root rather than the parent;
    // addView below runs only for a true attachToParent and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_post_edit_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPostEditDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so the throw reports only the first absent view;
    // with editValue missing, errorText is never searched.
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editValue;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws ClassCastException.
      return new CustomPostEditDialogFragmentBinding((ConstraintLayout) rootView, close, editValue, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
