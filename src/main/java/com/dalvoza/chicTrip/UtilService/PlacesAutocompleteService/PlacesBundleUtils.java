/*
 * Groups static one-call wrappers over Android framework APIs. They cover text layout building
 * (LineBreakConfig, BoringLayout and StaticLayout line breaking), asynchronous Geocoder lookup,
 * and typed reads of Serializable or Parcelable values from a Bundle under fixed keys. Each
 * wrapper passes its arguments straight through and returns the framework result unchanged.
 */
package com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService;

import android.graphics.text.LineBreakConfig;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.DataModel.ItineraryTSDEditCategoryModel;
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationDataModel;
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel.MyNeedTransferOtpDataModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.DataModel.HowToGoInfo;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel;
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum;
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.DataModel.LorleNexObject;

import java.io.Serializable;

public abstract class PlacesBundleUtils {

    public static LineBreakConfig.Builder createLineBreakConfigBuilder()
    {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics getBoringMetrics(
            CharSequence text, TextPaint paint, TextDirectionHeuristic textDir)
    {
        // The fourth argument, true, turns on fallback line spacing for the measurement. Passing
        // null for metrics lets the framework allocate a new Metrics object. The result is null
        // when the text is not boring, for example when it spans several lines.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment align,
            float spacingMultiplier,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePadding,
            boolean useFallbackLineSpacing,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth)
    {
        // The constructor takes useFallbackLineSpacing last, after ellipsize and ellipsizedWidth,
        // unlike this method's own parameter order.
        return new BoringLayout(
                text,
                paint,
                width,
                align,
                spacingMultiplier,
                spacingAdd,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing);
    }

    /**
     * The class argument makes the framework return null when no value of that type is stored
     * under the key. A missing key or a mismatched type therefore reads as null, not as an error.
     */
    public static Serializable getItineraryClassificationModel(Bundle bundle)
    {
        // Every key string in these getters must match the one used when the Bundle was filled; a
        // typo gives null rather than an exception.
        return bundle.getSerializable("mLabel", ItineraryClassificationDataModel.class);
    }

    public static Object getPoiCommentModel(Bundle bundle)
    {
        // The value is read as POICommentItemModel but returned as Object, so callers cast it
        // back.
        return bundle.getParcelable("comment_model", POICommentItemModel.class);
    }

    public static void geocodeLocationName(
            Geocoder geocoder, String locationName, PlacesGeocodeListener listener)
    {
        // Asks for at most one match (maxResults 1). The method returns before any result exists,
        // and the listener gets the address list later.
        geocoder.getFromLocationName(locationName, 1, listener);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config)
    {
        // Only layouts built from this builder afterwards pick up the config.
        builder.setLineBreakConfig(config);
    }

    public static Serializable getCollectColorEnum(Bundle bundle)
    {
        return bundle.getSerializable("mCollectColorEnum", CollectColorEnum.class);
    }

    public static Object getCategoryModel(Bundle bundle)
    {
        // As with the other Parcelable getters, a missing or wrongly typed entry yields null.
        return bundle.getParcelable("mCategory", ItineraryTSDEditCategoryModel.class);
    }

    public static Serializable getCollaborationMemberModel(Bundle bundle)
    {
        return bundle.getSerializable("mCollaborationMemberDataModel", CollaborationMemberDataModel.class);
    }

    public static Object getLorleNexObject(Bundle bundle)
    {
        return bundle.getParcelable("mLorleNexObject", LorleNexObject.class);
    }

    public static Object getHowToGoInfo(Bundle bundle)
    {
        return bundle.getParcelable("mInfoData", HowToGoInfo.class);
    }

    public static Object getMyNeedTransferDataModel(Bundle bundle)
    {
        return bundle.getParcelable("mMyNeedTransferObjectData", MyNeedTransferOtpDataModel.class);
    }

}
