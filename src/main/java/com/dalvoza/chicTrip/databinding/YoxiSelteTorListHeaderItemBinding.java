/*
 * Binds the yoxi_selte_tor_list_header_item layout, a ConstraintLayout root with one dateText
 * child. inflate creates the views and passes the root to bind. bind looks up dateText and returns
 * a binding holding both, or throws a NullPointerException with the missing view's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class YoxiSelteTorListHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  private YoxiSelteTorListHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiSelteTorListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiSelteTorListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching is the separate addView
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yoxi_selte_tor_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiSelteTorListHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new YoxiSelteTorListHeaderItemBinding((ConstraintLayout) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
