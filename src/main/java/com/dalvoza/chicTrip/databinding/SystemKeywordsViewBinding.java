package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the keywords panel: the root layout, the header text view and the keywords list.
 */
public final class SystemKeywordsViewBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textView;
    @NonNull
    public final RecyclerView recycleView;

    public SystemKeywordsViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView systemKeywordsRecyclerView, @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
        this.recycleView = systemKeywordsRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of system_keywords_view in rootView; throws NullPointerException naming the first one missing. */
  public static SystemKeywordsViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.systemKeywordsRecyclerView;
      RecyclerView systemKeywordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (systemKeywordsRecyclerView == null) {
        break missingId;
      }
      return new SystemKeywordsViewBinding((ConstraintLayout) rootView, systemKeywordsRecyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
