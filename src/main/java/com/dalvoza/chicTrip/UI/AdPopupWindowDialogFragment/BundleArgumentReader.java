/*
 * Reads typed values back out of argument Bundles by fixed string keys, using the class-checked
 * getParcelable and getSerializable overloads that Bundle offers from API level 33. Each reader is
 * a static one-line lookup with no shared state, so calls can come in any order. A reader returns
 * null when its key is missing, holds null, or holds a value of another class. Readers return
 * Object or Serializable, so callers must null-check and cast. Each key string must match,
 * character for character, the one used when the Bundle was written.
 */
package com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.dalvoza.chicTrip.UI.CustomGallery.model.CustomGalleryOptionActions;
import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.GooglePoiInfoObject;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject;
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.ExploreTourTourGuideOptionObject;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.ItineraryMapFindAttractionObject;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum;
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.PopupWindowAdObject;
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum;
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel;
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject;
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject;
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoFragmentModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel;
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Album;
import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum;
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declared abstract so it cannot be created directly; every member is static.
 */
public abstract class BundleArgumentReader
{
	/**
	 * Wraps MATCH_DEFAULT_ONLY in the flags object that the API 33 PackageManager query overloads
	 * take. A lookup using it then matches only activities that accept the default category, which
	 * is what an implicit intent started with startActivity needs.
	 */
	@NonNull
	public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags()
	{
		return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
	}

	/**
	 * Returns the PopupWindowAdObject stored under mPopupWindowAd typed only as Object, so a
	 * caller that needs its fields must cast it after the null check.
	 */
	@Nullable
	public static Object readPopupWindowAd(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mPopupWindowAd", PopupWindowAdObject.class);
	}

	/**
	 * Yields a MyProFileMessageTabEnum constant or null. Enum deserialisation keeps constant
	 * identity, so callers can compare the result with == against the enum's constants.
	 */
	@Nullable
	public static Serializable readPageType(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mPageType", MyProFileMessageTabEnum.class);
	}

	@Nullable
	public static Object readTargetCommentObject(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mTargetCommentObject", CommentObject.class);
	}

	@Nullable
	public static Object readExpertItineraryObject(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mExpertItineraryObject", ExpertItineraryObject.class);
	}

	/**
	 * This key starts with a lower-case my prefix rather than the m prefix used elsewhere, so the
	 * writer must use exactly myHotaiPointDataModel for this read to find it.
	 */
	@Nullable
	public static Serializable readHotaiPointDataModel(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("myHotaiPointDataModel", MyHotaiPointDataModel.class);
	}

	@Nullable
	public static Serializable readEcProductSortConditionEnum(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mECProductSortConditionEnum", ECProductSortConditionEnum.class);
	}

	@Nullable
	public static Object readGooglePoiInfoObject(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mGooglePoiInfoObject", GooglePoiInfoObject.class);
	}

	/**
	 * Only the outer ArrayList class is checked. Because generics are erased, element types are
	 * not verified, so a wrong element type surfaces later as a ClassCastException when an item is
	 * cast and used.
	 */
	@Nullable
	public static Serializable readClassificationList(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mMyClassificationData", ArrayList.class);
	}

	@Nullable
	public static Serializable readSortPoiModeEnum(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mSortPOIModeEnum", SortPOIModeEnum.class);
	}

	/**
	 * Album is read as a Parcelable from mAlbum. After the arguments have been parcelled, for
	 * example on recreation, the returned instance is rebuilt from the parcel and is not the
	 * object the writer stored.
	 */
	@Nullable
	public static Object readAlbum(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mAlbum", Album.class);
	}

	/**
	 * The key here is sort_type rather than an m-prefixed name, so the writer must use that exact
	 * string or this returns null.
	 */
	@Nullable
	public static Object readCommentSortType(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("sort_type", CommentSortTypeEnum.class);
	}

	@Nullable
	public static Object readPoiInfoModel(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mPoi", POIInfoModel.class);
	}

	@Nullable
	public static Object readPoiGaModel(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mPOIInfoGAModel", POIInfoGAModel.class);
	}

	@Nullable
	public static Object readYoxiSelteTorListObject(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mYOXISelteTorListObject", YOXISelteTorListObject.class);
	}

	@Nullable
	public static Object readIRentOrderListObject(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mIRentOrderListObject", IRentOrderListObject.class);
	}

	@Nullable
	public static Object readAirportTransferOrderListObject(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mAirportTransferOrderListObject", AirportTransferOrderListObject.class);
	}

	/**
	 * LatLng from the Google Maps library is Parcelable, so the centre coordinate travels through
	 * the arguments with no wrapper type.
	 */
	@Nullable
	public static Object readCenterLatLon(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mCenterLatLon", LatLng.class);
	}

	@Nullable
	public static Object readOneClickSortingModel(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mOneClickSortingModel", OneClickSortingModel.class);
	}

	@Nullable
	public static Object readItineraryMapFindAttractionObject(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mMapFindAttractionObject", ItineraryMapFindAttractionObject.class);
	}

	/**
	 * Option data sits under mOptionData and its type under mOptionType, two keys read
	 * independently by this method and readItineraryListOptionsEnum, so either result can be null
	 * while the other is present.
	 */
	@Nullable
	public static Object readItineraryListOptionModel(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mOptionData", ItineraryListOptionModel.class);
	}

	@Nullable
	public static Object readCustomGalleryOptionActions(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mOptionActions", CustomGalleryOptionActions.class);
	}

	@Nullable
	public static Serializable readItineraryListOptionsEnum(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mOptionType", ItineraryListOptionsEnum.class);
	}

	/**
	 * The key mFilterOptions does not follow the class name ExploreTourTourGuideOptionObject, so
	 * look up the writer by this key string, not by type.
	 */
	@Nullable
	public static Object readFilterOptions(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mFilterOptions", ExploreTourTourGuideOptionObject.class);
	}

	/**
	 * This POI model and the one read by readPoiInfoDataObject come through getSerializable, while
	 * readPoiInfoModel uses getParcelable. Each reader must name the same class its writer stored
	 * under that key, or the class check yields null.
	 */
	@Nullable
	public static Serializable readPoiInfoFragmentModel(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mPoiInfoObj", POIInfoFragmentModel.class);
	}

	@Nullable
	public static Serializable readPoiInfoDataObject(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mInfoData", POIInfoDataObject.class);
	}

	@Nullable
	public static Serializable readPickVisualMediaEnum(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mPickVisualMediaEnum", PickVisualMediaEnum.class);
	}

	@Nullable
	public static Object readFlightItinerariesModel(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mFlightItinerariesModel", FlightItinerariesModel.class);
	}

	@Nullable
	public static Object readFindFlightRequest(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mFindFlightRequest", FindFlightRequest.class);
	}

	@Nullable
	public static Object readItineraryAddPOIMapModel(@NonNull Bundle bundle)
	{
		return bundle.getParcelable("mItineraryAddPOIMapModel", ItineraryAddPOIMapModel.class);
	}

	/**
	 * Returns an IntroductionHeightModelEnum constant or null, so a caller that picks a height
	 * from it needs a fallback for the null case.
	 */
	@Nullable
	public static Serializable readHeightModel(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mHeightModel", com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum.class);
	}

	/**
	 * Reads the POIInfoDataMaterialObject under mMaterial. Like every reader here, it checks only
	 * the top-level class, not the contents.
	 */
	@Nullable
	public static Serializable readMaterial(@NonNull Bundle bundle)
	{
		return bundle.getSerializable("mMaterial", com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject.class);
	}
}
