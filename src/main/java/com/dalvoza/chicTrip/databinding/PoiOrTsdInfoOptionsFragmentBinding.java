/*
 * Binds the poi_or_tsd_info_options_fragment layout to a ConstraintLayout root and its one
 * required child, optionsText. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the child, casts the root and returns the holder, or throws if the child is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class PoiOrTsdInfoOptionsFragmentBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView optionsText;

    public PoiOrTsdInfoOptionsFragmentBinding(ConstraintLayout rootLayout, MaterialTextView optionsText) {
        this.rootLayout = rootLayout;
        this.optionsText = optionsText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

  /** Finds each view of poi_or_tsd_info_options_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static PoiOrTsdInfoOptionsFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.optionsText;
      // findChildViewById searches only below rootView, so the root itself never matches
      // R.id.optionsText.
      MaterialTextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }
      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new PoiOrTsdInfoOptionsFragmentBinding((ConstraintLayout) rootView, optionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PoiOrTsdInfoOptionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_or_tsd_info_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PoiOrTsdInfoOptionsFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }
}
