package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.DialogViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Has two SwipeRefreshLayout fields: getRoot returns rootView, and swipeRefreshLayout is stored
 * separately. Nothing here requires them to be the same object.
 */
public final class MyProfileFragmentBinding implements DialogViewBinding {
    public final SwipeRefreshLayout rootView;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ShapeableImageView avatar;
    public final View bottomDivider;
    /**
     * This is a nested binding rather than a view, so its views are reached through its own
     * fields.
     */
    public final MyProfileInfoViewBinding profileInfo;
    public final ShapeableImageView backgroundImage;
    public final View centerDivider;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ShapeableImageView coverImage;
    public final View topDivider;

    /**
     * Parameters map one-to-one onto fields in declaration order, so positional arguments must
     * follow that order.
     */
    public MyProfileFragmentBinding(SwipeRefreshLayout rootView, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, ShapeableImageView avatar, View bottomDivider, MyProfileInfoViewBinding profileInfo, ShapeableImageView backgroundImage, View centerDivider, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ShapeableImageView coverImage, View topDivider) {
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
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
