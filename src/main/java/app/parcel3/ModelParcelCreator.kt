/*
 * Rebuilds many different app models from an Android Parcel through one generic
 * Parcelable.Creator, with the integer kind passed at construction choosing both how a parcel is
 * read and which array type is allocated. createFromParcel hands off to read, which pulls values
 * one after another in the exact order the model's fields were written and passes nested objects
 * to their own creators. newArray hands off to arrayFor, which allocates a null-filled array of
 * the matching model class. Both when expressions send an unlisted kind to TSDInfoModel, so adding
 * a model means adding a branch with the same number to each.
 */
package app.parcel3

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.UI.CustomGallery.model.CustomGalleryOptionActions
import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.GooglePoiInfoObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingTSDListModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultBestSortResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.TSDOpenTimeNoticeModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel.DayTSDData
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.AppConfigModel
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.PopupWindowAdMediaObject
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.PopupWindowAdObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListStateEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.TSDInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.AuthorityEventObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.NearByExpertTourLocationObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.OwnerObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataLocationDescriptionObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataLocationObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataOpenTimeObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.PoiMarkObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TopLevelVisitObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.VisitObject
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.DataModel.LorleNexObject
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIPollingJobObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo

/** Parcelable creator shared by several models; [type] selects which model is read. */
class ModelParcelCreator<T>(val type: Int) : Parcelable.Creator<T> {
    // Each model's CREATOR is typed by its own class; the kind picks the branch.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = read(source) as T

    /**
     * Generics are erased at runtime, so this cast is not checked, but the array arrayFor returns
     * has the model's own element class, such as POIInfoDataMaterialObject[] for kind 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayFor(size) as Array<T>

    /**
     * Each branch reads fields in wire order, because a Parcel has only one read cursor and
     * arguments are evaluated left to right. Booleans are sent as ints, where any non-zero value
     * means true. Lists are sent as a count and then that many items, and repeat runs zero times
     * for a count of 0 or less.
     */
    private fun read(source: Parcel): Any = when(type) {
        // The 28 reads must match the writer one for one; adding or dropping a read here shifts
        // every later field. The owner and visit objects are read inline by their own creators,
        // between the two boolean flags.
        0 -> POIInfoDataMaterialObject(
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                OwnerObject.CREATOR.createFromParcel(source),
                VisitObject.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt().let { if (it != 0) parcelableCreator<MediaInfo>().createFromParcel(source) else null })

        // Eight strings, then a string list. createStringArrayList gives null when the stored
        // count is negative, so the last field can be null.
        1 -> POIInfoDataOpenTimeObject(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList())
        // The largest layout. A material object comes first, then scalars, then three nested
        // lists, each written as a count and items, then doubles and longs, and nested objects in
        // between. Any nested creator that reads a different number of values than its writer
        // wrote shifts every later field here.
        2 -> POIInfoModel(
                POIInfoDataMaterialObject.CREATOR.createFromParcel(source),
                source.readLong(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                POIInfoDataLocationDescriptionObject.CREATOR.createFromParcel(source),
                source.createStringArrayList(),
                ArrayList<POIInfoDataOpenTimeObject>().apply { repeat(source.readInt()) { add(POIInfoDataOpenTimeObject.CREATOR.createFromParcel(source)) } },
                ArrayList<TagObject>().apply { repeat(source.readInt()) { add(TagObject.CREATOR.createFromParcel(source)) } },
                NearByExpertTourLocationObject.CREATOR.createFromParcel(source),
                AdvertiseObject.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readLong(),
                source.readLong(),
                source.readString(),
                source.readInt(),
                POIInfoDataLocationObject.CREATOR.createFromParcel(source),
                TopLevelVisitObject.CREATOR.createFromParcel(source),
                ArrayList<POIInfoDataMaterialObject>().apply { repeat(source.readInt()) { add(POIInfoDataMaterialObject.CREATOR.createFromParcel(source)) } },
                OwnerObject.CREATOR.createFromParcel(source),
                source.readString(),
                AuthorityEventObject.CREATOR.createFromParcel(source),
                source.readString(),
                source.readLong(),
                source.readString(),
                PoiMarkObject.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readInt(),
                source.readString())
        // Two strings, in constructor order.
        3 -> PoiMarkObject(
                source.readString(),
                source.readString())
        // Two strings, in constructor order.
        4 -> TagObject(
                source.readString(),
                source.readString())
        // A string, then a boolean sent as an int.
        5 -> TopLevelVisitObject(
                source.readString(),
                source.readInt() != 0)
        // Same layout as kind 5: a string and an int flag.
        6 -> VisitObject(
                source.readString(),
                source.readInt() != 0)

        // The state enum is sent as its name. A null name fails the !! with a
        // NullPointerException, and a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        8 ->YOXISelteTorListObject(
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readInt(),
                YOXISelteTorListStateEnum.valueOf(source.readString()!!))
        // Wire order is list, three strings, int, long. The constructor takes string, int, long,
        // string, string, list, so reading straight into it would assign the values to the wrong
        // fields.
        11 -> {
            // The list is written first, ahead of the fields that precede it in the constructor
            val tsdList = ArrayList<OneClickSortingTSDListModel>().apply { repeat(source.readInt()) { add(OneClickSortingTSDListModel.CREATOR.createFromParcel(source)) } }
            // These three strings are read into locals before the constructor call, so that the
            // int and long read inside the call come after them on the wire.
            val firstString = source.readString()
            val secondString = source.readString()
            val thirdString = source.readString()
            // Only the int and long are read here, and they land in the second and third slots.
            // For a parcel holding [1 item, "a", "b", "c", 5, 9L], the result is ("a", 5, 9L, "b",
            // "c", [item]).
            OneClickSortingModel(
                    firstString,
                    source.readInt(),
                    source.readLong(),
                    secondString,
                    thirdString,
                    tsdList)
        }
        // The int comes first on the wire but is the second constructor argument, so it is read
        // ahead into a local.
        12 -> {
            val number = source.readInt()
            // After the int come one string, the second string and three int flags, matching the
            // constructor order around the buffered number.
            OneClickSortingTSDListModel(
                    source.readString(),
                    number,
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt()!= 0)
        }
        // Items are rebuilt through the creator that parcelize generates for
        // HomeECProductCategoryItem. The two trailing flags are read only after the whole list has
        // been consumed.
        13 -> HomeECProductCategory(
                source.readString(),
                ArrayList<HomeECProductCategoryItem>().apply { repeat(source.readInt()) { add(parcelableCreator<HomeECProductCategoryItem>().createFromParcel(source)) } },
                source.readInt()!= 0,
                source.readInt()!= 0)
        // Two strings and a flag.
        14 -> HomeECProductCategoryItem(
                source.readString(),
                source.readString(),
                source.readInt()!= 0)
        // An int, then a count-prefixed list of categories, each read through the generated
        // HomeECProductCategory creator.
        15 -> HomeECProductConfigObject(
                source.readInt(),
                ArrayList<HomeECProductCategory>().apply { repeat(source.readInt()) { add(parcelableCreator<HomeECProductCategory>().createFromParcel(source)) } })
        // The list of TSD results sits between the first two fields and the last two flags. Its
        // count must be read before its items.
        16 -> OneClickSortingGenerateResultBestSortResultModel(
                source.readString(),
                source.readInt()!=0,
                source.readString(),
                ArrayList<OneClickSortingGenerateResultTSDModel>().apply { repeat(source.readInt()) { add(parcelableCreator<OneClickSortingGenerateResultTSDModel>().createFromParcel(source)) } },
                source.readInt()!=0,
                source.readInt()!=0)
        // A count-prefixed list of best-sort results, then one more best-sort result read on its
        // own, then a trailing long. The single result is not nullable here, so the writer must
        // always emit it.
        17 -> OneClickSortingGenerateResultModel (
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readLong(),
                ArrayList<OneClickSortingGenerateResultBestSortResultModel>().apply { repeat(source.readInt()) { add(parcelableCreator<OneClickSortingGenerateResultBestSortResultModel>().createFromParcel(source)) } },
                parcelableCreator<OneClickSortingGenerateResultBestSortResultModel>().createFromParcel(source),
                source.readLong())
        // Fifteen fields. The open-time notice is read inline after the first int, through its
        // generated creator, and the rest resume right after it.
        18 -> OneClickSortingGenerateResultTSDModel (
                source.readString(),
                source.readString(),
                source.readString(),
                source.readDouble(),
                source.readDouble(),
                source.readInt(),
                parcelableCreator<TSDOpenTimeNoticeModel>().createFromParcel(source),
                source.readString(),
                source.readInt()!=0,
                source.readInt()!=0,
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt())
        // Two strings.
        19 -> TSDOpenTimeNoticeModel(source.readString(), source.readString())
        // Two strings and a flag.
        20 -> ClassificationInfoObject(
                source.readString(),
                source.readString(),
                source.readInt()!=0)
        // An int, two strings and a flag.
        21 -> AppConfigModel(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt()!=0
        )
        // The two media objects are read with Java serialization rather than as Parcelables, and
        // each is cast to a nullable type, so a null written there gives null.
        22 -> PopupWindowAdObject(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() !=0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readSerializable() as PopupWindowAdMediaObject?,
                source.readSerializable() as PopupWindowAdMediaObject?)
        // A string list followed by a string. The list can be null, as in kind 1.
        23 -> LorleNexObject(source.createStringArrayList(), source.readString())
        // Two int-encoded flags.
        24 -> CustomGalleryOptionActions(source.readInt()!=0, source.readInt()!=0)
        // The emoji list is sent as a count and then one enum name per entry. A null or unknown
        // name makes this read throw, as in kind 8.
        25 -> ExpertCollectListDetailOverviewObject(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                ArrayList<EmojiEnum>().apply { repeat(source.readInt()) { add(EmojiEnum.valueOf(source.readString()!!)) } },
                source.readInt(),
                source.readLong(),
                source.readString(),
                source.readInt())
        // The third and fourth values are nullable doubles. Each is preceded by a presence int: 0
        // gives null and consumes nothing more, anything else reads the double. For example, [0,
        // 1, 2.5] gives null and then 2.5.
        26 -> YOXIPollingJobObject(
                source.readString(),
                source.readDouble(),
                source.readDouble(),
                source.readInt().let { if (it == 0) null else source.readDouble() },
                source.readInt().let { if (it == 0) null else source.readDouble() },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()!=0)
        // Two strings, latitude and longitude doubles, then two strings.
        27 ->GooglePoiInfoObject(
                source.readString(),
                source.readString(),
                source.readDouble(),
                source.readDouble(),
                source.readString(),
                source.readString())

        // The two strings are asserted non-null, so a parcel holding a null string here throws
        // NullPointerException.
        28 -> {
            val firstString = source.readString()
            val secondString = source.readString()
            val flag = source.readInt()!=0
            // The final int is read inside the call, after the flag, which matches the wire order.
            DayTSDData(firstString!!, secondString!!, flag, source.readInt())
        }

        else -> {
            // Reached for kind 29 and above, for 7, 9 and 10, and for negative kinds. The four
            // strings come before the int on the wire, but the int is the second constructor
            // argument.
            val firstString = source.readString()
            val secondString = source.readString()
            val thirdString = source.readString()
            val fourthString = source.readString()
            // The buffered strings go into slots one, three, four and five, and the int read here
            // fills slot two.
            TSDInfoModel(
                    firstString, source.readInt(), secondString, thirdString, fourthString)
        }
    }

    /**
     * Must return a typed array of the same model that read builds for each kind, so that the cast
     * in newArray gives an array the framework can store those objects in.
     */
    private fun arrayFor(size: Int): Array<out Any?> = when(type) {
        // arrayOfNulls fills every slot with null, and the framework fills them in afterwards.
        0 -> arrayOfNulls<POIInfoDataMaterialObject>(size)
        1 -> arrayOfNulls<POIInfoDataOpenTimeObject>(size)
        2 -> arrayOfNulls<POIInfoModel>(size)
        3 -> arrayOfNulls<PoiMarkObject>(size)
        4 -> arrayOfNulls<TagObject>(size)
        5 -> arrayOfNulls<TopLevelVisitObject>(size)
        6 -> arrayOfNulls<VisitObject>(size)
        // No branches for 7, 9 or 10, just as in read, so those kinds get TSDInfoModel arrays.
        8 -> arrayOfNulls<YOXISelteTorListObject>(size)
        11 -> arrayOfNulls<OneClickSortingModel>(size)
        12 -> arrayOfNulls<OneClickSortingTSDListModel>(size)
        13 -> arrayOfNulls<HomeECProductCategory>(size)
        14 -> arrayOfNulls<HomeECProductCategoryItem>(size)
        15 -> arrayOfNulls<HomeECProductConfigObject>(size)
        16 -> arrayOfNulls<OneClickSortingGenerateResultBestSortResultModel>(size)
        17 -> arrayOfNulls<OneClickSortingGenerateResultModel>(size)
        18 -> arrayOfNulls<OneClickSortingGenerateResultTSDModel>(size)
        19 -> arrayOfNulls<TSDOpenTimeNoticeModel>(size)
        20 -> arrayOfNulls<ClassificationInfoObject>(size)
        21 -> arrayOfNulls<AppConfigModel>(size)
        22 -> arrayOfNulls<PopupWindowAdObject>(size)
        23 -> arrayOfNulls<LorleNexObject>(size)
        24 -> arrayOfNulls<CustomGalleryOptionActions>(size)
        25 -> arrayOfNulls<ExpertCollectListDetailOverviewObject>(size)
        26 -> arrayOfNulls<YOXIPollingJobObject>(size)
        27 -> arrayOfNulls<GooglePoiInfoObject>(size)
        // Same kind-to-class pairing as read, so a DayTSDData array for DayTSDData objects.
        28 -> arrayOfNulls<DayTSDData>(size)

        else -> arrayOfNulls<TSDInfoModel>(size)
    }
}
