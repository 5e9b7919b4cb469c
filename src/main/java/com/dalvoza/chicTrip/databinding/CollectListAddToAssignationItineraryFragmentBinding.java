/*
 * Binds the collect_list_add_to_assignation_itinerary_fragment layout and nests ToolsBar, a
 * binding for the subtree found under R.id.toolsBar. inflate creates the layout without attaching
 * it, then passes the root to bind. bind looks up the outer children in a fixed order and binds
 * the toolbar subtree through ToolsBar.bind partway through. It returns an instance only when
 * every view, outer or inside the toolbar, is present. Otherwise a NullPointerException names the
 * first ID that failed.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CollectListAddToAssignationItineraryFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This view has its own ID, separate from swipeRefreshLayout, and bind requires both to exist.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private CollectListAddToAssignationItineraryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBar toolsBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListAddToAssignationItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListAddToAssignationItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed here; attachment happens only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collect_list_add_to_assignation_itinerary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListAddToAssignationItineraryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so the code after this block knows which child was
    // missing.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // The toolbar root is fetched as a plain View; ToolsBar.bind does the cast and its own child
      // checks.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // A missing toolbar child throws from inside ToolsBar.bind before recyclerView and the
      // refresh layouts are checked. The error can therefore name a toolbar ID even when outer
      // views are also absent.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CollectListAddToAssignationItineraryFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, recyclerView, swipeRefreshLayout, swipeRefresh);
    }
    // The ID left in id is turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binding for the toolbar subtree. It has no inflate methods and is created only by bind, from a
   * view located inside the outer layout.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView rightSecondIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView titleText;

    /**
     * This view is looked up beneath the toolbar root, so it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout toolsBarLayout;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull FrameLayout containerLayout, @NonNull ImageView leftIcon, @NonNull ImageView menuIcon, @NonNull ImageView rightIcon, @NonNull ImageView rightSecondIcon, @NonNull ImageView shareIcon, @NonNull TextView titleText, @NonNull ConstraintLayout toolsBarLayout) {
      this.rootView = rootView;
      this.backIcon = backIcon;
      this.containerLayout = containerLayout;
      this.leftIcon = leftIcon;
      this.menuIcon = menuIcon;
      this.rightIcon = rightIcon;
      this.rightSecondIcon = rightSecondIcon;
      this.shareIcon = shareIcon;
      this.titleText = titleText;
      this.toolsBarLayout = toolsBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolsBar bind(@NonNull View rootView) {
      // Same pattern as the outer bind: id always holds the ID of the lookup currently being
      // tried.
      int id;
      missingId: {
        // Lookups run in the order below; if several children are missing, only the first in this
        // order is reported.
        id = R.id.backIcon;
        ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
        if (backIcon == null) {
          break missingId;
        }

        id = R.id.containerLayout;
        FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout == null) {
          break missingId;
        }

        id = R.id.leftIcon;
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
        if (leftIcon == null) {
          break missingId;
        }

        id = R.id.menuIcon;
        ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
        if (menuIcon == null) {
          break missingId;
        }

        id = R.id.rightIcon;
        ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
        if (rightIcon == null) {
          break missingId;
        }

        id = R.id.rightSecondIcon;
        ImageView rightSecondIcon = ViewBindings.findChildViewById(rootView, id);
        if (rightSecondIcon == null) {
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

        id = R.id.toolsBarLayout;
        ConstraintLayout toolsBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarLayout == null) {
          break missingId;
        }

        // The view with ID toolsBar must itself be a ConstraintLayout for this cast to succeed.
        return new ToolsBar((ConstraintLayout) rootView, backIcon, containerLayout, leftIcon, menuIcon, rightIcon, rightSecondIcon, shareIcon, titleText, toolsBarLayout);
      }
      // Reached only when one of the nine lookups above returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
