/*
 * Binds the profile header item: a root ConstraintLayout with a ShapeableImageView avatar, a
 * follow MaterialButton, a message TextView, six social-icon ImageViews and six TextViews for the
 * name, introduction and four counts. The inflate overloads build the tree and pass its root to
 * bind. bind resolves all fifteen children by id in a fixed order and constructs the binding only
 * when every one exists. Otherwise it throws with the resource name of the first id that could not
 * be found.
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
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class BrowseProfileInfoItemBinding implements DialogViewBinding {
  /**
   * The view getRoot returns; all fifteen public fields are views found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a ShapeableImageView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialButton btnFollow;

  /**
   * Declared as a TextView, so callers get only TextView methods on it without a further cast.
   */
  @NonNull
  public final TextView btnMessage;

  /**
   * This and the five ImageView fields after it are resolved independently; any one that is absent
   * makes bind throw.
   */
  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivXiaohongshu;

  @NonNull
  public final ImageView ivTiktok;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * The four count fields are plain TextViews, so any numbers shown in them must be set as text by
   * the caller.
   */
  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvMediaCount;

  @NonNull
  public final TextView tvScheduleCount;

  @NonNull
  public final TextView tvBookCount;

  /**
   * Private; bind calls it only after all fifteen lookups have returned non-null.
   */
  private BrowseProfileInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImage, @NonNull MaterialButton btnFollow, @NonNull TextView btnMessage, @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram, @NonNull ImageView ivTwitter, @NonNull ImageView ivXiaohongshu, @NonNull ImageView ivTiktok, @NonNull ImageView ivYoutube, @NonNull TextView tvName, @NonNull TextView tvIntroduction, @NonNull TextView tvFollowCount, @NonNull TextView tvMediaCount, @NonNull TextView tvScheduleCount, @NonNull TextView tvBookCount) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.ivXiaohongshu = ivXiaohongshu;
    this.ivTiktok = ivTiktok;
    this.ivYoutube = ivYoutube;
    this.tvName = tvName;
    this.tvIntroduction = tvIntroduction;
    this.tvFollowCount = tvFollowCount;
    this.tvMediaCount = tvMediaCount;
    this.tvScheduleCount = tvScheduleCount;
    this.tvBookCount = tvBookCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseProfileInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseProfileInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.browse_profile_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseProfileInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, from avatarImage through tvBookCount, and id is reassigned
    // before each; a break therefore leaves id on the first view not found, and later views are
    // never searched.
    missingId: {
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      // The result is cast to MaterialButton at this assignment, so a view of another type with
      // this id throws ClassCastException before the null check.
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivXiaohongshu;
      ImageView ivXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaohongshu == null) {
        break missingId;
      }

      id = R.id.ivTiktok;
      ImageView ivTiktok = ViewBindings.findChildViewById(rootView, id);
      if (ivTiktok == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvMediaCount;
      TextView tvMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCount == null) {
        break missingId;
      }

      id = R.id.tvScheduleCount;
      TextView tvScheduleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCount == null) {
        break missingId;
      }

      id = R.id.tvBookCount;
      TextView tvBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // fifteen lookups have succeeded.
      return new BrowseProfileInfoItemBinding((ConstraintLayout) rootView, avatarImage, btnFollow, btnMessage, ivFacebook, ivInstagram, ivTwitter, ivXiaohongshu, ivTiktok, ivYoutube, tvName, tvIntroduction, tvFollowCount, tvMediaCount, tvScheduleCount, tvBookCount);
    }
    // Example: if the first eleven views are found but tvFollowCount is not, id equals
    // R.id.tvFollowCount, the last three lookups are skipped, and that id's full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
