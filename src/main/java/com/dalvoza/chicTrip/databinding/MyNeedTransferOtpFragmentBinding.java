/*
 * Binds the my_need_transfer_otp_fragment layout: its root ConstraintLayout and twenty-four
 * required views, two of which are subtrees bound into nested classes. inflate creates the view
 * tree and passes its root to bind. bind checks each id in a fixed order, binds the toolsBar and
 * pointsHeader subtrees through the nested ToolsBar and PointsHeader classes, and throws a
 * NullPointerException naming the first id it does not find. The nested classes follow the same
 * lookup-and-fail pattern within their own subtree, so a failure in either reports an id inside
 * that subtree. All fields are set once in the private constructor.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MyNeedTransferOtpFragmentBinding implements DialogViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ImageView inputCodeImageView;

  @NonNull
  public final ImageView transferPointsImageView;

  @NonNull
  public final ImageView otpImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * This is the nested ToolsBar binding, not ToolsBarViewBinding as in the other bindings here, so
   * only backButton and getRoot are reachable through it.
   */
  @NonNull
  public final ToolsBar toolsBar;

  /**
   * The three EditText fields are typed EditText, so each matching layout element must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText inputCodeEditText;

  @NonNull
  public final EditText transferPointsEditText;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * A Material Components card. The inputCodeCardView and pointsCardView elements must be
   * MaterialCardView or a subclass.
   */
  @NonNull
  public final MaterialCardView inputCodeCardView;

  @NonNull
  public final TextView sendOtpTextView;

  @NonNull
  public final TextView otpMessageTextView;

  @NonNull
  public final TextView pointsTextView;

  /**
   * Looked up beneath the root, so it is never the root itself, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout otpLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView pointsCardView;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final TextView pointErrorText;

  @NonNull
  public final TextView otpErrorText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView otpNoticeText;

  /**
   * Binding of the pointsHeader subtree, built by PointsHeader.bind after the view is found.
   */
  @NonNull
  public final PointsHeader pointsHeader;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null. The
   * argument order must match the call at the end of bind.
   */
  private MyNeedTransferOtpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ImageView inputCodeImageView, @NonNull ImageView transferPointsImageView, @NonNull ImageView otpImageView, @NonNull TextView errorTextView, @NonNull TextView descriptionTextView, @NonNull ToolsBar toolsBar, @NonNull EditText inputCodeEditText, @NonNull EditText transferPointsEditText, @NonNull EditText otpEditText, @NonNull MaterialButton submitButton, @NonNull MaterialCardView inputCodeCardView, @NonNull TextView sendOtpTextView, @NonNull TextView otpMessageTextView, @NonNull TextView pointsTextView, @NonNull ConstraintLayout otpLayout, @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView pointsCardView, @NonNull TextView phoneErrorText, @NonNull TextView pointErrorText, @NonNull TextView otpErrorText, @NonNull TextView countryCodeText, @NonNull TextView otpNoticeText, @NonNull PointsHeader pointsHeader) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.inputCodeImageView = inputCodeImageView;
    this.transferPointsImageView = transferPointsImageView;
    this.otpImageView = otpImageView;
    this.errorTextView = errorTextView;
    this.descriptionTextView = descriptionTextView;
    this.toolsBar = toolsBar;
    this.inputCodeEditText = inputCodeEditText;
    this.transferPointsEditText = transferPointsEditText;
    this.otpEditText = otpEditText;
    this.submitButton = submitButton;
    this.inputCodeCardView = inputCodeCardView;
    this.sendOtpTextView = sendOtpTextView;
    this.otpMessageTextView = otpMessageTextView;
    this.pointsTextView = pointsTextView;
    this.otpLayout = otpLayout;
    this.nestedScrollView = nestedScrollView;
    this.pointsCardView = pointsCardView;
    this.phoneErrorText = phoneErrorText;
    this.pointErrorText = pointErrorText;
    this.otpErrorText = otpErrorText;
    this.countryCodeText = countryCodeText;
    this.otpNoticeText = otpNoticeText;
    this.pointsHeader = pointsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNeedTransferOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNeedTransferOtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own top view. When
    // attachToParent is true the view is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.my_need_transfer_otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNeedTransferOtpFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, and a break leaves it there for the message. For
    // example, if the first ten views are found and submitButton is not, id is R.id.submitButton
    // when control leaves the block.
    int id;
    // Every null result breaks out of this block; falling through to the return means all
    // twenty-four lookups succeeded.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.inputCodeImageView;
      ImageView inputCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeImageView == null) {
        break missingId;
      }

      id = R.id.transferPointsImageView;
      ImageView transferPointsImageView = ViewBindings.findChildViewById(rootView, id);
      if (transferPointsImageView == null) {
        break missingId;
      }

      id = R.id.otpImageView;
      ImageView otpImageView = ViewBindings.findChildViewById(rootView, id);
      if (otpImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Fetched as a plain View because it is only handed to ToolsBar.bind, which casts it to
      // ConstraintLayout itself.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // ToolsBar.bind searches only inside the toolsBar view, so backButton must be its
      // descendant. If backButton is absent, that method throws with its name before the remaining
      // lookups here run.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.inputCodeEditText;
      EditText inputCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeEditText == null) {
        break missingId;
      }

      id = R.id.transferPointsEditText;
      EditText transferPointsEditText = ViewBindings.findChildViewById(rootView, id);
      if (transferPointsEditText == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.inputCodeCardView;
      MaterialCardView inputCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeCardView == null) {
        break missingId;
      }

      id = R.id.sendOtpTextView;
      TextView sendOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpTextView == null) {
        break missingId;
      }

      id = R.id.otpMessageTextView;
      TextView otpMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpMessageTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      ConstraintLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Typed as the androidx NestedScrollView, so a plain ScrollView with this id fails the cast.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pointsCardView;
      MaterialCardView pointsCardView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCardView == null) {
        break missingId;
      }

      id = R.id.phoneErrorText;
      TextView phoneErrorText = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorText == null) {
        break missingId;
      }

      id = R.id.pointErrorText;
      TextView pointErrorText = ViewBindings.findChildViewById(rootView, id);
      if (pointErrorText == null) {
        break missingId;
      }

      id = R.id.otpErrorText;
      TextView otpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorText == null) {
        break missingId;
      }

      id = R.id.countryCodeText;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.otpNoticeText;
      TextView otpNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (otpNoticeText == null) {
        break missingId;
      }

      id = R.id.pointsHeader;
      View pointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (pointsHeader == null) {
        break missingId;
      }
      // Bound last, so the pointsHeader subtree's own checks run only after all the other views
      // have been found.
      PointsHeader binding_pointsHeader = PointsHeader.bind(pointsHeader);

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every view exists.
      return new MyNeedTransferOtpFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, inputCodeImageView, transferPointsImageView, otpImageView, errorTextView, descriptionTextView, binding_toolsBar, inputCodeEditText, transferPointsEditText, otpEditText, submitButton, inputCodeCardView, sendOtpTextView, otpMessageTextView, pointsTextView, otpLayout, nestedScrollView, pointsCardView, phoneErrorText, pointErrorText, otpErrorText, countryCodeText, otpNoticeText, binding_pointsHeader);
    }
    // The resource name comes in package:type/entry form, so the message ends with, for example,
    // :id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The points card's header row: icon, title and a "more" button. */
  public static final class PointsHeader implements DialogViewBinding {
    /**
     * The pointsHeader view cast to ConstraintLayout; the constructor stores the same reference in
     * container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: it always aliases rootView, so container and getRoot return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView moreButton;

    /**
     * Takes one fewer argument than there are fields, because container is filled from rootView.
     */
    private PointsHeader(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView moreButton) {
      this.rootView = rootView;
      this.container = rootView;
      this.icon = icon;
      this.title = title;
      this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static PointsHeader bind(@NonNull View rootView) {
      // Same pattern as the outer bind, but it searches below the pointsHeader view only, checking
      // icon, title and moreButton in that order.
      int id;
      missingId: {
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.moreButton;
        // moreButton is an ImageView, not a button class, so its layout element must be an
        // ImageView or a subclass.
        ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
        if (moreButton == null) {
          break missingId;
        }

        return new PointsHeader((ConstraintLayout) rootView, icon, title, moreButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  /**
   * Binding for the toolsBar subtree that holds only a MaterialButton named backButton. It is
   * built only through bind, with the toolsBar view cast to ConstraintLayout as its root.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton backButton;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull MaterialButton backButton) {
      this.rootView = rootView;
      this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolsBar bind(@NonNull View rootView) {
      // A single lookup: if backButton is absent under the toolsBar view, the message names
      // backButton.
      int id;
      missingId: {
        id = R.id.backButton;
        MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
          break missingId;
        }

        // The cast requires the toolsBar element itself to be a ConstraintLayout.
        return new ToolsBar((ConstraintLayout) rootView, backButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
