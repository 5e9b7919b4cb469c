/*
 * Binds the rent_car_select_attraction_fragment layout: a ViewPager2, a TabLayout and two
 * MaterialButtons under a ConstraintLayout root. The inflate overloads produce the view tree and
 * forward the root to bind, and bind resolves the four children by id. bind returns a binding only
 * when all four are present; otherwise it throws a NullPointerException naming the first one
 * missing.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class RentCarSelectAttractionFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialButton checkButton;

  @NonNull
  public final MaterialButton effectButton;

  private RentCarSelectAttractionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager2, @NonNull TabLayout tabLayout, @NonNull MaterialButton checkButton, @NonNull MaterialButton effectButton) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
    this.tabLayout = tabLayout;
    this.checkButton = checkButton;
    this.effectButton = effectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarSelectAttractionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarSelectAttractionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it create layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.rent_car_select_attraction_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarSelectAttractionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before it searches. A break therefore leaves id holding the first child
    // that is absent, checked in the order viewPager2, tabLayout, checkButton, effectButton.
    missingId: {
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.checkButton;
      // The generic lookup casts on assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the break.
      MaterialButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.effectButton;
      MaterialButton effectButton = ViewBindings.findChildViewById(rootView, id);
      if (effectButton == null) {
        break missingId;
      }

      // The two MaterialButtons share a type, so the compiler would not catch them passed in
      // swapped order.
      return new RentCarSelectAttractionFragmentBinding((ConstraintLayout) rootView, viewPager2, tabLayout, checkButton, effectButton);
    }
    // Turns the numeric id into its resource name so the exception message reads as a name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
