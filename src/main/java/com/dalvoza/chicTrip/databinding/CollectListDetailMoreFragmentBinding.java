package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import viewbinding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps rootView, moreText and the second option (listTitleName); getRoot returns the CircularRevealLinearLayout root typed as a
 * plain View.
 */
public final class CollectListDetailMoreFragmentBinding implements DialogViewBinding {
  public final CircularRevealLinearLayout rootView;

  public final MaterialTextView moreText;

  /** The sheet's second option (view id getRoot). */
  public final MaterialTextView listTitleName;

  public CollectListDetailMoreFragmentBinding(CircularRevealLinearLayout rootView,
      MaterialTextView moreText, MaterialTextView getRoot) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.listTitleName = getRoot;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of collect_list_detail_more_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static CollectListDetailMoreFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.moreText;
      MaterialTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }
      id = R.id.getRoot;
      MaterialTextView getRoot = ViewBindings.findChildViewById(rootView, id);
      if (getRoot == null) {
        break missingId;
      }
      return new CollectListDetailMoreFragmentBinding((CircularRevealLinearLayout) rootView, moreText, getRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CollectListDetailMoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_detail_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollectListDetailMoreFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
