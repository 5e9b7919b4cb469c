/*
 * Decides, for a list adapter that uses DiffUtil, whether two entries are the same item and
 * whether their shown content changed. The viewType fixed at construction picks one of 29 model
 * classes, and any other value picks Bitmap. DiffUtil calls areItemsTheSame on candidate pairs
 * first and calls areContentsTheSame only for pairs reported as the same, so each branch number
 * must mean the same model class in both methods. viewType must match the list's real element
 * type, or the first comparison throws ClassCastException.
 */
package app.rx

import android.graphics.Bitmap

import androidx.recyclerview.widget.DiffUtil

import app.explore.model.ClassificationObject
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultBestSortResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel.DayTSDData
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataOpenTimeObject
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UI.IxvoZaSupport.DataModel.IxvoZaObject
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import app.fan.FanAndTrackingObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem
import app.search.model.KeywordModel
import app.search.model.SystemKeywordsItemModel

/** Diff callback shared by several lists; [viewType] selects the item kind being compared. */
class ItemDiffCallback2<T : Any>(val viewType: Int) : DiffUtil.ItemCallback<T>() {

    /**
     * This is the identity step. Most numbered branches compare one key field, so an entry whose
     * other fields change is still matched and later rebound in place. Branches that compare with
     * equals treat any field change as a different item, which DiffUtil reports as a removal plus
     * an insertion rather than a change.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // The branch is chosen by viewType alone and never by the items' runtime class, so one
        // callback instance cannot diff a list that mixes model classes.
        return when (viewType) {
            // Branches 0, 1, 3, 7, 12, 16, 17 and 19 use whole-object equals here, so for them
            // identity and content are the same test.
            0 -> {
                (oldItem as ItineraryItem).equals(newItem as ItineraryItem)
            }
            1 -> {
                (oldItem as ClassificationObject).equals(newItem as ClassificationObject)
            }
            // Members match on memberId alone, so a member whose other fields were edited keeps
            // its row and is only rebound.
            2 -> {
                (oldItem as FanAndTrackingObject).memberId == (newItem as FanAndTrackingObject).memberId
            }
            3 -> {
                (oldItem as ItineraryInfoDayDataModel).equals(newItem as ItineraryInfoDayDataModel)
            }
            // Keyword names are compared with Kotlin ==, which is null-safe and calls
            // String.equals; two entries with equal names count as one item whatever their other
            // fields hold.
            4 -> {
                (oldItem as KeywordModel).name == (newItem as KeywordModel).name
            }
            5 -> {
                (oldItem as ExpertTourLocationObject).locationKey == (newItem as ExpertTourLocationObject).locationKey
            }
            // Entries of this kind are told apart only by icon, so two entries sharing an icon are
            // taken as the same item.
            6 -> {
                (oldItem as IxvoZaObject).icon == (newItem as IxvoZaObject).icon
            }
            7 -> {
                (oldItem as CommentListObject).equals(newItem as CommentListObject)
            }
            8 -> {
                (oldItem as TSDListObject).id == (newItem as TSDListObject).id
            }
            9 -> {
                (oldItem as ECProductObject).id == (newItem as ECProductObject).id
            }
            10 -> {
                (oldItem as ItineraryInfoTsdDataModel).tsdId == (newItem as ItineraryInfoTsdDataModel).tsdId
            }
            11 -> {
                (oldItem as OneClickSortingGenerateResultModel).travelScheduleId == (newItem as OneClickSortingGenerateResultModel).travelScheduleId
            }
            12 -> {
                (oldItem as SystemKeywordsItemModel).equals(newItem as SystemKeywordsItemModel)
            }
            13 -> {
                (oldItem as HomeECProductCategory).name == (newItem as HomeECProductCategory).name
            }
            // Branches 9, 14 and 15 apply the same ECProductObject checks in both methods, so
            // these three values give identical diff results for identical data.
            14 -> {
                (oldItem as ECProductObject).id == (newItem as ECProductObject).id
            }
            15 -> {
                (oldItem as ECProductObject).id == (newItem as ECProductObject).id
            }
            16 -> {
                (oldItem as AreaDetailModel).equals(newItem as AreaDetailModel)
            }
            17 -> {
                (oldItem as AreaModel).equals(newItem as AreaModel)
            }
            18 -> {
                (oldItem as POIInfoDataOpenTimeObject).code == (newItem as POIInfoDataOpenTimeObject).code
            }
            19 -> {
                (oldItem as ItineraryInfoTsdDataModel).equals(newItem as ItineraryInfoTsdDataModel)
            }
            // Branches 20 and 21 are likewise identical: both match OneClickSortingModel by
            // travelScheduleId and compare content with equals.
            20 -> {
                (oldItem as OneClickSortingModel).travelScheduleId == (newItem as OneClickSortingModel).travelScheduleId
            }
            21 -> {
                (oldItem as OneClickSortingModel).travelScheduleId == (newItem as OneClickSortingModel).travelScheduleId
            }
            22 -> {
                (oldItem as POIInfoDataMaterialObject).id == (newItem as POIInfoDataMaterialObject).id
            }
            23 -> {
                (oldItem as ClassificationInfoObject).id == (newItem as ClassificationInfoObject).id
            }
            24 -> {
                (oldItem as ItineraryDataModel).id == (newItem as ItineraryDataModel).id
            }
            25 -> {
                (oldItem as OneClickSortingGenerateResultBestSortResultModel).resultType == (newItem as OneClickSortingGenerateResultBestSortResultModel).resultType
            }
            // Media entries match by uri, so the same uri in the old and new list is treated as
            // one item even if other MediaInfo fields differ.
            26 -> {
                (oldItem as MediaInfo).uri == (newItem as MediaInfo).uri
            }
            27 -> {
                (oldItem as OneClickSortingGenerateResultTSDModel).tsdId == (newItem as OneClickSortingGenerateResultTSDModel).tsdId
            }
            28 -> {
                (oldItem as DayTSDData).tsdId == (newItem as DayTSDData).tsdId
            }
            else -> {
                // Every viewType outside 0 to 28, including negatives, reaches this branch and
                // needs Bitmap items. Bitmaps match when width, height and Bitmap.Config are all
                // equal, so two 100x100 ARGB_8888 bitmaps match whatever their pixels.
                val old = oldItem as Bitmap
                val new = newItem as Bitmap
                (old.width == new.width && old.height == new.height && old.config == new.config)
            }
        }
    }

    /**
     * This is the content step, reached only for pairs that areItemsTheSame accepted. Every
     * numbered branch uses the model's equals, so a class without an equals override falls back to
     * reference identity and is rebound whenever a new instance arrives. The Bitmap branch uses
     * sameAs, which also compares pixel data.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (viewType) {
            0 -> {
                (oldItem as ItineraryItem).equals(newItem as ItineraryItem)
            }
            1 -> {
                (oldItem as ClassificationObject).equals(newItem as ClassificationObject)
            }
            // Unlike the memberId identity check, this compares whole objects, so an edited member
            // with an unchanged id gets a change notification instead of a move.
            2 -> {
                (oldItem as FanAndTrackingObject).equals(newItem as FanAndTrackingObject)
            }
            3 -> {
                (oldItem as ItineraryInfoDayDataModel).equals(newItem as ItineraryInfoDayDataModel)
            }
            4 -> {
                (oldItem as KeywordModel).equals(newItem as KeywordModel)
            }
            5 -> {
                (oldItem as ExpertTourLocationObject).equals(newItem as ExpertTourLocationObject)
            }
            6 -> {
                (oldItem as IxvoZaObject).equals(newItem as IxvoZaObject)
            }
            7 -> {
                (oldItem as CommentListObject).equals(newItem as CommentListObject)
            }
            8 -> {
                (oldItem as TSDListObject).equals(newItem as TSDListObject)
            }
            9 -> {
                (oldItem as ECProductObject).equals(newItem as ECProductObject)
            }
            10 -> {
                (oldItem as ItineraryInfoTsdDataModel).equals(newItem as ItineraryInfoTsdDataModel)
            }
            11 -> {
                (oldItem as OneClickSortingGenerateResultModel).equals(newItem as OneClickSortingGenerateResultModel)
            }
            12 -> {
                (oldItem as SystemKeywordsItemModel).equals(newItem as SystemKeywordsItemModel)
            }
            13 -> {
                (oldItem as HomeECProductCategory).equals(newItem as HomeECProductCategory)
            }
            14 -> {
                (oldItem as ECProductObject).equals(newItem as ECProductObject)
            }
            15 -> {
                (oldItem as ECProductObject).equals(newItem as ECProductObject)
            }
            16 -> {
                (oldItem as AreaDetailModel).equals(newItem as AreaDetailModel)
            }
            17 -> {
                (oldItem as AreaModel).equals(newItem as AreaModel)
            }
            18 -> {
                (oldItem as POIInfoDataOpenTimeObject).equals(newItem as POIInfoDataOpenTimeObject)
            }
            19 -> {
                (oldItem as ItineraryInfoTsdDataModel).equals(newItem as ItineraryInfoTsdDataModel)
            }
            20 -> {
                (oldItem as OneClickSortingModel).equals(newItem as OneClickSortingModel)
            }
            21 -> {
                (oldItem as OneClickSortingModel).equals(newItem as OneClickSortingModel)
            }
            22 -> {
                (oldItem as POIInfoDataMaterialObject).equals(newItem as POIInfoDataMaterialObject)
            }
            23 -> {
                (oldItem as ClassificationInfoObject).equals(newItem as ClassificationInfoObject)
            }
            24 -> {
                (oldItem as ItineraryDataModel).equals(newItem as ItineraryDataModel)
            }
            25 -> {
                (oldItem as OneClickSortingGenerateResultBestSortResultModel).equals(newItem as OneClickSortingGenerateResultBestSortResultModel)
            }
            26 -> {
                (oldItem as MediaInfo).equals(newItem as MediaInfo)
            }
            27 -> {
                (oldItem as OneClickSortingGenerateResultTSDModel).equals(newItem as OneClickSortingGenerateResultTSDModel)
            }
            28 -> {
                (oldItem as DayTSDData).equals(newItem as DayTSDData)
            }
            else -> {
                (oldItem as Bitmap).sameAs(newItem as Bitmap)
            }
        }
    }
}
