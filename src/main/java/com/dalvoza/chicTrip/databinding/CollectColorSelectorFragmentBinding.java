/*
 * Binds the collect_color_selector_fragment layout: a color ImageView, a RecyclerView and an OK
 * MaterialButton under a ConstraintLayout root. The inflate overloads build the tree and hand it
 * to bind. bind resolves the three children in that order and creates the binding only if none is
 * missing, so its fields are never null.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import viewbinding.DialogViewBinding;

public final class CollectColorSelectorFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorIcon;

  @NonNull
  public final RecyclerView colorSelectorRecyclerView;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private CollectColorSelectorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView colorIcon, @NonNull RecyclerView colorSelectorRecyclerView, @NonNull MaterialButton btnOk) {
    this.rootView = rootView;
    this.colorIcon = colorIcon;
    this.colorSelectorRecyclerView = colorSelectorRecyclerView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectColorSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectColorSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one code path for both cases. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.collect_color_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectColorSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first missing child. With colorIcon present but the RecyclerView
    // absent, id is left at R.id.colorSelectorRecyclerView and btnOk is never searched.
    missingId: {
      id = R.id.colorIcon;
      ImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.colorSelectorRecyclerView;
      RecyclerView colorSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout even though all three children were found.
      return new CollectColorSelectorFragmentBinding((ConstraintLayout) rootView, colorIcon, colorSelectorRecyclerView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message names the first child in lookup order that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
