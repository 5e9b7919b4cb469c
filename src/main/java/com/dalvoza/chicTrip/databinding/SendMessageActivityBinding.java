/*
 * Holds typed references to the views of the send_message_activity layout, all found under one
 * ConstraintLayout root. inflate builds the tree detached, optionally adds it to the parent, then
 * passes the root to bind. bind resolves the five required children in declaration order. It
 * throws NullPointerException naming the first one absent.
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
import com.google.android.material.button.MaterialButton;

public final class SendMessageActivityBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addListButton;

  @NonNull
  public final ConstraintLayout appBarConstraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipTextView;

  private SendMessageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addListButton, @NonNull ConstraintLayout appBarConstraintLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.addListButton = addListButton;
    this.appBarConstraintLayout = appBarConstraintLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and given to
    // bind.
    View root = inflater.inflate(R.layout.send_message_activity, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.addListButton;
      MaterialButton addListButton = ViewBindings.findChildViewById(rootView, id);
      if (addListButton == null) {
        break missingId;
      }

      id = R.id.appBarConstraintLayout;
      ConstraintLayout appBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new SendMessageActivityBinding((ConstraintLayout) rootView, addListButton, appBarConstraintLayout, imageView, recyclerView, tipTextView);
    }
    // Example: with tipTextView absent, getResourceName yields a name of the form
    // package:id/tipTextView, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
