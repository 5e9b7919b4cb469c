/*
 * Wraps the my_order_fragment layout: a ConstraintLayout root holding an inner ConstraintLayout,
 * an included tool bar, a ViewPager2 and a TabLayout. The outer bind finds each child in turn, and
 * for the tool bar hands the found view to the nested ToolsBar.bind, which checks its own five
 * children. A failure at either level throws NullPointerException with the resource name of the
 * first missing id, so a missing tool bar child is reported before viewPager or tabLayout is
 * checked.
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
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class MyOrderFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Not a view but the nested binding, so callers reach the tool bar's widgets through
   * toolsBar.titleTextView and its siblings.
   */
  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private MyOrderFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBar toolsBar, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return this layout's root, which bind expects; attaching, when asked,
    // follows.
    View root = inflater.inflate(R.layout.my_order_fragment, parent, false);
    // A true flag with the one-argument overload's null parent cannot happen, but any direct call
    // with true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up below the root, so mainConstraintLayout is a distinct inner layout, not rootView
      // itself.
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Kept as a plain View here; its concrete type is checked only by the cast inside
      // ToolsBar.bind.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Can throw from inside ToolsBar.bind, naming an id of the included layout rather than one
      // of this layout.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root itself is cast; mainConstraintLayout was already typed by the lookup.
      return new MyOrderFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Has no inflate method, so an instance is only made by binding a view already found inside the
   * parent layout.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftImageView;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final TextView rightTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ConstraintLayout toolsBarLayout;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImageView, @NonNull MaterialButton rightButton, @NonNull TextView rightTextView, @NonNull TextView titleTextView, @NonNull ConstraintLayout toolsBarLayout) {
      this.rootView = rootView;
      this.leftImageView = leftImageView;
      this.rightButton = rightButton;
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
    public static ToolsBar bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The same id-before-lookup pattern as the outer bind: a break leaves id on the view that
        // was absent.
        id = R.id.leftImageView;
        ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
        if (leftImageView == null) {
          break missingId;
        }

        id = R.id.rightButton;
        MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
        if (rightButton == null) {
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

        // toolsBarLayout is searched among the included root's descendants, so it must be a
        // ConstraintLayout inside the root, not the root.
        id = R.id.toolsBarLayout;
        ConstraintLayout toolsBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarLayout == null) {
          break missingId;
        }

        // Requires the included view to be a ConstraintLayout as well; otherwise
        // ClassCastException rather than the missing-id message.
        return new ToolsBar((ConstraintLayout) rootView, leftImageView, rightButton, rightTextView, titleTextView, toolsBarLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
