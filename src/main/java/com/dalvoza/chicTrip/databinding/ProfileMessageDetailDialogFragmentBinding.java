/*
 * Binds the message detail dialog layout, which holds a toolbar with its own nested binding, a
 * swipe refresh container, an inner constraint layout and two text views. bind finds the children
 * by id. For the toolbar it finds the toolbar view and passes it to MToolBar.bind, which resolves
 * the toolbar's button, back view and title text beneath it. Both levels stop at the first missing
 * id and throw NullPointerException with its resource name. A returned binding therefore has every
 * field filled, including the nested toolbar.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ProfileMessageDetailDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * A nested binding rather than a view. Callers reach the toolbar's own views through its fields,
   * and its root through getRoot.
   */
  @NonNull
  public final MToolBar mToolBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView messageTextView;

  private ProfileMessageDetailDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout coordinatorLayout, @NonNull MToolBar mToolBar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView idTextView, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mToolBar = mToolBar;
    this.swipeRefresh = swipeRefresh;
    this.idTextView = idTextView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMessageDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMessageDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_message_detail_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMessageDetailDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      // Looked up as a plain View because only its root is needed here; the nested bind below does
      // the typed lookups inside it.
      View mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }
      // Runs before swipeRefresh is searched, so a view missing inside the toolbar throws from
      // MToolBar.bind with that inner id, and the outer lookups after this point never run. The
      // toolbar's root must also be a ConstraintLayout to pass MToolBar's cast.
      MToolBar binding_mToolBar = MToolBar.bind(mToolBar);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.idTextView;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The dialog root must be a ConstraintLayout for this cast to succeed.
      return new ProfileMessageDetailDialogFragmentBinding((ConstraintLayout) rootView, coordinatorLayout, binding_mToolBar, swipeRefresh, idTextView, messageTextView);
    }
    // Example: if idTextView is absent, id holds R.id.idTextView, messageTextView is never
    // searched, and the message names idTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the toolbar inside the dialog layout. It has no inflate method, so it is only obtained
   * through bind on a view that already exists, here the toolbar view found by the outer bind.
   */
  public static final class MToolBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton flatButton;

    @NonNull
    public final View toolBackView;

    @NonNull
    public final TextView toolTextView;

    /**
     * Only the static bind below calls this, so all three toolbar views are non-null on an
     * instance.
     */
    private MToolBar(@NonNull ConstraintLayout rootView, @NonNull MaterialButton flatButton, @NonNull View toolBackView, @NonNull TextView toolTextView) {
      this.rootView = rootView;
      this.flatButton = flatButton;
      this.toolBackView = toolBackView;
      this.toolTextView = toolTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MToolBar bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Searches only beneath the toolbar view passed in, so views elsewhere in the dialog are
        // not matched here.
        id = R.id.flatButton;
        MaterialButton flatButton = ViewBindings.findChildViewById(rootView, id);
        if (flatButton == null) {
          break missingId;
        }

        id = R.id.toolBackView;
        // Typed as plain View, so any view class under this id is accepted.
        View toolBackView = ViewBindings.findChildViewById(rootView, id);
        if (toolBackView == null) {
          break missingId;
        }

        id = R.id.toolTextView;
        TextView toolTextView = ViewBindings.findChildViewById(rootView, id);
        if (toolTextView == null) {
          break missingId;
        }

        // The toolbar view must be a ConstraintLayout, or this cast throws ClassCastException.
        return new MToolBar((ConstraintLayout) rootView, flatButton, toolBackView, toolTextView);
      }
      // The resource name reported here belongs to the toolbar's child. The exception propagates
      // out of the outer bind unchanged.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
