/*
 * Binds travel_book_edit_sort_fragment: a RecyclerView, an inner ConstraintLayout, and an included
 * toolbar described by the nested ToolsBar class. bind resolves toolsBar first and binds its nine
 * children through ToolsBar.bind before it looks up recyclerView and mainConstraintLayout. As a
 * result, a toolbar problem is reported ahead of any other. Every lookup uses the same
 * labeled-block pattern, where a miss jumps to code that throws a NullPointerException with the
 * absent id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TravelBookEditSortFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is its own nested type, not the ToolsBarViewBinding that TravelBookDialogFragmentBinding
   * uses, so the two toolbar bindings share neither fields nor checks.
   */
  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  private TravelBookEditSortFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolsBar toolsBar, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.toolsBar = toolsBar;
    this.recyclerView = recyclerView;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookEditSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookEditSortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so root is this layout itself; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.travel_book_edit_sort_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookEditSortFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Runs as soon as the toolsBar id resolves. If the toolbar lacks e.g. titleText, the
      // exception names titleText even when recyclerView is also missing.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      // The outer root cast is the last check, after the toolbar and both remaining children are
      // in hand.
      return new TravelBookEditSortFragmentBinding((ConstraintLayout) rootView, binding_toolsBar, recyclerView, mainConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires all nine child ids inside the included toolbar; a toolbar layout that omits any of
   * them, e.g. rightSecondButton, cannot be bound here.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final FrameLayout containerLayout;

    /**
     * All three buttons and three icons are required, so removing any of them from the toolbar
     * layout makes bind throw; hiding one has to go through its visibility instead.
     */
    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final MaterialButton rightSecondButton;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView titleText;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull ConstraintLayout backgroundLayout, @NonNull FrameLayout containerLayout, @NonNull MaterialButton leftButton, @NonNull ImageView menuIcon, @NonNull MaterialButton rightButton, @NonNull MaterialButton rightSecondButton, @NonNull ImageView shareIcon, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.backIcon = backIcon;
      this.backgroundLayout = backgroundLayout;
      this.containerLayout = containerLayout;
      this.leftButton = leftButton;
      this.menuIcon = menuIcon;
      this.rightButton = rightButton;
      this.rightSecondButton = rightSecondButton;
      this.shareIcon = shareIcon;
      this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Looks the children up in declaration order, backIcon first and titleText last, stopping at
     * the first null.
     */
    @NonNull
    public static ToolsBar bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.backIcon;
        ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
        if (backIcon == null) {
          break missingId;
        }

        id = R.id.backgroundLayout;
        ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
        if (backgroundLayout == null) {
          break missingId;
        }

        id = R.id.containerLayout;
        FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout == null) {
          break missingId;
        }

        id = R.id.leftButton;
        MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
        if (leftButton == null) {
          break missingId;
        }

        id = R.id.menuIcon;
        ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
        if (menuIcon == null) {
          break missingId;
        }

        id = R.id.rightButton;
        MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
        if (rightButton == null) {
          break missingId;
        }

        id = R.id.rightSecondButton;
        MaterialButton rightSecondButton = ViewBindings.findChildViewById(rootView, id);
        if (rightSecondButton == null) {
          break missingId;
        }

        id = R.id.shareIcon;
        ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
        if (shareIcon == null) {
          break missingId;
        }

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        // The cast requires the included toolbar's own root to be a ConstraintLayout, checked only
        // after all nine lookups succeed.
        return new ToolsBar((ConstraintLayout) rootView, backIcon, backgroundLayout, containerLayout, leftButton, menuIcon, rightButton, rightSecondButton, shareIcon, titleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
