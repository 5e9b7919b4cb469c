/*
 * Binds the large layout poi_info_dialog_fragment_v2 to public fields. The fields are typed as the
 * app's custom section views, Material buttons, a TabLayout, a ComposeView, scroll and refresh
 * containers, and plain framework views. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves the children one by one in a fixed order, stops at the first one
 * that is absent and throws using that id's resource name. Only bind calls the private
 * constructor, so every instance holds a non-null reference in each field, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.AppBarView.PoiInfoAppBarView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.BottomBarView.PoiInfoBottomBarView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.EcProductsView.PoiInfoEcProductsView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.PoiInfoImageGridView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.IntroductionView.PoiInfoIntroductionView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NameAndScoreView.PoiInfoNameAndScoreView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.NearByRecommendView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.POICommentView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.POIInfoTabLayoutView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.PoiInfoToolsBarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class PoiInfoDialogFragmentV2Binding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final POICommentView commentView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final PoiInfoAppBarView appBarView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final POIInfoTabLayoutView tabLayoutView;

  @NonNull
  public final PoiInfoBottomBarView bottomBarView;

  @NonNull
  public final PoiInfoImageGridView imageGridView;

  @NonNull
  public final PoiInfoNameAndScoreView nameAndScoreView;

  @NonNull
  public final PoiInfoToolsBarView toolsBarView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final PoiInfoIntroductionView introductionView;

  @NonNull
  public final PoiInfoEcProductsView poiProductsView;

  @NonNull
  public final PoiInfoEcProductsView nearByProductsView;

  @NonNull
  public final NearByRecommendView nearByRecommendView;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final View footerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView secondaryNameTextView;

  @NonNull
  public final MaterialButton translationButton;

  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final ConstraintLayout introductionLayout;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final TextView urlTextView;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView introductionTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ConstraintLayout urlLayout;

  @NonNull
  public final ConstraintLayout openTimeLayout;

  @NonNull
  public final ConstraintLayout parkingLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final POIInfoTabLayoutView poiInfoTabLayoutView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final View nearbyPoisView;

  @NonNull
  public final PoiInfoEcProductsView primaryEcProductsView;

  @NonNull
  public final PoiInfoEcProductsView secondaryEcProductsView;

  /**
   * Takes every resolved child in the same order bind looks them up; the constructor only stores
   * them and does no checks.
   */
  private PoiInfoDialogFragmentV2Binding(@NonNull ConstraintLayout rootView, @NonNull POICommentView commentView, @NonNull ConstraintLayout rootConstraintLayout, @NonNull PoiInfoAppBarView appBarView, @NonNull NestedScrollView nestedScrollView, @NonNull POIInfoTabLayoutView tabLayoutView, @NonNull PoiInfoBottomBarView bottomBarView, @NonNull PoiInfoImageGridView imageGridView, @NonNull PoiInfoNameAndScoreView nameAndScoreView, @NonNull PoiInfoToolsBarView toolsBarView, @NonNull ComposeView composeView, @NonNull PoiInfoIntroductionView introductionView, @NonNull PoiInfoEcProductsView poiProductsView, @NonNull PoiInfoEcProductsView nearByProductsView, @NonNull NearByRecommendView nearByRecommendView, @NonNull TextView linkTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialButton backButton, @NonNull MaterialButton shareButton, @NonNull MaterialButton favoriteButton, @NonNull View footerView, @NonNull RecyclerView recyclerView, @NonNull TextView nameTextView, @NonNull TextView secondaryNameTextView, @NonNull MaterialButton translationButton, @NonNull FrameLayout tagContainer, @NonNull ConstraintLayout introductionLayout, @NonNull ConstraintLayout mapLayout, @NonNull TextView urlTextView, @NonNull ConstraintLayout phoneLayout, @NonNull TextView addressTextView, @NonNull TextView introductionTextView, @NonNull TextView phoneTextView, @NonNull ConstraintLayout urlLayout, @NonNull ConstraintLayout openTimeLayout, @NonNull ConstraintLayout parkingLayout, @NonNull TabLayout tabLayout, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull ImageView imageButton, @NonNull POIInfoTabLayoutView poiInfoTabLayoutView, @NonNull FrameLayout tabContainer, @NonNull View nearbyPoisView, @NonNull PoiInfoEcProductsView primaryEcProductsView, @NonNull PoiInfoEcProductsView secondaryEcProductsView) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.appBarView = appBarView;
    this.nestedScrollView = nestedScrollView;
    this.tabLayoutView = tabLayoutView;
    this.bottomBarView = bottomBarView;
    this.imageGridView = imageGridView;
    this.nameAndScoreView = nameAndScoreView;
    this.toolsBarView = toolsBarView;
    this.composeView = composeView;
    this.introductionView = introductionView;
    this.poiProductsView = poiProductsView;
    this.nearByProductsView = nearByProductsView;
    this.nearByRecommendView = nearByRecommendView;
    this.linkTextView = linkTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.nameTextView = nameTextView;
    this.secondaryNameTextView = secondaryNameTextView;
    this.translationButton = translationButton;
    this.tagContainer = tagContainer;
    this.introductionLayout = introductionLayout;
    this.mapLayout = mapLayout;
    this.urlTextView = urlTextView;
    this.phoneLayout = phoneLayout;
    this.addressTextView = addressTextView;
    this.introductionTextView = introductionTextView;
    this.phoneTextView = phoneTextView;
    this.urlLayout = urlLayout;
    this.openTimeLayout = openTimeLayout;
    this.parkingLayout = parkingLayout;
    this.tabLayout = tabLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageButton = imageButton;
    this.poiInfoTabLayoutView = poiInfoTabLayoutView;
    this.tabContainer = tabContainer;
    this.nearbyPoisView = nearbyPoisView;
    this.primaryEcProductsView = primaryEcProductsView;
    this.secondaryEcProductsView = secondaryEcProductsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoDialogFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoDialogFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attaching happens through addView below. Passing attachToParent true with a null parent
    // fails at that addView call.
    View root = inflater.inflate(R.layout.poi_info_dialog_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoDialogFragmentV2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup. After a break it therefore names the first child, in this
    // order, that was absent; later ids are never checked.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // view carries the id. That null is what triggers the break.
      id = R.id.commentView;
      // The generic lookup result is cast to the declared type at this assignment, so a view of a
      // different class under this id throws ClassCastException here rather than breaking out.
      POICommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      // The first lookup of rootConstraintLayout's id. If it is absent the exception names it,
      // even though the root view itself is present.
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.appBarView;
      PoiInfoAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tabLayoutView;
      // tabLayoutView and poiInfoTabLayoutView are looked up separately. A layout that defines
      // only one of the two ids fails at the other.
      POIInfoTabLayoutView tabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutView == null) {
        break missingId;
      }

      id = R.id.bottomBarView;
      PoiInfoBottomBarView bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      id = R.id.imageGridView;
      PoiInfoImageGridView imageGridView = ViewBindings.findChildViewById(rootView, id);
      if (imageGridView == null) {
        break missingId;
      }

      id = R.id.nameAndScoreView;
      PoiInfoNameAndScoreView nameAndScoreView = ViewBindings.findChildViewById(rootView, id);
      if (nameAndScoreView == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      PoiInfoToolsBarView toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.introductionView;
      PoiInfoIntroductionView introductionView = ViewBindings.findChildViewById(rootView, id);
      if (introductionView == null) {
        break missingId;
      }

      id = R.id.poiProductsView;
      // The four PoiInfoEcProductsView lookups each need their own id. For example, if
      // poiProductsView and nearByProductsView exist but primaryEcProductsView does not, bind
      // fails near the end, at that id.
      PoiInfoEcProductsView poiProductsView = ViewBindings.findChildViewById(rootView, id);
      if (poiProductsView == null) {
        break missingId;
      }

      id = R.id.nearByProductsView;
      PoiInfoEcProductsView nearByProductsView = ViewBindings.findChildViewById(rootView, id);
      if (nearByProductsView == null) {
        break missingId;
      }

      id = R.id.nearByRecommendView;
      NearByRecommendView nearByRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (nearByRecommendView == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      MaterialButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.footerView;
      // Any View class is accepted here, because the field is typed View.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.secondaryNameTextView;
      TextView secondaryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNameTextView == null) {
        break missingId;
      }

      id = R.id.translationButton;
      MaterialButton translationButton = ViewBindings.findChildViewById(rootView, id);
      if (translationButton == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      FrameLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.introductionLayout;
      ConstraintLayout introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.urlTextView;
      TextView urlTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlTextView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.introductionTextView;
      TextView introductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.urlLayout;
      ConstraintLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      id = R.id.openTimeLayout;
      ConstraintLayout openTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTimeLayout == null) {
        break missingId;
      }

      id = R.id.parkingLayout;
      ConstraintLayout parkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // This id must refer to a TabLayout; any other view class stops bind with
      // ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.imageButton;
      // Any ImageView subclass satisfies this assignment, since the field is typed ImageView.
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.poiInfoTabLayoutView;
      POIInfoTabLayoutView poiInfoTabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (poiInfoTabLayoutView == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.nearbyPoisView;
      View nearbyPoisView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPoisView == null) {
        break missingId;
      }

      id = R.id.primaryEcProductsView;
      PoiInfoEcProductsView primaryEcProductsView = ViewBindings.findChildViewById(rootView, id);
      if (primaryEcProductsView == null) {
        break missingId;
      }

      id = R.id.secondaryEcProductsView;
      PoiInfoEcProductsView secondaryEcProductsView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEcProductsView == null) {
        break missingId;
      }

      // Every lookup above succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new PoiInfoDialogFragmentV2Binding((ConstraintLayout) rootView, commentView, rootConstraintLayout, appBarView, nestedScrollView, tabLayoutView, bottomBarView, imageGridView, nameAndScoreView, toolsBarView, composeView, introductionView, poiProductsView, nearByProductsView, nearByRecommendView, linkTextView, swipeRefreshLayout, backButton, shareButton, favoriteButton, footerView, recyclerView, nameTextView, secondaryNameTextView, translationButton, tagContainer, introductionLayout, mapLayout, urlTextView, phoneLayout, addressTextView, introductionTextView, phoneTextView, urlLayout, openTimeLayout, parkingLayout, tabLayout, primaryButton, secondaryButton, imageButton, poiInfoTabLayoutView, tabContainer, nearbyPoisView, primaryEcProductsView, secondaryEcProductsView);
    }
    // Reached only after a break, with id holding the first missing child. getResourceName gives
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
