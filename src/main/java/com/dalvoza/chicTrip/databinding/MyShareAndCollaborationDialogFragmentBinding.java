/*
 * Holds typed references to the views of the my_share_and_collaboration_dialog_fragment layout, so
 * callers need no lookups of their own. A caller either calls inflate, which inflates the layout
 * and then calls bind, or passes an existing root to bind directly. bind finds each required child
 * by id. It passes the toolsBar child to the nested ToolsBar.bind, which finds four more children
 * inside that view. Every field is final and set once through a private constructor that only the
 * two bind methods call.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class MyShareAndCollaborationDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * This is a nested binding rather than a raw view, so callers reach the tool bar buttons as
   * toolsBar.leftButton and so on.
   */
  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private MyShareAndCollaborationDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBar toolsBar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShareAndCollaborationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // LayoutParams from a container, and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShareAndCollaborationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root. Passing parent
    // still lets its LayoutParams apply. Attaching is done by hand below, and that step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_share_and_collaboration_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShareAndCollaborationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id before the lookup, so a break out of this labelled block leaves id
    // naming the first child that was not found. With mainConstraintLayout present but toolsBar
    // absent, the message names toolsBar and tabLayout is never looked up.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // ToolsBar.bind searches only inside the toolsBar view and casts that view to
      // ConstraintLayout. A missing tool bar child therefore throws before tabLayout is checked.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException if the layout root is not a
      // ConstraintLayout, even when every child was found.
      return new MyShareAndCollaborationDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, tabLayout, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binding for the tool bar sub-view, with no inflate methods of its own, so it always binds a
   * view that already exists in the tree.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton leftButton;

    /**
     * Typed only as View, so bind accepts any view class that has this id.
     */
    @NonNull
    public final View leftButton2;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final ConstraintLayout toolsBarLayout;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull MaterialButton leftButton, @NonNull View leftButton2, @NonNull MaterialButton rightButton, @NonNull ConstraintLayout toolsBarLayout) {
      this.rootView = rootView;
      this.leftButton = leftButton;
      this.leftButton2 = leftButton2;
      this.rightButton = rightButton;
      this.toolsBarLayout = toolsBarLayout;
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
        id = R.id.leftButton;
        MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
        if (leftButton == null) {
          break missingId;
        }

        id = R.id.leftButton2;
        View leftButton2 = ViewBindings.findChildViewById(rootView, id);
        if (leftButton2 == null) {
          break missingId;
        }

        id = R.id.rightButton;
        MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
        if (rightButton == null) {
          break missingId;
        }

        id = R.id.toolsBarLayout;
        ConstraintLayout toolsBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarLayout == null) {
          break missingId;
        }

        // The view passed in, which is the outer layout's toolsBar child, must itself be a
        // ConstraintLayout or this cast throws.
        return new ToolsBar((ConstraintLayout) rootView, leftButton, leftButton2, rightButton, toolsBarLayout);
      }
      // Here id is one of the four tool bar children, so the message points inside the tool bar
      // rather than at toolsBar itself.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
