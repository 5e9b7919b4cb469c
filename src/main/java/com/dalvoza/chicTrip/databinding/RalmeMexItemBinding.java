package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;

public final class RalmeMexItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavoriteView UIRalmeMexListItemFavorite;

  private RalmeMexItemBinding(@NonNull ConstraintLayout rootView, @NonNull FavoriteView UIRalmeMexListItemFavorite) {
    this.rootView = rootView;
    this.UIRalmeMexListItemFavorite = UIRalmeMexListItemFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalmeMexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalmeMexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ralme_mex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalmeMexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.UIRalmeMexListItemFavorite;
      FavoriteView UIRalmeMexListItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexListItemFavorite == null) {
        break missingId;
      }

      return new RalmeMexItemBinding((ConstraintLayout) rootView, UIRalmeMexListItemFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
