/*
 * Binds itinerary_preview_item, an item layout with eight text views and three lists under a
 * ConstraintLayout root. inflate creates the tree unattached, optionally adds it to a parent, and
 * hands the root to bind. bind resolves the eleven ids one after another and returns a binding
 * holding them all, or throws as soon as one is not found.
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

import com.google.android.material.textview.MaterialTextView;

public final class ItineraryPreviewItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    /**
     * One of three RecyclerViews in this binding; each is looked up by its own id, and none of
     * them is the root.
     */
    public final RecyclerView listView;

    public final MaterialTextView timeText;

    public final MaterialTextView priceText;

    public final RecyclerView photoList;

    public final MaterialTextView durationText;

    public final MaterialTextView noteText;

    public final RecyclerView tagList;

    public final MaterialTextView dateText;

    public final MaterialTextView countText;

    /**
     * Three RecyclerView and eight MaterialTextView parameters share types, so a caller passing
     * them out of order compiles but fills the wrong fields; bind keeps the declared order.
     */
    public ItineraryPreviewItemBinding(ConstraintLayout rootView,
                                       MaterialTextView titleText,
                                       MaterialTextView subtitleText,
                                       RecyclerView listView,
                                       MaterialTextView timeText,
                                       MaterialTextView priceText,
                                       RecyclerView photoList,
                                       MaterialTextView durationText,
                                       MaterialTextView noteText,
                                       RecyclerView tagList,
                                       MaterialTextView dateText,
                                       MaterialTextView countText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.timeText = timeText;
        this.priceText = priceText;
        this.photoList = photoList;
        this.durationText = durationText;
        this.noteText = noteText;
        this.tagList = tagList;
        this.dateText = dateText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of itinerary_preview_item in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryPreviewItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Every lookup below must succeed for the block to return; the first null jumps past the
    // return to the throw, with id still naming that view.
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.listView;
      // The RecyclerView variable type adds a checked cast, so a different view class under
      // R.id.listView throws ClassCastException rather than yielding null.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.timeText;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }
      id = R.id.durationText;
      MaterialTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.id.noteText;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }
      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.countText;
      MaterialTextView countText = ViewBindings.findChildViewById(rootView, id);
      // countText is checked last; if only it is missing, all ten earlier lookups run before the
      // throw.
      if (countText == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so the layout's top element must be one, or
      // ClassCastException is thrown even when all eleven children exist.
      return new ItineraryPreviewItemBinding((ConstraintLayout) rootView, titleText, subtitleText, listView, timeText, priceText, photoList, durationText, noteText, tagList, dateText, countText);
    }
    // getResourceName converts the numeric id held at the break into the readable resource name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate from attaching; parent, if non-null, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.itinerary_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a bind failure leaves the root already inside
    // parent.
    return bind(root);
  }
}
