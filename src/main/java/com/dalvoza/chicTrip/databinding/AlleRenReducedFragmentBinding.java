/*
 * Binds the alle_ren_reduced_fragment layout: a main ConstraintLayout, a back icon, two divider
 * views, an included tools bar, a RecyclerView, a check-box image and a confirm TextView. bind
 * walks eight ids in a fixed order, wraps the tools bar in its own ToolsBarViewBinding, and stops
 * at the first missing one. The fields are public and final, so callers read the views directly
 * but cannot replace them.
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

public final class AlleRenReducedFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView confirmButton;

  private AlleRenReducedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ImageView backIcon, @NonNull View bottomDivider, @NonNull ToolsBarViewBinding toolsBar, @NonNull RecyclerView recyclerView, @NonNull View topDivider, @NonNull ImageView checkBox, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.backIcon = backIcon;
    this.bottomDivider = bottomDivider;
    this.toolsBar = toolsBar;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlleRenReducedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlleRenReducedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.alle_ren_reduced_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlleRenReducedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      // Dividers are looked up as plain View, so any view type under this id satisfies the check.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The found view goes to ToolsBarViewBinding.bind before recyclerView, topDivider, checkBox
      // and confirmButton are checked, so an exception from that call hides any later missing id.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // checkBox is typed ImageView, not CheckBox, so the element under this id must be an
      // ImageView or a subclass, or the assignment throws ClassCastException.
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // confirmButton is typed TextView; a Button element also passes, since Button extends
      // TextView.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new AlleRenReducedFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, backIcon, bottomDivider, binding_toolsBar, recyclerView, topDivider, checkBox, confirmButton);
    }
    // Example: with the first three ids present and toolsBar absent, id is R.id.toolsBar and the
    // message names it; no ToolsBarViewBinding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
