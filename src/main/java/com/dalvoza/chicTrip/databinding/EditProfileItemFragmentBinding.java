/*
 * Binds the edit_profile_item_fragment layout: a container, a save area with its button, and a
 * tools bar whose own children are bound by the nested ToolsBar class. inflate creates the
 * hierarchy and delegates to bind, which resolves the outer children by id in order. The tools bar
 * is located as a plain View and then passed to ToolsBar.bind, which repeats the same lookup and
 * throw pattern inside that subtree. Any missing child, outer or nested, ends in a
 * NullPointerException naming its resource.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class EditProfileItemFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * A ToolsBar binding, not a View; the bar's own views are reached through its fields.
   */
  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final ConstraintLayout saveConstraintLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private; bind supplies only values that passed their null checks.
   */
  private EditProfileItemFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout containerLayout, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBar toolsBar, @NonNull ConstraintLayout saveConstraintLayout, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.saveConstraintLayout = saveConstraintLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; addView attaches it on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_profile_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up, so a break leaves id naming the missing view. If
    // saveButton is absent, the first four children are found and the tools bar is bound before
    // the message names saveButton.
    missingId: {
      // R.id.containerLayout is also looked up by ToolsBar.bind inside the tools bar. This search
      // covers the whole tree below rootView and returns the first match in child order, so the
      // order of views in the layout decides which of the two this field receives.
      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Checked as a plain View first so a missing tools bar is reported with this id before
      // ToolsBar.bind runs on it.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.saveConstraintLayout;
      ConstraintLayout saveConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveConstraintLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new EditProfileItemFragmentBinding((ConstraintLayout) rootView, containerLayout, mainConstraintLayout, binding_toolsBar, saveConstraintLayout, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binding for the tools bar inside this layout, with back, favorite and menu icons, a title and
   * a container. It has no inflate and is built only by its bind from a view that is already in
   * the hierarchy.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Private; only ToolsBar.bind calls it, once all five views are found.
     */
    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull FrameLayout containerLayout, @NonNull ImageView favoriteIcon, @NonNull ImageView menuIcon, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.backIcon = backIcon;
      this.containerLayout = containerLayout;
      this.favoriteIcon = favoriteIcon;
      this.menuIcon = menuIcon;
      this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * rootView is the tools bar view found by the outer bind, so every lookup here is confined to
     * that subtree.
     */
    @NonNull
    public static ToolsBar bind(@NonNull View rootView) {
      int id;
      // Same pattern as the outer bind: id is set before each lookup, so with menuIcon missing,
      // backIcon, containerLayout and favoriteIcon are found and the message names menuIcon.
      missingId: {
        id = R.id.backIcon;
        ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
        if (backIcon == null) {
          break missingId;
        }

        // Searches only inside the tools bar, so this always yields the tools bar's own container
        // when it has one.
        id = R.id.containerLayout;
        FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout == null) {
          break missingId;
        }

        id = R.id.favoriteIcon;
        ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
        if (favoriteIcon == null) {
          break missingId;
        }

        id = R.id.menuIcon;
        ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
        if (menuIcon == null) {
          break missingId;
        }

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        // The tools bar root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return new ToolsBar((ConstraintLayout) rootView, backIcon, containerLayout, favoriteIcon, menuIcon, titleText);
      }
      // Uses the tools bar view's resources to name the missing id in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
