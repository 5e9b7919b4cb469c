package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with a ConstraintLayout root and a single MaterialButton; both references are final and
 * fixed at construction.
 */
public final class KeywordItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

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

  /** keyword_item holds no required child, so any view of the root type binds. */
  public static KeywordItemBinding bind(View rootView) {
    return new KeywordItemBinding((ConstraintLayout) rootView, (MaterialButton) rootView);
  }

  public static KeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
