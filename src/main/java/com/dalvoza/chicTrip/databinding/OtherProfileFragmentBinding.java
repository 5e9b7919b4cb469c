/*
 * Holds typed references into the other_profile_fragment layout at three nested levels: the outer
 * binding, a ProfileInfoView for the profile header block, and a ToolbarView inside that header.
 * Control runs from the outside in. inflate builds the view tree and calls bind. bind finds the
 * outer children and passes the profileInfoView child to ProfileInfoView.bind, which then passes
 * its toolbar child to ToolbarView.bind. Each level searches only below the view it was handed. A
 * missing id at any level ends the whole chain with a NullPointerException naming that id, so a
 * returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class OtherProfileFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is a descendant found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds a nested binding rather than a View; its own root is reached through
   * profileInfoView.getRoot().
   */
  @NonNull
  public final ProfileInfoView profileInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both tabs and the two indicators are plain Views, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View photoTab;

  @NonNull
  public final View filmTab;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View firstTabIndicator;

  @NonNull
  public final View secondTabIndicator;

  private OtherProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ProfileInfoView profileInfoView, @NonNull RecyclerView recyclerView, @NonNull View photoTab, @NonNull View filmTab, @NonNull AppBarLayout appBarLayout, @NonNull View firstTabIndicator, @NonNull View secondTabIndicator) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.profileInfoView = profileInfoView;
    this.recyclerView = recyclerView;
    this.photoTab = photoTab;
    this.filmTab = filmTab;
    this.appBarLayout = appBarLayout;
    this.firstTabIndicator = firstTabIndicator;
    this.secondTabIndicator = secondTabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. If the inflater attached the view, it would return
    // the parent, and bind would search the wrong tree. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.other_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each one sets id first, so a break leaves id on the first
    // missing view and the later ones are not checked.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.profileInfoView;
      // The null check here covers only the header's root view. Problems inside the header are
      // reported by ProfileInfoView.bind.
      View profileInfoView = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoView == null) {
        break missingId;
      }
      // If anything under the header or its toolbar is missing, the nested bind throws its own
      // NullPointerException with that inner id. In that case recyclerView and the later outer
      // views are never looked up.
      ProfileInfoView binding_profileInfoView = ProfileInfoView.bind(profileInfoView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.photoTab;
      View photoTab = ViewBindings.findChildViewById(rootView, id);
      if (photoTab == null) {
        break missingId;
      }

      id = R.id.filmTab;
      View filmTab = ViewBindings.findChildViewById(rootView, id);
      if (filmTab == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.firstTabIndicator;
      View firstTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstTabIndicator == null) {
        break missingId;
      }

      id = R.id.secondTabIndicator;
      View secondTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondTabIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or bind throws
      // ClassCastException after every lookup has succeeded.
      return new OtherProfileFragmentBinding((ConstraintLayout) rootView, swipeRefreshLayout, mainConstraintLayout, binding_profileInfoView, recyclerView, photoTab, filmTab, appBarLayout, firstTabIndicator, secondTabIndicator);
    }
    // Example: if recyclerView and appBarLayout are both missing, id is still R.id.recyclerView,
    // so only recyclerView's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the profile header subtree. It has no inflate methods, so it is built only from a view
   * already in the tree, here by the outer bind. getRoot returns the header's own root, not the
   * fragment root.
   */
  public static final class ProfileInfoView implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView countSummaryText;

    @NonNull
    public final TextView descriptionText;

    /**
     * The six link icons and two buttons are fixed children. The layout always supplies six icon
     * slots, whether or not callers fill them.
     */
    @NonNull
    public final ImageView fifthLinkIcon;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final ImageView firstLinkIcon;

    @NonNull
    public final TextView firstStatText;

    @NonNull
    public final ImageView fourthLinkIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ImageView secondLinkIcon;

    @NonNull
    public final TextView secondStatText;

    @NonNull
    public final ImageView sixthLinkIcon;

    @NonNull
    public final ImageView thirdLinkIcon;

    @NonNull
    public final TextView thirdStatText;

    /**
     * A nested ToolbarView binding built from the header's toolbar child, not a platform Toolbar.
     */
    @NonNull
    public final ToolbarView toolbar;

    private ProfileInfoView(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView countSummaryText, @NonNull TextView descriptionText, @NonNull ImageView fifthLinkIcon, @NonNull MaterialButton firstButton, @NonNull ImageView firstLinkIcon, @NonNull TextView firstStatText, @NonNull ImageView fourthLinkIcon, @NonNull TextView nameText, @NonNull MaterialButton secondButton, @NonNull ImageView secondLinkIcon, @NonNull TextView secondStatText, @NonNull ImageView sixthLinkIcon, @NonNull ImageView thirdLinkIcon, @NonNull TextView thirdStatText, @NonNull ToolbarView toolbar) {
      this.rootView = rootView;
      this.avatarImage = avatarImage;
      this.countSummaryText = countSummaryText;
      this.descriptionText = descriptionText;
      this.fifthLinkIcon = fifthLinkIcon;
      this.firstButton = firstButton;
      this.firstLinkIcon = firstLinkIcon;
      this.firstStatText = firstStatText;
      this.fourthLinkIcon = fourthLinkIcon;
      this.nameText = nameText;
      this.secondButton = secondButton;
      this.secondLinkIcon = secondLinkIcon;
      this.secondStatText = secondStatText;
      this.sixthLinkIcon = sixthLinkIcon;
      this.thirdLinkIcon = thirdLinkIcon;
      this.thirdStatText = thirdStatText;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Searches only below the header root it is given, so ids are matched within the header.
     * Lookups follow the alphabetical order of the field names, from avatarImage to toolbar.
     */
    @NonNull
    public static ProfileInfoView bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Each lookup sets id first and breaks on null, so the first missing view by that order
        // ends the search.
        id = R.id.avatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
          break missingId;
        }

        id = R.id.countSummaryText;
        TextView countSummaryText = ViewBindings.findChildViewById(rootView, id);
        if (countSummaryText == null) {
          break missingId;
        }

        id = R.id.descriptionText;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
          break missingId;
        }

        id = R.id.fifthLinkIcon;
        ImageView fifthLinkIcon = ViewBindings.findChildViewById(rootView, id);
        if (fifthLinkIcon == null) {
          break missingId;
        }

        id = R.id.firstButton;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton == null) {
          break missingId;
        }

        id = R.id.firstLinkIcon;
        ImageView firstLinkIcon = ViewBindings.findChildViewById(rootView, id);
        if (firstLinkIcon == null) {
          break missingId;
        }

        id = R.id.firstStatText;
        TextView firstStatText = ViewBindings.findChildViewById(rootView, id);
        if (firstStatText == null) {
          break missingId;
        }

        id = R.id.fourthLinkIcon;
        ImageView fourthLinkIcon = ViewBindings.findChildViewById(rootView, id);
        if (fourthLinkIcon == null) {
          break missingId;
        }

        id = R.id.nameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
          break missingId;
        }

        id = R.id.secondButton;
        MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
        if (secondButton == null) {
          break missingId;
        }

        id = R.id.secondLinkIcon;
        ImageView secondLinkIcon = ViewBindings.findChildViewById(rootView, id);
        if (secondLinkIcon == null) {
          break missingId;
        }

        id = R.id.secondStatText;
        TextView secondStatText = ViewBindings.findChildViewById(rootView, id);
        if (secondStatText == null) {
          break missingId;
        }

        id = R.id.sixthLinkIcon;
        ImageView sixthLinkIcon = ViewBindings.findChildViewById(rootView, id);
        if (sixthLinkIcon == null) {
          break missingId;
        }

        id = R.id.thirdLinkIcon;
        ImageView thirdLinkIcon = ViewBindings.findChildViewById(rootView, id);
        if (thirdLinkIcon == null) {
          break missingId;
        }

        id = R.id.thirdStatText;
        TextView thirdStatText = ViewBindings.findChildViewById(rootView, id);
        if (thirdStatText == null) {
          break missingId;
        }

        id = R.id.toolbar;
        // The toolbar is checked last, after every direct header child has been found.
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) {
          break missingId;
        }
        // ToolbarView.bind throws its own exception if a toolbar child is missing, so control
        // reaches the return below only when the whole toolbar subtree is present.
        ToolbarView toolbar = ToolbarView.bind(toolbarView);

        // The header root must be a ConstraintLayout for this cast to succeed.
        return new ProfileInfoView((ConstraintLayout) rootView, avatarImage, countSummaryText, descriptionText, fifthLinkIcon, firstButton, firstLinkIcon, firstStatText, fourthLinkIcon, nameText, secondButton, secondLinkIcon, secondStatText, sixthLinkIcon, thirdLinkIcon, thirdStatText, toolbar);
      }
      // Example: if both fifthLinkIcon and firstLinkIcon are missing, fifthLinkIcon comes first
      // alphabetically, so it is the one named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  /**
   * Binds the toolbar subtree inside the header. Like ProfileInfoView, it can be built only
   * through bind on an existing view.
   */
  public static final class ToolbarView implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * barContainer is a plain View; only View methods are available without a cast.
     */
    @NonNull
    public final View barContainer;

    @NonNull
    public final ImageView startView;

    @NonNull
    public final ImageView navigationIcon;

    @NonNull
    public final TextView titleText;

    private ToolbarView(@NonNull ConstraintLayout rootView, @NonNull View barContainer, @NonNull ImageView startView, @NonNull ImageView navigationIcon, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.barContainer = barContainer;
      this.startView = startView;
      this.navigationIcon = navigationIcon;
      this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Looks up barContainer, startView, navigationIcon, then titleText, searching only below the
     * toolbar root.
     */
    @NonNull
    public static ToolbarView bind(@NonNull View rootView) {
      int id;
      // A failed lookup jumps past the return to the throw. id holds the missing view's id at that
      // point.
      missingId: {
        id = R.id.barContainer;
        View barContainer = ViewBindings.findChildViewById(rootView, id);
        if (barContainer == null) {
          break missingId;
        }

        id = R.id.startView;
        ImageView startView = ViewBindings.findChildViewById(rootView, id);
        if (startView == null) {
          break missingId;
        }

        id = R.id.navigationIcon;
        ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
        if (navigationIcon == null) {
          break missingId;
        }

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        // The toolbar root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ToolbarView((ConstraintLayout) rootView, barContainer, startView, navigationIcon, titleText);
      }
      // The message names only the first missing toolbar child. The header and outer binds do not
      // catch it, so it reaches whoever called the outer bind.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
