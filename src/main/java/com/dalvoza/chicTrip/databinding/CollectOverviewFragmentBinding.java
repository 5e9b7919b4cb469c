/*
 * Binds R.layout.collect_overview_fragment: the root ConstraintLayout plus six required children,
 * which are an inner ConstraintLayout, a TextView, two ImageViews, a SwipeRefreshLayout and a
 * RecyclerView. Construction goes only through bind, called either directly or from inflate after
 * the tree is created. bind resolves the children one after another and, when all are present,
 * passes them with the cast root to the private constructor.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

public final class CollectOverviewFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarBackBtn;

  @NonNull
  public final ImageView shareBtn;

  /**
   * A SwipeRefreshLayout found by R.id.invalidateApi; this class only holds it and attaches no
   * listener.
   */
  @NonNull
  public final SwipeRefreshLayout invalidateApi;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes seven references in the same order as the fields; no argument may be null, which bind
   * ensures before calling.
   */
  private CollectOverviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView toolbarTitle, @NonNull ImageView toolbarBackBtn, @NonNull ImageView shareBtn, @NonNull SwipeRefreshLayout invalidateApi, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarBackBtn = toolbarBackBtn;
    this.shareBtn = shareBtn;
    this.invalidateApi = invalidateApi;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so parent contributes layout params while the
    // returned view is still the layout root.
    View root = inflater.inflate(R.layout.collect_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectOverviewFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for; after a break it identifies the missing child for
    // the message.
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarBackBtn;
      ImageView toolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // A failure here means mainConstraintLayout, toolbarTitle, toolbarBackBtn and shareBtn were
      // already found, but they are discarded along with the exception.
      id = R.id.invalidateApi;
      SwipeRefreshLayout invalidateApi = ViewBindings.findChildViewById(rootView, id);
      if (invalidateApi == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CollectOverviewFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, toolbarTitle, toolbarBackBtn, shareBtn, invalidateApi, recyclerView);
    }
    // getResourceName resolves the id through rootView's Resources, so the message reports the
    // child by name even though only its int value was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
