package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.ViewGrop.LinkEditTextView;

/**
 * Binding whose one child is the app's own LinkEditTextView. Callers reach that view through
 * linkEditText; getRoot gives the surrounding layout.
 */
public final class LinkSettingLinkItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final LinkEditTextView linkEditText;

    public LinkSettingLinkItemBinding(ConstraintLayout rootView,
                                      LinkEditTextView linkEditText) {
        this.rootView = rootView;
        this.linkEditText = linkEditText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of link_setting_link_item in rootView; throws NullPointerException naming the first one missing. */
  public static LinkSettingLinkItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.linkEditText;
      LinkEditTextView linkEditText = ViewBindings.findChildViewById(rootView, id);
      if (linkEditText == null) {
        break missingId;
      }
      return new LinkSettingLinkItemBinding((ConstraintLayout) rootView, linkEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
