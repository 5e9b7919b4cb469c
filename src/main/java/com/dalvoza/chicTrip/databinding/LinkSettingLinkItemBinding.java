package com.dalvoza.chicTrip.databinding;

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

}
