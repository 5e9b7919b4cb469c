/*
 * Wraps the view tree of the ixvo_za_custom_type_fragment layout so callers reach its ten child
 * views through final fields instead of repeated lookups. inflate builds the tree from the layout
 * and hands its root to bind, which looks up every required child by id and only then constructs
 * the binding. The constructor just stores what it is given. A binding returned by bind exists
 * only if every lookup succeeded, so callers can read any field without a null check. getRoot
 * returns the scroll view at the top of the tree, the view a caller adds to its own hierarchy.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points at.
 */
public final class IxvoZaCustomTypeFragmentBinding implements DialogViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextView labelText;
    /**
     * Found by an id lookup in bind, unlike rootView, which is the cast root itself; the two
     * fields are obtained differently and need not hold the same view.
     */
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final TextInputEditText inputOne;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputEditText inputTwo;

    /**
     * Stores its arguments without checking them; bind is the path that guarantees each one is
     * non-null, so a direct caller must give the same guarantee.
     */
    public IxvoZaCustomTypeFragmentBinding(@NonNull NestedScrollView rootView,
        @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
        @NonNull MaterialButton thirdButton, @NonNull ConstraintLayout contentLayout,
        @NonNull MaterialTextView labelText, @NonNull NestedScrollView rootScrollView,
        @NonNull TextInputEditText inputOne, @NonNull MaterialTextView titleText,
        @NonNull MaterialButton submitButton, @NonNull TextInputEditText inputTwo) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.rootScrollView = rootScrollView;
        this.inputOne = inputOne;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.inputTwo = inputTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of ixvo_za_custom_type_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static IxvoZaCustomTypeFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below; reaching the
    // return means all ten children were found.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.thirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.rootScrollView;
      NestedScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }
      id = R.id.inputOne;
      TextInputEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.inputTwo;
      TextInputEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }
      // The cast of rootView runs only after every lookup has passed, so a tree missing a child
      // reports the missing id rather than a ClassCastException; a complete tree whose root is not
      // a NestedScrollView fails here.
      return new IxvoZaCustomTypeFragmentBinding((NestedScrollView) rootView, firstButton, secondButton, thirdButton, contentLayout, labelText, rootScrollView, inputOne, titleText, submitButton, inputTwo);
    }
    // Example: if the three buttons are found but contentLayout is not, id still holds
    // R.id.contentLayout when the block is left, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxvoZaCustomTypeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot is
    // false so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.ixvo_za_custom_type_fragment, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps bind working on the inflated root; parent must be non-null
      // whenever attachToParent is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
