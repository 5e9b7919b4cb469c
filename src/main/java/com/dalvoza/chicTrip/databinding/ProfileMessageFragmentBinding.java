/*
 * Holds typed references to the views of the profile_message_fragment layout: a nested tools bar
 * binding, a ViewPager2 and a TabLayout under a ConstraintLayout root. Callers get an instance
 * from inflate, which inflates the layout and hands its root to bind, or they call bind directly
 * on a view that already exists. bind resolves every required child and either returns a complete
 * binding or throws.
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

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.tabs.TabLayout;

public final class ProfileMessageFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null
   * references.
   */
  private ProfileMessageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolsBarViewBinding toolsBar, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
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
  public static ProfileMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters for
    // the root. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.profile_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block leaves id naming the
    // first view not found. For example, with toolsBar and viewPager present but tabLayout absent,
    // the message names tabLayout.
    missingId: {
      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The tools bar is wrapped in its own binding class rather than kept as a plain View, so
      // callers reach its children through toolsBar.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ProfileMessageFragmentBinding((ConstraintLayout) rootView, binding_toolsBar, viewPager, tabLayout);
    }
    // Reached only after a lookup returned null. The resource name turns the numeric ID into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
