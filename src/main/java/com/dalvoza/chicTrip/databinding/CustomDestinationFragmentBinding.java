/*
 * Binds the custom_destination_fragment layout: a map container, marker and pin views, a bottom
 * sheet with address and area details, confirm and locate buttons, and an included tool bar.
 * inflate builds the tree and hands it to bind. bind looks up each required child by id in a fixed
 * order, passes the tool bar's view to the nested ToolsBar.bind, and throws on the first id it
 * cannot find. ToolsBar repeats that pattern for the bar's own children, so a successful bind
 * yields an outer binding that holds a fully built inner one.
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

public final class CustomDestinationFragmentBinding implements DialogViewBinding {
  /**
   * Private root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so
   * a root of any other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by id and distinct from rootView, since the child
   * lookup does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds the nested ToolsBar binding rather than a View, so the bar's children are reached as
   * toolsBar.leftButton and its own view through toolsBar.getRoot().
   */
  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView markerTextView;

  @NonNull
  public final ImageView pointTypeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton locateButton;

  @NonNull
  public final FrameLayout bottomSheetLayout;

  @NonNull
  public final View addressInfoLayout;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final View markerHintView;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final View markerLayout;

  @NonNull
  public final View pinHintView;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final View pinTitleView;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final View areaIndicator;

  @NonNull
  public final TextView areaTextView;

  @NonNull
  public final TextView addressTextView;

  /**
   * The fields are assigned in a different order from the parameters, but each one still receives
   * the parameter of the same name. Callers must pass arguments in parameter order, as bind does.
   */
  private CustomDestinationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBar toolsBar, @NonNull FrameLayout mapContainer, @NonNull View loadingView, @NonNull TextView markerTextView, @NonNull ImageView pointTypeImageView, @NonNull MaterialButton confirmButton, @NonNull MaterialButton locateButton, @NonNull FrameLayout bottomSheetLayout, @NonNull View addressInfoLayout, @NonNull View loadingLayout, @NonNull View markerHintView, @NonNull ImageView markerImageView, @NonNull View markerLayout, @NonNull View pinHintView, @NonNull ImageView pinImage, @NonNull View pinTitleView, @NonNull ConstraintLayout infoConstraintLayout, @NonNull View areaIndicator, @NonNull TextView areaTextView, @NonNull TextView addressTextView) {
    this.addressTextView = addressTextView;
    this.areaTextView = areaTextView;
    this.areaIndicator = areaIndicator;
    this.infoConstraintLayout = infoConstraintLayout;
    this.pinTitleView = pinTitleView;
    this.pinImage = pinImage;
    this.pinHintView = pinHintView;
    this.markerLayout = markerLayout;
    this.markerImageView = markerImageView;
    this.markerHintView = markerHintView;
    this.loadingLayout = loadingLayout;
    this.addressInfoLayout = addressInfoLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.mapContainer = mapContainer;
    this.loadingView = loadingView;
    this.markerTextView = markerTextView;
    this.pointTypeImageView = pointTypeImageView;
    this.confirmButton = confirmButton;
    this.locateButton = locateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; with
    // attachToRoot false the call returns the layout root itself. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_destination_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDestinationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first and breaks out on null, so after the block id names the
    // first missing view in lookup order; views after it are not checked.
    missingId: {
      id = R.id.mainConstraintLayout;
      // findChildViewById takes its result type from this variable, so a view with this id that is
      // not a ConstraintLayout raises ClassCastException here instead of reaching the null check.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Looked up as a plain View, because only ToolsBar.bind below needs its concrete class.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a child missing inside the bar throws from
      // ToolsBar.bind with the bar's child id, even if later views in this layout are also
      // missing.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.markerTextView;
      TextView markerTextView = ViewBindings.findChildViewById(rootView, id);
      if (markerTextView == null) {
        break missingId;
      }

      id = R.id.pointTypeImageView;
      ImageView pointTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointTypeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.locateButton;
      MaterialButton locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      FrameLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.addressInfoLayout;
      View addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.markerHintView;
      View markerHintView = ViewBindings.findChildViewById(rootView, id);
      if (markerHintView == null) {
        break missingId;
      }

      id = R.id.markerImageView;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.markerLayout;
      View markerLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerLayout == null) {
        break missingId;
      }

      id = R.id.pinHintView;
      View pinHintView = ViewBindings.findChildViewById(rootView, id);
      if (pinHintView == null) {
        break missingId;
      }

      id = R.id.pinImage;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.pinTitleView;
      View pinTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleView == null) {
        break missingId;
      }

      id = R.id.infoConstraintLayout;
      ConstraintLayout infoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.areaIndicator;
      View areaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (areaIndicator == null) {
        break missingId;
      }

      id = R.id.areaTextView;
      TextView areaTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The tool bar enters as its binding,
      // not as the raw view found earlier.
      return new CustomDestinationFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, mapContainer, loadingView, markerTextView, pointTypeImageView, confirmButton, locateButton, bottomSheetLayout, addressInfoLayout, loadingLayout, markerHintView, markerImageView, markerLayout, pinHintView, pinImage, pinTitleView, infoConstraintLayout, areaIndicator, areaTextView, addressTextView);
    }
    // getResourceName turns the integer id into a package:type/name string; if only locateButton
    // were absent, the message would end in id/locateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binding for the tool bar subtree. It has no inflate methods, so it is built from a view
   * already in a tree, as the outer bind does with the view found under R.id.toolsBar.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftButton;

    @NonNull
    public final ImageView rightIconView;

    @NonNull
    public final TextView rightTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * A ConstraintLayout found among the bar's descendants, separate from rootView, which is the
     * bar's own root view.
     */
    @NonNull
    public final ConstraintLayout toolsBarLayout;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull ImageView leftButton, @NonNull ImageView rightIconView, @NonNull TextView rightTextView, @NonNull TextView titleTextView, @NonNull ConstraintLayout toolsBarLayout) {
      this.rootView = rootView;
      this.leftButton = leftButton;
      this.rightIconView = rightIconView;
      this.rightTextView = rightTextView;
      this.titleTextView = titleTextView;
      this.toolsBarLayout = toolsBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Searches only below the given bar view, so ids that also appear elsewhere in the enclosing
     * layout resolve to the copies inside the bar.
     */
    @NonNull
    public static ToolsBar bind(@NonNull View rootView) {
      int id;
      // Same pattern as the outer bind: id holds the current lookup, so a break reports the first
      // missing child of the bar.
      missingId: {
        id = R.id.leftButton;
        ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
        if (leftButton == null) {
          break missingId;
        }

        id = R.id.rightIconView;
        ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
        if (rightIconView == null) {
          break missingId;
        }

        id = R.id.rightTextView;
        TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
        if (rightTextView == null) {
          break missingId;
        }

        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
          break missingId;
        }

        id = R.id.toolsBarLayout;
        ConstraintLayout toolsBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarLayout == null) {
          break missingId;
        }

        // The bar's root must itself be a ConstraintLayout, or this cast throws ClassCastException
        // after all five children have been found.
        return new ToolsBar((ConstraintLayout) rootView, leftButton, rightIconView, rightTextView, titleTextView, toolsBarLayout);
      }
      // The message names the bar's child id, not R.id.toolsBar, which tells a reader whether the
      // bar or its contents lacks the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
