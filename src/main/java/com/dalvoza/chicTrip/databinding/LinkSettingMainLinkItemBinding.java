/*
 * Binds the link_setting_main_link_item layout, whose root ConstraintLayout contains one required
 * child of type LinkEditTextView. inflate creates the tree and passes the root to bind, which
 * looks up that child and either wraps both views or throws with the missing id.
 */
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
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.ViewGrop.LinkEditTextView;

public final class LinkSettingMainLinkItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinkEditTextView rather than a platform widget, so the layout must place a view of
   * that class or a subclass under R.id.linkEditText. A view of another class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinkEditTextView linkEditText;

  private LinkSettingMainLinkItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinkEditTextView linkEditText) {
    this.rootView = rootView;
    this.linkEditText = linkEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkSettingMainLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkSettingMainLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_setting_main_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, a break always leaves id at R.id.linkEditText, so the only possible
   * failure message names that id.
   */
  @NonNull
  public static LinkSettingMainLinkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linkEditText;
      LinkEditTextView linkEditText = ViewBindings.findChildViewById(rootView, id);
      if (linkEditText == null) {
        break missingId;
      }

      return new LinkSettingMainLinkItemBinding((ConstraintLayout) rootView, linkEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
