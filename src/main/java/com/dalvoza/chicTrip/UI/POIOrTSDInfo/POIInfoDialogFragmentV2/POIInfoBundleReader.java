/*
 * Static helpers read typed values out of a Bundle by fixed string keys, plus two platform helpers
 * for package-resolution flags and reverse geocoding. Each getter calls the class-checked overload
 * of getSerializable or getParcelable, which yields null when the key is missing, holds null, or
 * holds a value of another class. Results come back widened to Serializable or Object, so the
 * caller casts them. The keys must match exactly what the sender put into the Bundle.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.TSDInfoModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum;
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAddToAssignationItineraryModel;
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.DataModel.CollectListItineraryModel;
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject;
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel;
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.DataModel.EditProfileItemEnum;
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel;
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarObject;
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject;
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject;
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject;
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop.RentCarInfoEntryPointInfo;
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIPollingJobObject;
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragmentViewTypeEnum;
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostYOXIConfirmTripRequest;
import com.dalvoza.chicTrip.UtilService.FunctionService.GeocodeResultAdapter;
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media;
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialGAModel;
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointEnum;
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static methods and keeps no state, so calls may come in any order.
 */
public abstract class POIInfoBundleReader {

    /**
     * The check is against the raw HashMap class only, so the key and value types inside the map
     * are not verified and must be trusted by the caller's cast.
     */
    public static Serializable getItineraryTSDsHashMap(final Bundle b) {
        return b.getSerializable("mItineraryTSDsHashMap", HashMap.class);
    }

    public static Serializable getViewTypeEnum(final Bundle b) {
        return b.getSerializable("mViewTypeEnum", SearchDestinationFragmentViewTypeEnum.class);
    }

    public static Serializable getPageType(final Bundle b) {
        return b.getSerializable("mPageType", POIInfoPageTypeEnum.class);
    }

    /**
     * Bitmap is read as a Parcelable, so the whole image travels inside the Bundle rather than as
     * a reference.
     */
    public static Object getCoverFrameBitmap(final Bundle b) {
        return b.getParcelable("mCoverFrameBitmap", Bitmap.class);
    }

    public static Serializable getUIState(final Bundle b) {
        return b.getSerializable("mUIState", PreviewMaterialsUIStateEnum.class);
    }

    public static Object getUploadMedia(final Bundle b) {
        return b.getParcelable("mUploadMedia", Media.class);
    }

    public static Object getIRentStationObject(final Bundle b) {
        return b.getParcelable("mIRentStationObject", IRentStationObject.class);
    }

    public static Object getIRentStationCarObject(final Bundle b) {
        return b.getParcelable("mIRentStationCarObject", IRentStationCarObject.class);
    }

    public static Object getDropOffLatLng(final Bundle b) {
        return b.getParcelable("mDropOffLatLng", LatLng.class);
    }

    public static Object getPostYOXIConfirmTripRequest(final Bundle b) {
        return b.getParcelable("mPostYOXIConfirmTripRequest", PostYOXIConfirmTripRequest.class);
    }

    public static Object getYOXIPollingJobObject(final Bundle b) {
        return b.getParcelable("mYOXIPollingJobObject", YOXIPollingJobObject.class);
    }

    public static Object getYOXITripInfoObject(final Bundle b) {
        return b.getParcelable("mYOXITripInfoObject", YOXITripInfoObject.class);
    }

    /**
     * Three getters read RentCarAttractionInfoObject under different keys (mRentCarAttractionInfo,
     * mCurrentInfo, mAttractionInfo); they are separate entries and do not fall back on one
     * another.
     */
    public static Object getRentCarAttractionInfo(final Bundle b) {
        return b.getParcelable("mRentCarAttractionInfo", RentCarAttractionInfoObject.class);
    }

    /**
     * A File is read through the Serializable path, so only the path object is restored, not the
     * file's contents.
     */
    public static Serializable getUploadFile(final Bundle b) {
        return b.getSerializable("mUploadFile", File.class);
    }

    public static Object getUploadMaterialGAModel(final Bundle b) {
        return b.getParcelable("mUploadMaterialGAModel", UploadMaterialGAModel.class);
    }

    /**
     * This key has no leading m, unlike its neighbours; the writer must use exactly
     * "addToAssignationItinerary" or this returns null.
     */
    public static Serializable getAddToAssignationItinerary(final Bundle b) {
        return b.getSerializable("addToAssignationItinerary", CollectListAddToAssignationItineraryModel.class);
    }

    public static Serializable getCollectListItemObject(final Bundle b) {
        return b.getSerializable("mCollectListItemObject", CollectListItemObject.class);
    }

    public static Object getEditProfileDataModel(final Bundle b) {
        return b.getParcelable("mEditProfileDataModel", EditProfileDataModel.class);
    }

    public static Serializable getCreateCollectListBuryPointEnum(final Bundle b) {
        return b.getSerializable("mCreateCollectListBuryPointEnum", CollectListBuryPointEnum.class);
    }

    public static Object getFanAndTrackingModel(final Bundle b) {
        return b.getParcelable("mFanAndTrackingModel", FanAndTrackingModel.class);
    }

    public static Serializable getCollectListItineraryModel(final Bundle b) {
        return b.getSerializable("mCollectListItineraryModel", CollectListItineraryModel.class);
    }

    /**
     * Despite the generic key name, the value must be a RentCarItineraryObject; any other stored
     * type yields null.
     */
    public static Object getItineraryObject(final Bundle b) {
        return b.getParcelable("mItineraryObject", RentCarItineraryObject.class);
    }

    public static Serializable getEditProfileItemEnum(final Bundle b) {
        return b.getSerializable("mEditProfileItemEnum", EditProfileItemEnum.class);
    }

    public static Object getCurrentInfo(final Bundle b) {
        return b.getParcelable("mCurrentInfo", RentCarAttractionInfoObject.class);
    }

    public static Object getEntryPointInfo(final Bundle b) {
        return b.getParcelable("mEntryPointInfo", RentCarInfoEntryPointInfo.class);
    }

    public static Object getAttractionInfo(final Bundle b) {
        return b.getParcelable("mAttractionInfo", RentCarAttractionInfoObject.class);
    }

    /**
     * TSDInfoModel comes from the older POIInfoDialogFragment data model but is read with the same
     * Parcelable lookup.
     */
    public static Object getTSDInfoModel(final Bundle b) {
        return b.getParcelable("mTSDInfoModel", TSDInfoModel.class);
    }

    /**
     * A flag value of 0 sets no optional resolve flags, so PackageManager queries using it apply
     * only their default matching.
     */
    public static PackageManager.ResolveInfoFlags getDefaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Asks for at most one address for the given coordinates. The callback overload returns at
     * once with nothing, and the result or error arrives later through the adapter, so callers
     * must not expect data when this method returns.
     */
    public static void reverseGeocode(Geocoder geocoder,
                               double latitude,
                               double longitude,
                               GeocodeResultAdapter adapter) {
        // The literal 1 is the maximum number of results requested.
        geocoder.getFromLocation(latitude, longitude, 1, adapter);
    }
}
