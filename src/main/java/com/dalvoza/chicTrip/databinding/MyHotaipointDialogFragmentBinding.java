/*
 * Wraps the inflated my_hotaipoint_dialog_fragment layout in an object that holds typed references
 * to its required views, so callers reach them as fields instead of by id. Instances come only
 * from bind, which inflate calls after inflating the layout. bind looks up each id in a fixed
 * order, binds the toolsBar and headerLayout subtrees into their own binding objects, and stops at
 * the first id it cannot find. The nested HeaderLayout class uses the same lookup-and-fail pattern
 * for the header subtree. getRoot returns the ConstraintLayout that was passed to bind.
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

public final class MyHotaipointDialogFragmentBinding implements DialogViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view handed to bind, cast to
   * ConstraintLayout, so a layout whose top element is another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds a binding of the toolsBar subtree rather than the view itself; bind builds it with
   * ToolsBarViewBinding.bind once the view has been found.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final View myHPHotaiStoreClick;

  @NonNull
  public final View myHPRentStoresClick;

  @NonNull
  public final View myHPRentalAgreementClick;

  @NonNull
  public final View myHPAppStoresClick;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView expireText;

  /**
   * Binding of the header subtree, built by the nested HeaderLayout.bind, so its placeholderView,
   * iconImage and backgroundView are all checked when this outer binding is created.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private MyHotaipointDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBar, @NonNull View myHPHotaiStoreClick, @NonNull View myHPRentStoresClick, @NonNull View myHPRentalAgreementClick, @NonNull View myHPAppStoresClick, @NonNull TextView pointText, @NonNull TextView expireText, @NonNull HeaderLayout headerLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.myHPHotaiStoreClick = myHPHotaiStoreClick;
    this.myHPRentStoresClick = myHPRentStoresClick;
    this.myHPRentalAgreementClick = myHPRentalAgreementClick;
    this.myHPAppStoresClick = myHPAppStoresClick;
    this.pointText = pointText;
    this.expireText = expireText;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHotaipointDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHotaipointDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot is always false here and attaching is done on the next line instead, so the
    // returned root is the layout's own top view. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.my_hotaipoint_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHotaipointDialogFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; the code after the labelled block uses it for the message.
    int id;
    // Each lookup that returns null breaks out of this block and skips the constructor; reaching
    // the return means all nine views were found.
    missingId: {
      id = R.id.mainConstraintLayout;
      // findChildViewById searches only below rootView and returns null when the id is absent. Its
      // generic result is cast to the local's type, so a view with this id but a different widget
      // class throws ClassCastException.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The toolsBar subtree is bound only after its view is known to exist, so a missing toolsBar
      // reports its own id.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.myHPHotaiStoreClick;
      View myHPHotaiStoreClick = ViewBindings.findChildViewById(rootView, id);
      if (myHPHotaiStoreClick == null) {
        break missingId;
      }

      id = R.id.myHPRentStoresClick;
      View myHPRentStoresClick = ViewBindings.findChildViewById(rootView, id);
      if (myHPRentStoresClick == null) {
        break missingId;
      }

      id = R.id.myHPRentalAgreementClick;
      View myHPRentalAgreementClick = ViewBindings.findChildViewById(rootView, id);
      if (myHPRentalAgreementClick == null) {
        break missingId;
      }

      id = R.id.myHPAppStoresClick;
      View myHPAppStoresClick = ViewBindings.findChildViewById(rootView, id);
      if (myHPAppStoresClick == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.expireText;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // HeaderLayout.bind throws with its own missing id if the header lacks placeholderView,
      // iconImage or backgroundView, so such a failure surfaces from that call rather than through
      // the message below.
      HeaderLayout binding_headerLayout = HeaderLayout.bind(headerLayout);

      return new MyHotaipointDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, myHPHotaiStoreClick, myHPRentStoresClick, myHPRentalAgreementClick, myHPAppStoresClick, pointText, expireText, binding_headerLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing pointText yields a message
    // of the form Missing required view with ID: <package>:id/pointText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binding for the header subtree found under headerLayout. It is built only through its bind
   * method, and its root is the headerLayout view itself, cast to ConstraintLayout.
   */
  public static final class HeaderLayout implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View backgroundView;

    private HeaderLayout(@NonNull ConstraintLayout rootView, @NonNull View placeholderView, @NonNull ImageView iconImage, @NonNull View backgroundView) {
      this.rootView = rootView;
      this.placeholderView = placeholderView;
      this.iconImage = iconImage;
      this.backgroundView = backgroundView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static HeaderLayout bind(@NonNull View rootView) {
      // Same pattern as the outer bind, but the lookups run under the header view only, so these
      // ids must be descendants of headerLayout and not just anywhere in the dialog.
      int id;
      missingId: {
        id = R.id.placeholderView;
        View placeholderView = ViewBindings.findChildViewById(rootView, id);
        if (placeholderView == null) {
          break missingId;
        }

        id = R.id.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
          break missingId;
        }

        id = R.id.backgroundView;
        View backgroundView = ViewBindings.findChildViewById(rootView, id);
        if (backgroundView == null) {
          break missingId;
        }

        return new HeaderLayout((ConstraintLayout) rootView, placeholderView, iconImage, backgroundView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
