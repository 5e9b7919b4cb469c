/*
 * Binds the views of the selte_tor_detail_fragment layout to typed final fields, so callers reach
 * them without repeated lookups. inflate builds the view tree without attaching it and hands the
 * root to bind. bind looks up each required child in a fixed order. The tool bar child is wrapped
 * in the nested ToolsBarView binding, so its own children are reachable too. The first absent ID
 * stops the lookup and raises NullPointerException naming that ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class SelteTorDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds the nested binding, not the raw view, so the tool bar's children are reachable as
   * toolsBarView.titleTextView and the like.
   */
  @NonNull
  public final ToolsBarView toolsBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup; callers must
   * cast to use subclass methods.
   */
  @NonNull
  public final View contentLayout;

  private SelteTorDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarView toolsBarView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View contentLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBarView = toolsBarView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelteTorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params; passing false keeps the null parent
    // from ever being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelteTorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent, and bind
    // would then search the wrong tree; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.selte_tor_detail_fragment, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelteTorDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves the missing
    // view's ID in id. Only the first absent view is reported.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      // Runs only after the null check. If the tool bar exists but lacks one of its own children,
      // ToolsBarView.bind throws with that inner ID instead.
      ToolsBarView binding_toolsBarView = ToolsBarView.bind(toolsBarView);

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

      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root class throws
      // ClassCastException even when every child was found.
      return new SelteTorDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBarView, recyclerView, swipeRefreshLayout, contentLayout);
    }
    // Example: if recyclerView is absent, id is R.id.recyclerView here, and the message ends with
    // a name of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the children of the tool bar view found by the outer bind. It uses the same pattern:
   * find in order, fail on the first missing view. All lookups search the tool bar's subtree
   * rather than the page root.
   */
  public static final class ToolsBarView implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftImageView;

    @NonNull
    public final ImageView rightImageView;

    @NonNull
    public final TextView rightTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ConstraintLayout toolsBarLayout;

    private ToolsBarView(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImageView, @NonNull ImageView rightImageView, @NonNull TextView rightTextView, @NonNull TextView titleTextView, @NonNull ConstraintLayout toolsBarLayout) {
      this.rootView = rootView;
      this.leftImageView = leftImageView;
      this.rightImageView = rightImageView;
      this.rightTextView = rightTextView;
      this.titleTextView = titleTextView;
      this.toolsBarLayout = toolsBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolsBarView bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.leftImageView;
        ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
        if (leftImageView == null) {
          break missingId;
        }

        id = R.id.rightImageView;
        ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
        if (rightImageView == null) {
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

        // Looked up as a child, so toolsBarLayout is a view inside the tool bar and not the tool
        // bar root held in rootView.
        id = R.id.toolsBarLayout;
        ConstraintLayout toolsBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarLayout == null) {
          break missingId;
        }

        // The tool bar view itself must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new ToolsBarView((ConstraintLayout) rootView, leftImageView, rightImageView, rightTextView, titleTextView, toolsBarLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
