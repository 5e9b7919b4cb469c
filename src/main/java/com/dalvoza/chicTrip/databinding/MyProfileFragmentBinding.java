/*
 * Binds my_profile_fragment, whose root is a SwipeRefreshLayout holding an app bar, a coordinator
 * layout, avatar, background and cover images, three dividers, a recycler view, and three tab
 * labels that each have a line view. inflate creates the tree unattached, optionally adds it to
 * parent, and passes the root to bind. bind finds every child by id in a fixed order and builds
 * the nested MyProfileInfoViewBinding from the profileInfo view. It calls the constructor only
 * when all seventeen lookups succeed.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import binding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class MyProfileFragmentBinding implements DialogViewBinding {
    /**
     * The layout root itself, cast in bind; getRoot returns it.
     */
    public final SwipeRefreshLayout rootView;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ShapeableImageView avatar;
    public final View bottomDivider;
    /**
     * Built from the view found under R.id.profileInfo instead of being stored as a raw view, so
     * callers reach that included layout's children through this binding.
     */
    public final MyProfileInfoViewBinding profileInfo;
    public final ShapeableImageView backgroundImage;
    public final View centerDivider;
    public final RecyclerView recyclerView;
    /**
     * A second SwipeRefreshLayout, found by id among the root's descendants. findChildViewById
     * does not match the root itself, so this is a different view from rootView.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ShapeableImageView coverImage;
    public final View topDivider;
    /**
     * The three tab labels and their line views come in pairs, photo, then film, then play list,
     * matching the order in which bind looks them up.
     */
    public final TextView photoMaterialButton;
    public final View photoMaterialLine;
    public final TextView filmMaterialButton;
    public final View filmMaterialLine;
    public final TextView playListButton;
    public final View playListLine;

    /**
     * Stores each view as given without checking for null; bind checks every one before calling.
     */
    public MyProfileFragmentBinding(SwipeRefreshLayout rootView, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, ShapeableImageView avatar, View bottomDivider, MyProfileInfoViewBinding profileInfo, ShapeableImageView backgroundImage, View centerDivider, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ShapeableImageView coverImage, View topDivider, TextView photoMaterialButton, View photoMaterialLine, TextView filmMaterialButton, View filmMaterialLine, TextView playListButton, View playListLine) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.avatar = avatar;
        this.bottomDivider = bottomDivider;
        this.profileInfo = profileInfo;
        this.backgroundImage = backgroundImage;
        this.centerDivider = centerDivider;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.coverImage = coverImage;
        this.topDivider = topDivider;
        this.photoMaterialButton = photoMaterialButton;
        this.photoMaterialLine = photoMaterialLine;
        this.filmMaterialButton = filmMaterialButton;
        this.filmMaterialLine = filmMaterialLine;
        this.playListButton = playListButton;
        this.playListLine = playListLine;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of my_profile_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static MyProfileFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so a wrong root fails at
      // this first lookup and the message names appBar.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.profileInfo;
      // The profileInfo view is found like any other, then handed to MyProfileInfoViewBinding.bind
      // on the next line, before backgroundImage is looked up. Nothing here catches what that call
      // throws, so it propagates out of this method.
      View profileInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileInfo == null) {
        break missingId;
      }
      MyProfileInfoViewBinding binding_profileInfo = MyProfileInfoViewBinding.bind(profileInfo);
      id = R.id.backgroundImage;
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      // Example of the ordering: if both photoMaterialButton and playListLine are absent, the
      // checks stop here and the message names photoMaterialButton, never playListLine.
      id = R.id.photoMaterialButton;
      TextView photoMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (photoMaterialButton == null) {
        break missingId;
      }
      id = R.id.photoMaterialLine;
      View photoMaterialLine = ViewBindings.findChildViewById(rootView, id);
      if (photoMaterialLine == null) {
        break missingId;
      }
      id = R.id.filmMaterialButton;
      TextView filmMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (filmMaterialButton == null) {
        break missingId;
      }
      id = R.id.filmMaterialLine;
      View filmMaterialLine = ViewBindings.findChildViewById(rootView, id);
      if (filmMaterialLine == null) {
        break missingId;
      }
      id = R.id.playListButton;
      TextView playListButton = ViewBindings.findChildViewById(rootView, id);
      if (playListButton == null) {
        break missingId;
      }
      id = R.id.playListLine;
      View playListLine = ViewBindings.findChildViewById(rootView, id);
      if (playListLine == null) {
        break missingId;
      }
      // The root is cast to SwipeRefreshLayout only after all lookups pass. A layout with another
      // root type therefore throws ClassCastException rather than the missing-view error.
      return new MyProfileFragmentBinding((SwipeRefreshLayout) rootView, appBar, coordinatorLayout, avatar, bottomDivider, binding_profileInfo, backgroundImage, centerDivider, recyclerView, swipeRefreshLayout, coverImage, topDivider, photoMaterialButton, photoMaterialLine, filmMaterialButton, filmMaterialLine, playListButton, playListLine);
    }
    // getResourceName turns id into its full name in package:type/entry form, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but with attachToParent false, then added
    // by hand only on request. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.my_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
