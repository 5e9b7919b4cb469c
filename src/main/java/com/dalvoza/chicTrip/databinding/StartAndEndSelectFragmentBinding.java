/*
 * Binds the start-and-end selection screen: a message view, a ViewPager2 with a TabLayout, a send
 * button and three plain views. inflate builds R.layout.start_and_end_select_fragment and passes
 * the root to bind. bind looks up the seven views in a fixed order and throws on the first one
 * absent. The binding only holds references; nothing here connects the tab layout to the pager.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TextMessageView.TextMessageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class StartAndEndSelectFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextMessageView uhoiTextMessageView;

  @NonNull
  public final ViewPager2 startAndEndPageView;

  @NonNull
  public final TabLayout startAndEndTabView;

  /**
   * Typed as plain View, so only View methods are available without a cast, whatever widget the
   * layout uses for this id.
   */
  @NonNull
  public final View fakeClose;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final View bottomBar;

  /**
   * Filled only from bind, where every argument has passed a null check.
   */
  private StartAndEndSelectFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextMessageView uhoiTextMessageView, @NonNull ViewPager2 startAndEndPageView, @NonNull TabLayout startAndEndTabView, @NonNull View fakeClose, @NonNull MaterialButton sendBtn, @NonNull View titleLayout, @NonNull View bottomBar) {
    this.rootView = rootView;
    this.uhoiTextMessageView = uhoiTextMessageView;
    this.startAndEndPageView = startAndEndPageView;
    this.startAndEndTabView = startAndEndTabView;
    this.fakeClose = fakeClose;
    this.sendBtn = sendBtn;
    this.titleLayout = titleLayout;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartAndEndSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartAndEndSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by the explicit addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.start_and_end_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartAndEndSelectFragmentBinding bind(@NonNull View rootView) {
    // The last id looked up; after a break it is the id reported in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss, so a layout missing several views reports only the
      // earliest in this sequence, which starts with the message view.
      id = R.id.uhoiTextMessageView;
      TextMessageView uhoiTextMessageView = ViewBindings.findChildViewById(rootView, id);
      if (uhoiTextMessageView == null) {
        break missingId;
      }

      id = R.id.startAndEndPageView;
      // The lookup's result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ViewPager2 startAndEndPageView = ViewBindings.findChildViewById(rootView, id);
      if (startAndEndPageView == null) {
        break missingId;
      }

      id = R.id.startAndEndTabView;
      TabLayout startAndEndTabView = ViewBindings.findChildViewById(rootView, id);
      if (startAndEndTabView == null) {
        break missingId;
      }

      id = R.id.fakeClose;
      View fakeClose = ViewBindings.findChildViewById(rootView, id);
      if (fakeClose == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new StartAndEndSelectFragmentBinding((ConstraintLayout) rootView, uhoiTextMessageView, startAndEndPageView, startAndEndTabView, fakeClose, sendBtn, titleLayout, bottomBar);
    }
    // Gets the resource name of the missing id, which gives its package and entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
