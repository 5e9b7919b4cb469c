/*
 * Binds the collaborator_view layout, exposing a ShapeableImageView for the photo, a
 * MaterialButton, four TextViews and two plain Views under a ConstraintLayout root. inflate
 * creates the tree and delegates to bind. bind finds each of the eight children by id and
 * constructs the binding only when every lookup succeeds. The first missing child ends binding
 * with a NullPointerException naming its id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CollaboratorViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView memberPhoto;

  /**
   * folderUser and isMemberActive are held as plain View, so bind does not check their class and
   * callers see only View methods.
   */
  @NonNull
  public final View folderUser;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final MaterialButton cfMemberBtn;

  @NonNull
  public final TextView tvItineraryName;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView memberPermission;

  @NonNull
  public final View isMemberActive;

  /**
   * Private; bind passes the children in the same order it looked them up, after checking that
   * each is non-null.
   */
  private CollaboratorViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView memberPhoto, @NonNull View folderUser, @NonNull TextView textView32, @NonNull MaterialButton cfMemberBtn, @NonNull TextView tvItineraryName, @NonNull TextView textView33, @NonNull TextView memberPermission, @NonNull View isMemberActive) {
    this.rootView = rootView;
    this.memberPhoto = memberPhoto;
    this.folderUser = folderUser;
    this.textView32 = textView32;
    this.cfMemberBtn = cfMemberBtn;
    this.tvItineraryName = tvItineraryName;
    this.textView33 = textView33;
    this.memberPermission = memberPermission;
    this.isMemberActive = isMemberActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollaboratorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollaboratorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.collaborator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollaboratorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so whichever check breaks out leaves id naming that
    // child. For example, if cfMemberBtn is missing, the error names R.id.cfMemberBtn and the four
    // lookups after it are skipped.
    missingId: {
      id = R.id.memberPhoto;
      ShapeableImageView memberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (memberPhoto == null) {
        break missingId;
      }

      id = R.id.folderUser;
      View folderUser = ViewBindings.findChildViewById(rootView, id);
      if (folderUser == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.cfMemberBtn;
      // Assigning the generic result to a MaterialButton casts it, so a different view class under
      // this id throws ClassCastException here.
      MaterialButton cfMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (cfMemberBtn == null) {
        break missingId;
      }

      id = R.id.tvItineraryName;
      TextView tvItineraryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryName == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.memberPermission;
      TextView memberPermission = ViewBindings.findChildViewById(rootView, id);
      if (memberPermission == null) {
        break missingId;
      }

      id = R.id.isMemberActive;
      View isMemberActive = ViewBindings.findChildViewById(rootView, id);
      if (isMemberActive == null) {
        break missingId;
      }

      // Reached only with all eight children found; the root itself must be a ConstraintLayout.
      return new CollaboratorViewBinding((ConstraintLayout) rootView, memberPhoto, folderUser, textView32, cfMemberBtn, tvItineraryName, textView33, memberPermission, isMemberActive);
    }
    // getResourceName turns the numeric id into its package-qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
