/*
 * Binds the travel_schedule_share_join_or_quit_fragment layout: a ConstraintLayout root with
 * buttons, text views, layouts, a NestedScrollView, an ImageView and two included toolbars. One
 * toolbar is bound through ToolsBarViewBinding and the other through the nested MToolBar class. In
 * each case the outer bind finds the included view, binds it right away and stores the nested
 * binding instead of the raw view. inflate always ends in bind, which resolves seventeen children
 * in a fixed order and throws a NullPointerException naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TravelScheduleShareJoinOrQuitFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of ToolsBarViewBinding.bind on the view found under R.id.toolsBar, not that
   * view itself.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView scheduleNameText;

  @NonNull
  public final TextView scheduleDateText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout memberListLayout;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final ConstraintLayout mainCoordinatorLayout;

  /**
   * Nested binding over the view found under R.id.mToolBar. Its children are reached through it,
   * for example mToolBar.btnBarQuestion.
   */
  @NonNull
  public final MToolBar mToolBar;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final TextView clItineraryInfo;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final TextView tvItineraryName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ConstraintLayout clMaxViewData;

  /**
   * Takes the two toolbar bindings already built, in the second and twelfth positions, rather than
   * their views.
   */
  private TravelScheduleShareJoinOrQuitFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolsBarViewBinding toolsBar, @NonNull MaterialButton joinButton, @NonNull NestedScrollView contentScrollView, @NonNull MaterialButton secondaryButton, @NonNull TextView scheduleNameText, @NonNull TextView scheduleDateText, @NonNull ImageView coverImage, @NonNull ConstraintLayout memberListLayout, @NonNull TextView memberCountText, @NonNull ConstraintLayout mainCoordinatorLayout, @NonNull MToolBar mToolBar, @NonNull MaterialButton btnFollow, @NonNull TextView clItineraryInfo, @NonNull MaterialButton btnExit, @NonNull TextView tvItineraryName, @NonNull TextView tvDate, @NonNull ConstraintLayout clMaxViewData) {
    this.rootView = rootView;
    this.toolsBar = toolsBar;
    this.joinButton = joinButton;
    this.contentScrollView = contentScrollView;
    this.secondaryButton = secondaryButton;
    this.scheduleNameText = scheduleNameText;
    this.scheduleDateText = scheduleDateText;
    this.coverImage = coverImage;
    this.memberListLayout = memberListLayout;
    this.memberCountText = memberCountText;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mToolBar = mToolBar;
    this.btnFollow = btnFollow;
    this.clItineraryInfo = clItineraryInfo;
    this.btnExit = btnExit;
    this.tvItineraryName = tvItineraryName;
    this.tvDate = tvDate;
    this.clMaxViewData = clMaxViewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent, so the root stays detached and gets no parent layout
   * params.
   */
  @NonNull
  public static TravelScheduleShareJoinOrQuitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelScheduleShareJoinOrQuitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so this is always the layout's own root. A true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_schedule_share_join_or_quit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleShareJoinOrQuitFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves the block with the id of the view that
    // was not found.
    missingId: {
      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Binds the included toolbar as soon as it is found. Anything thrown by
      // ToolsBarViewBinding.bind surfaces before joinButton or any later id is checked.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.joinButton;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.scheduleNameText;
      TextView scheduleNameText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNameText == null) {
        break missingId;
      }

      id = R.id.scheduleDateText;
      TextView scheduleDateText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.memberListLayout;
      ConstraintLayout memberListLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberListLayout == null) {
        break missingId;
      }

      id = R.id.memberCountText;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      ConstraintLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      // Eleventh of the seventeen lookups. Views before it must all exist for the MToolBar binding
      // to be attempted.
      id = R.id.mToolBar;
      View mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }
      // MToolBar.bind throws its own NullPointerException for a missing toolbar child. That ends
      // the outer bind before btnFollow and the views after it are looked up.
      MToolBar binding_mToolBar = MToolBar.bind(mToolBar);

      id = R.id.btnFollow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.clItineraryInfo;
      TextView clItineraryInfo = ViewBindings.findChildViewById(rootView, id);
      if (clItineraryInfo == null) {
        break missingId;
      }

      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tvItineraryName;
      TextView tvItineraryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.clMaxViewData;
      ConstraintLayout clMaxViewData = ViewBindings.findChildViewById(rootView, id);
      if (clMaxViewData == null) {
        break missingId;
      }

      // Positional constructor call with eighteen arguments. Neighbouring parameters share types
      // such as MaterialButton, TextView and ConstraintLayout, so a reordering would still compile
      // and store views in the wrong fields.
      return new TravelScheduleShareJoinOrQuitFragmentBinding((ConstraintLayout) rootView, binding_toolsBar, joinButton, contentScrollView, secondaryButton, scheduleNameText, scheduleDateText, coverImage, memberListLayout, memberCountText, mainCoordinatorLayout, binding_mToolBar, btnFollow, clItineraryInfo, btnExit, tvItineraryName, tvDate, clMaxViewData);
    }
    // Names only ids missing from the outer layout. Failures inside MToolBar are thrown from
    // MToolBar.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binding for the view found under R.id.mToolBar. It has a private constructor and no inflate
   * methods, so it is built only from an existing view through bind.
   */
  public static final class MToolBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBarQuestion;

    /**
     * A child ConstraintLayout found inside the toolbar, distinct from rootView, which is the
     * toolbar view itself.
     */
    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final ImageView ivBarIconLeft;

    @NonNull
    public final ImageView ivBarIconRight;

    @NonNull
    public final TextView tvToolTitle;

    private MToolBar(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBarQuestion, @NonNull ConstraintLayout clToolBar, @NonNull ImageView ivBarIconLeft, @NonNull ImageView ivBarIconRight, @NonNull TextView tvToolTitle) {
      this.rootView = rootView;
      this.btnBarQuestion = btnBarQuestion;
      this.clToolBar = clToolBar;
      this.ivBarIconLeft = ivBarIconLeft;
      this.ivBarIconRight = ivBarIconRight;
      this.tvToolTitle = tvToolTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Searches only within the toolbar view passed in, so its five ids are resolved in the
     * toolbar's own subtree.
     */
    @NonNull
    public static MToolBar bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id first. A break hands the failing id to the error path after the block.
      missingId: {
        id = R.id.btnBarQuestion;
        MaterialButton btnBarQuestion = ViewBindings.findChildViewById(rootView, id);
        if (btnBarQuestion == null) {
          break missingId;
        }

        id = R.id.clToolBar;
        ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
        if (clToolBar == null) {
          break missingId;
        }

        id = R.id.ivBarIconLeft;
        ImageView ivBarIconLeft = ViewBindings.findChildViewById(rootView, id);
        if (ivBarIconLeft == null) {
          break missingId;
        }

        id = R.id.ivBarIconRight;
        ImageView ivBarIconRight = ViewBindings.findChildViewById(rootView, id);
        if (ivBarIconRight == null) {
          break missingId;
        }

        id = R.id.tvToolTitle;
        TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvToolTitle == null) {
          break missingId;
        }

        // The toolbar view must be a ConstraintLayout. Another type throws ClassCastException
        // here, after all five children were found.
        return new MToolBar((ConstraintLayout) rootView, btnBarQuestion, clToolBar, ivBarIconLeft, ivBarIconRight, tvToolTitle);
      }
      // Reports the toolbar child's id. When reached from the outer bind, this exception passes
      // straight through it, and the outer error path never runs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
