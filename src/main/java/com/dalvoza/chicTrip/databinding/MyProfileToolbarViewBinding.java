package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;

import binding.DialogViewBinding;

/**
 * The profile page's top bar: a back button (shown when the page sits in MyProfileDialogFragment) and a setting button.
 */
public final class MyProfileToolbarViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backButton;

  public final ImageView settingButton;

  public MyProfileToolbarViewBinding(ConstraintLayout rootView, ImageView backButton, ImageView settingButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.settingButton = settingButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of my_profile_toolbar_view in rootView; throws NullPointerException naming the first one missing. */
  public static MyProfileToolbarViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.settingButton;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }
      return new MyProfileToolbarViewBinding((ConstraintLayout) rootView, backButton, settingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyProfileToolbarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_profile_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
