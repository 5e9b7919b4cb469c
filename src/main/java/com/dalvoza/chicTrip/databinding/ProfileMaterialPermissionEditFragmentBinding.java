/*
 * Binds the profile_material_permission_edit_fragment layout: a ConstraintLayout root, a confirm
 * button, and two parallel groups of private and public option views. Each group has a frame
 * layout, two image views and a text view, and the private side also has a tip text. inflate
 * builds the tree, optionally attaches it, and hands it to bind. bind finds all ten children in
 * order and either returns the holder or throws for the first one absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of profile_material_permission_edit_fragment and the views its callers use.
 */
public final class ProfileMaterialPermissionEditFragmentBinding implements DialogViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton applyOptionConfirmButton;

  public final ConstraintLayout privateOptionFrameLayout;

  public final ShapeableImageView privateOptionImageView;

  public final ShapeableImageView privateOptionRadioButtonImageView;

  public final MaterialTextView privateOptionTextView;

  /**
   * privateTipTextView has no public counterpart, so the private group has five views and the
   * public group four.
   */
  public final MaterialTextView privateTipTextView;

  public final ConstraintLayout publicOptionFrameLayout;

  public final ShapeableImageView publicOptionImageView;

  public final ShapeableImageView publicOptionRadioButtonImageView;

  public final MaterialTextView publicOptionTextView;

  /**
   * Parameters follow the field order, which is also the order in which bind looks the views up;
   * positional callers must keep to it.
   */
  public ProfileMaterialPermissionEditFragmentBinding(ConstraintLayout rootView, MaterialButton applyOptionConfirmButton, ConstraintLayout privateOptionFrameLayout, ShapeableImageView privateOptionImageView, ShapeableImageView privateOptionRadioButtonImageView, MaterialTextView privateOptionTextView, MaterialTextView privateTipTextView, ConstraintLayout publicOptionFrameLayout, ShapeableImageView publicOptionImageView, ShapeableImageView publicOptionRadioButtonImageView, MaterialTextView publicOptionTextView) {
    this.rootView = rootView;
    this.applyOptionConfirmButton = applyOptionConfirmButton;
    this.privateOptionFrameLayout = privateOptionFrameLayout;
    this.privateOptionImageView = privateOptionImageView;
    this.privateOptionRadioButtonImageView = privateOptionRadioButtonImageView;
    this.privateOptionTextView = privateOptionTextView;
    this.privateTipTextView = privateTipTextView;
    this.publicOptionFrameLayout = publicOptionFrameLayout;
    this.publicOptionImageView = publicOptionImageView;
    this.publicOptionRadioButtonImageView = publicOptionRadioButtonImageView;
    this.publicOptionTextView = publicOptionTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of profile_material_permission_edit_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static ProfileMaterialPermissionEditFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.applyOptionConfirmButton;
      // findChildViewById looks only below rootView, so the root cannot satisfy any of these ids
      // even if it carries one.
      MaterialButton applyOptionConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (applyOptionConfirmButton == null) {
        break missingId;
      }
      id = R.id.privateOptionFrameLayout;
      // privateOptionFrameLayout is itself a ConstraintLayout, as is publicOptionFrameLayout. A
      // view of another type under these ids fails the cast on assignment with ClassCastException.
      ConstraintLayout privateOptionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateOptionFrameLayout == null) {
        break missingId;
      }
      id = R.id.privateOptionImageView;
      ShapeableImageView privateOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (privateOptionImageView == null) {
        break missingId;
      }
      id = R.id.privateOptionRadioButtonImageView;
      ShapeableImageView privateOptionRadioButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (privateOptionRadioButtonImageView == null) {
        break missingId;
      }
      id = R.id.privateOptionTextView;
      MaterialTextView privateOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (privateOptionTextView == null) {
        break missingId;
      }
      id = R.id.privateTipTextView;
      MaterialTextView privateTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (privateTipTextView == null) {
        break missingId;
      }
      id = R.id.publicOptionFrameLayout;
      ConstraintLayout publicOptionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicOptionFrameLayout == null) {
        break missingId;
      }
      id = R.id.publicOptionImageView;
      ShapeableImageView publicOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (publicOptionImageView == null) {
        break missingId;
      }
      id = R.id.publicOptionRadioButtonImageView;
      ShapeableImageView publicOptionRadioButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (publicOptionRadioButtonImageView == null) {
        break missingId;
      }
      id = R.id.publicOptionTextView;
      MaterialTextView publicOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicOptionTextView == null) {
        break missingId;
      }
      // The root is cast last, so every missing child is reported before a wrong root type could
      // throw ClassCastException.
      return new ProfileMaterialPermissionEditFragmentBinding((ConstraintLayout) rootView, applyOptionConfirmButton, privateOptionFrameLayout, privateOptionImageView, privateOptionRadioButtonImageView, privateOptionTextView, privateTipTextView, publicOptionFrameLayout, publicOptionImageView, publicOptionRadioButtonImageView, publicOptionTextView);
    }
    // For example, if only publicOptionImageView is absent, the first seven lookups pass and id is
    // R.id.publicOptionImageView when the block breaks. The message then carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProfileMaterialPermissionEditFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root joins parent through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_material_permission_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
