/*
 * Gives typed access to the header texts, image, list and toolbar of
 * flight_search_result_fragment. inflate inflates the layout with attachToRoot false, optionally
 * adds it to parent, and calls bind. bind finds ten child ids, wraps the toolbar view in a
 * ToolsBarViewBinding, and then looks up countText last. countText is not a constructor parameter,
 * so bind sets it on the new object after construction.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FlightSearchResultFragmentBinding implements DialogViewBinding {
  /**
   * Unlike the other fields, this one is public and non-final. It is null on an object built by
   * the constructor alone and is filled only by bind.
   */
  public com.google.android.material.textview.MaterialTextView countText;
    public final MaterialTextView dateText;
    public final View divider;
    public final ShapeableImageView image;
    public final ConstraintLayout listContainer;
    public final RecyclerView recyclerView;
    public final MaterialTextView resultCountText;
    public final ConstraintLayout rootView;
    public final View separator;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final ToolsBarViewBinding toolbar;

    /**
     * The parameter order differs from bind's lookup order: root, dateText, titleText,
     * subtitleText, image, divider, listContainer, recyclerView, resultCountText, separator,
     * toolbar. Four of them are MaterialTextView, so swapping two of those compiles.
     */
    public FlightSearchResultFragmentBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ShapeableImageView shapeableImageView, View view, ConstraintLayout constraintLayout2, RecyclerView recyclerView, MaterialTextView materialTextView4, View view2, ToolsBarViewBinding toolsBarViewBinding) {
        this.rootView = constraintLayout;
        this.dateText = materialTextView;
        this.titleText = materialTextView2;
        this.subtitleText = materialTextView3;
        this.image = shapeableImageView;
        this.divider = view;
        this.listContainer = constraintLayout2;
        this.recyclerView = recyclerView;
        this.resultCountText = materialTextView4;
        this.separator = view2;
        this.toolbar = toolsBarViewBinding;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of flight_search_result_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static FlightSearchResultFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.dateText;
      // Lookups run in name order up to toolbar. For example, with dateText and titleText both
      // absent, the message names dateText.
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.resultCountText;
      MaterialTextView resultCountText = ViewBindings.findChildViewById(rootView, id);
      if (resultCountText == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The toolbar id is found first as a plain View, and only then is the nested binding built
      // from it.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This runs before countText is looked up, so a layout without countText still calls
      // ToolsBarViewBinding.bind before this method throws.
      ToolsBarViewBinding toolbarBinding = ToolsBarViewBinding.bind(toolbarView);
      id = R.id.countText;
      // This is fully qualified, but it is the same MaterialTextView class as the import. A view
      // of another class under countText throws ClassCastException here.
      com.google.android.material.textview.MaterialTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      // The object is built with ten children and the root. countText is set on the next line, so
      // it is filled before the object leaves bind.
      FlightSearchResultFragmentBinding binding_ = new FlightSearchResultFragmentBinding((ConstraintLayout) rootView, dateText, titleText, subtitleText, image, divider, listContainer, recyclerView, resultCountText, separator, toolbarBinding);
      binding_.countText = countText;
      return binding_;
    }
    // id holds the id of the failed lookup. For a missing countText, the message ends with
    // id/countText after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightSearchResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_search_result_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view joins parent before bind and
      // stays there if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
