/*
 * Binds keyword_item, whose ConstraintLayout root must contain a MaterialButton under
 * R.id.keywordButton. inflate creates the root, and bind resolves that single button, storing it
 * with the root or throwing with the missing id's name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class KeywordItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Never null when created by bind, because bind throws instead of passing a missing button.
     */
    public final MaterialButton  keywordButton;

    public KeywordItemBinding(ConstraintLayout rootView,
                              MaterialButton  keywordButton) {
        this.rootView = rootView;
        this.keywordButton = keywordButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of keyword_item in rootView; throws NullPointerException naming the first one missing. */
  public static KeywordItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.keywordButton;
      MaterialButton keywordButton = ViewBindings.findChildViewById(rootView, id);
      if (keywordButton == null) {
        break missingId;
      }
      // Requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new KeywordItemBinding((ConstraintLayout) rootView, keywordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static KeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root is added at most once, by the addView call when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
