/*
 * Binds the profile header layout, my_profile_info_view, whose ConstraintLayout root holds a
 * nested toolbar binding and twenty-two directly typed views. inflate creates the tree and calls
 * bind; bind walks the ids in declaration order, binds the toolbar through
 * MyProfileToolbarViewBinding.bind as soon as it is found, and constructs the binding only once
 * every lookup has succeeded. When any lookup returns null it throws NullPointerException carrying
 * the resource name of that id. Unlike the other bindings here, fields and constructor are public
 * and carry no nullness annotations, and the class offers only the three-argument inflate.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import binding.DialogViewBinding;

/**
 * The profile page's member header (included as profileInfo): top bar, avatar, name, Hotai points, introduction,
 * counts, follow/message/edit buttons, share, the fan and tracking entries and the six social link buttons, whose tags
 * hold the links.
 */
public final class MyProfileInfoViewBinding implements DialogViewBinding {
  /**
   * Public, so callers can use the root as a ConstraintLayout directly, while getRoot returns it
   * typed only as View.
   */
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its back and setting buttons are reached through it.
   */
  public final MyProfileToolbarViewBinding toolbar;

  public final ShapeableImageView avatarImage;

  public final TextView nameText;

  public final TextView pointsText;

  public final LinearLayout bindHotaiView;

  public final LinearLayout hotaiBoundView;

  public final TextView introductionText;

  public final TextView followTrackingText;

  public final TextView mediaCountText;

  public final TextView travelScheduleCountText;

  public final TextView bookCountText;

  public final MaterialButton followButton;

  public final MaterialButton messageButton;

  public final MaterialButton editProfileButton;

  public final ImageView shareButton;

  public final LinearLayout fanCountLayout;

  public final LinearLayout trackingCountLayout;

  public final ImageView facebookButton;

  public final ImageView instagramButton;

  public final ImageView tiktokButton;

  public final ImageView twitterButton;

  public final ImageView smallRedBookButton;

  public final ImageView youtubeButton;

  /**
   * Public, so code other than bind can build an instance; nothing here checks that the arguments
   * are non-null.
   */
  public MyProfileInfoViewBinding(ConstraintLayout rootView, MyProfileToolbarViewBinding toolbar, ShapeableImageView avatarImage, TextView nameText, TextView pointsText, LinearLayout bindHotaiView, LinearLayout hotaiBoundView, TextView introductionText, TextView followTrackingText, TextView mediaCountText, TextView travelScheduleCountText, TextView bookCountText, MaterialButton followButton, MaterialButton messageButton, MaterialButton editProfileButton, ImageView shareButton, LinearLayout fanCountLayout, LinearLayout trackingCountLayout, ImageView facebookButton, ImageView instagramButton, ImageView tiktokButton, ImageView twitterButton, ImageView smallRedBookButton, ImageView youtubeButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.pointsText = pointsText;
    this.bindHotaiView = bindHotaiView;
    this.hotaiBoundView = hotaiBoundView;
    this.introductionText = introductionText;
    this.followTrackingText = followTrackingText;
    this.mediaCountText = mediaCountText;
    this.travelScheduleCountText = travelScheduleCountText;
    this.bookCountText = bookCountText;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.editProfileButton = editProfileButton;
    this.shareButton = shareButton;
    this.fanCountLayout = fanCountLayout;
    this.trackingCountLayout = trackingCountLayout;
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.tiktokButton = tiktokButton;
    this.twitterButton = twitterButton;
    this.smallRedBookButton = smallRedBookButton;
    this.youtubeButton = youtubeButton;
  }

  /**
   * Declares View as the return type, so callers needing ConstraintLayout methods read rootView
   * instead.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of my_profile_info_view in rootView; throws NullPointerException naming the first one missing. */
  public static MyProfileInfoViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before any later id is checked: a missing view inside the toolbar throws from
      // MyProfileToolbarViewBinding.bind and hides whether avatarImage or the others exist.
      MyProfileToolbarViewBinding binding_toolbar = MyProfileToolbarViewBinding.bind(toolbar);
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }
      // Both bindHotaiView and hotaiBoundView are required, so the layout must contain the two
      // LinearLayouts together even if only one is shown at a time.
      id = R.id.bindHotaiView;
      LinearLayout bindHotaiView = ViewBindings.findChildViewById(rootView, id);
      if (bindHotaiView == null) {
        break missingId;
      }
      id = R.id.hotaiBoundView;
      LinearLayout hotaiBoundView = ViewBindings.findChildViewById(rootView, id);
      if (hotaiBoundView == null) {
        break missingId;
      }
      id = R.id.introductionText;
      TextView introductionText = ViewBindings.findChildViewById(rootView, id);
      if (introductionText == null) {
        break missingId;
      }
      id = R.id.followTrackingText;
      TextView followTrackingText = ViewBindings.findChildViewById(rootView, id);
      if (followTrackingText == null) {
        break missingId;
      }
      id = R.id.mediaCountText;
      TextView mediaCountText = ViewBindings.findChildViewById(rootView, id);
      if (mediaCountText == null) {
        break missingId;
      }
      id = R.id.travelScheduleCountText;
      TextView travelScheduleCountText = ViewBindings.findChildViewById(rootView, id);
      if (travelScheduleCountText == null) {
        break missingId;
      }
      id = R.id.bookCountText;
      TextView bookCountText = ViewBindings.findChildViewById(rootView, id);
      if (bookCountText == null) {
        break missingId;
      }
      id = R.id.followButton;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }
      id = R.id.messageButton;
      MaterialButton messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }
      id = R.id.editProfileButton;
      MaterialButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }
      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.fanCountLayout;
      LinearLayout fanCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanCountLayout == null) {
        break missingId;
      }
      id = R.id.trackingCountLayout;
      LinearLayout trackingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackingCountLayout == null) {
        break missingId;
      }
      // The resource id is fbBtn while the field is facebookButton; renaming either side must keep
      // this lookup in step.
      id = R.id.fbBtn;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }
      // Id igBtn fills field instagramButton; a missing view is reported as igBtn, not by the
      // field name.
      id = R.id.igBtn;
      ImageView instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }
      id = R.id.tiktokButton;
      ImageView tiktokButton = ViewBindings.findChildViewById(rootView, id);
      if (tiktokButton == null) {
        break missingId;
      }
      // Id twitterBtn fills field twitterButton, so the error message uses twitterBtn.
      id = R.id.twitterBtn;
      ImageView twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }
      id = R.id.smallRedBookButton;
      ImageView smallRedBookButton = ViewBindings.findChildViewById(rootView, id);
      if (smallRedBookButton == null) {
        break missingId;
      }
      id = R.id.youtubeButton;
      ImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }
      // Constructor arguments must stay in the declared field order; several share a type, so a
      // swap would still compile.
      return new MyProfileInfoViewBinding((ConstraintLayout) rootView, binding_toolbar, avatarImage, nameText, pointsText, bindHotaiView, hotaiBoundView, introductionText, followTrackingText, mediaCountText, travelScheduleCountText, bookCountText, followButton, messageButton, editProfileButton, shareButton, fanCountLayout, trackingCountLayout, facebookButton, instagramButton, tiktokButton, twitterButton, smallRedBookButton, youtubeButton);
    }
    // getResourceName gives the package:type/entry form; if youtubeButton were absent the message
    // would end in id/youtubeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no one-argument overload, callers always pass a parent, which may be null only when
   * attachToParent is false.
   */
  public static MyProfileInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the header's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.my_profile_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
