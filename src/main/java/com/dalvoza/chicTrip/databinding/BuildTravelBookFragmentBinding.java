/*
 * Inflates the build_travel_book_fragment layout, or takes one already inflated, and exposes its
 * required child views as final fields. Both inflate overloads end in bind. bind looks up each id
 * below the root in a fixed order and stops at the first one that is absent. The toolsBar field is
 * a nested ToolsBar holder, bound from the view found under R.id.toolsBar, so that view's own four
 * children must also exist. Instances are built only by bind, so every public field is non-null
 * once an instance exists.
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
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class BuildTravelBookFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final View toolsBarInfoCoverShadow;

  @NonNull
  public final MaterialButton buildTravelBookBtn;

  private BuildTravelBookFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBar toolsBar, @NonNull View toolsBarInfoCoverShadow, @NonNull MaterialButton buildTravelBookBtn) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.toolsBarInfoCoverShadow = toolsBarInfoCoverShadow;
    this.buildTravelBookBtn = buildTravelBookBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildTravelBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters with no container to resolve against,
    // so sizing is settled when a caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildTravelBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false and attaching is done by hand afterwards, so inflate returns the
    // layout root itself rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.build_travel_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildTravelBookFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found. For
    // example, if toolsBar is absent the search never reaches toolsBarInfoCoverShadow and id stays
    // R.id.toolsBar.
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      // findChildViewById searches the root's descendants, not the root itself.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups. A missing inner toolbar view therefore
      // throws from ToolsBar.bind, and the outer ids after it are never checked.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.toolsBarInfoCoverShadow;
      View toolsBarInfoCoverShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarInfoCoverShadow == null) {
        break missingId;
      }

      id = R.id.buildTravelBookBtn;
      MaterialButton buildTravelBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (buildTravelBookBtn == null) {
        break missingId;
      }

      return new BuildTravelBookFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, toolsBarInfoCoverShadow, buildTravelBookBtn);
    }
    // getResourceName turns the numeric id into its full package:id/name form, which the exception
    // message appends so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the four children of the toolbar subtree; its root is the view that the outer bind found
   * under R.id.toolsBar.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView toolsBarLeftView;

    @NonNull
    public final View toolsBarRightView;

    @NonNull
    public final View toolsBarRootView;

    @NonNull
    public final TextView toolsBarTitle;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull ImageView toolsBarLeftView, @NonNull View toolsBarRightView, @NonNull View toolsBarRootView, @NonNull TextView toolsBarTitle) {
      this.rootView = rootView;
      this.toolsBarLeftView = toolsBarLeftView;
      this.toolsBarRightView = toolsBarRightView;
      this.toolsBarRootView = toolsBarRootView;
      this.toolsBarTitle = toolsBarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolsBar bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.toolsBarLeftView;
        ImageView toolsBarLeftView = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarLeftView == null) {
          break missingId;
        }

        id = R.id.toolsBarRightView;
        View toolsBarRightView = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarRightView == null) {
          break missingId;
        }

        id = R.id.toolsBarRootView;
        View toolsBarRootView = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarRootView == null) {
          break missingId;
        }

        id = R.id.toolsBarTitle;
        TextView toolsBarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarTitle == null) {
          break missingId;
        }

        return new ToolsBar((ConstraintLayout) rootView, toolsBarLeftView, toolsBarRightView, toolsBarRootView, toolsBarTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
