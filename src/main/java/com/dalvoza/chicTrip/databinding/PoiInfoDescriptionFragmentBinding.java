/*
 * Binds the layout poi_info_description_fragment: a ConstraintLayout root holding a container, a
 * nested tools bar and a description TextView. inflate builds the tree and hands the root to bind.
 * bind resolves the children in order and throws, naming the missing id, at the first one that is
 * absent. The tools bar is not exposed as a raw view; it is wrapped in its own ToolsBarViewBinding
 * during bind.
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

public final class PoiInfoDescriptionFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final TextView description;

  private PoiInfoDescriptionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBar, @NonNull TextView description) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. A supplied parent only shapes the layout params, and
    // attachToParent true adds the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.poi_info_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoDescriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the one being tried, so the exception
      // reports the first missing child in this order.
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Found as a plain View, because its fields come from passing it to ToolsBarViewBinding.bind
      // below.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Runs before description is looked up, so any failure inside the nested bind happens before
      // the description check.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other class fails with
      // ClassCastException.
      return new PoiInfoDescriptionFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, description);
    }
    // Reached only through a break; id then names the child that failed, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
