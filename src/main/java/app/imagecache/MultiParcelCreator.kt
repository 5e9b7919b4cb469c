/*
 * Rebuilds model objects from an android.os.Parcel, with one integer kind choosing both the field
 * layout that createFromParcel reads and the element type of the array that newArray makes.
 * createFromParcel hands the parcel to read, whose branches pull primitives, strings and nested
 * objects in a fixed order and pass them to the matching constructor. Nested objects and lists go
 * through other types' CREATOR objects and ViewFactories.addFromParcel, so reading one kind can
 * run several others. newArray goes to arrayFor, which makes an all-null array typed by the same
 * kind. The instance holds no state beyond type, so each parcel must have been written in the
 * exact order its branch reads.
 */
package app.imagecache

import kotlinx.parcelize.parcelableCreator
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.HighlightPoiListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryLinkObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDOverviewListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.WeatherInfoObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.TrafficTSDPointModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteDetailModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailList
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailStopModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.IxvoZaRouteDetailModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.DataModel.HowToGoInfo
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import app.helpers.ViewFactories

// Parcelable.Creator shared by several parcelable types; [type] selects which one is created.
class MultiParcelCreator<T>(val type: Int): Parcelable.Creator<T> {
    // Each model's CREATOR is typed by its own class; the kind picks the branch.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = read(parcel) as T

    /**
     * Callers that fill typed arrays depend on this unchecked cast. It is sound only because
     * arrayFor builds an array whose runtime element class is the class that read returns for the
     * same type. Changing one table without the other breaks typed array reads for that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayFor(size) as Array<T>

    /**
     * Reads from the parcel's current position and returns one object for this creator's type.
     * Each branch must consume exactly the values its writer put there, in writer order, so that
     * the position after it returns is where the next value begins. Kotlin evaluates constructor
     * arguments left to right, so inline parcel reads inside an argument list happen in the order
     * they are written.
     */
    private fun read(parcel: Parcel): Any {
        // type is fixed at construction, so every call on one creator takes the same branch.
        when (type) {
            0 -> {
                // This is the layout of Coil's MemoryCache.Key: the key string, an extra count,
                // then that many key/value string pairs. The !! turns a null string into a
                // NullPointerException rather than a key with no text.
                val key: String = parcel.readString()!!
                val extraCount: Int = parcel.readInt()
                // LinkedHashMap keeps the extras in read order. With extraCount 2 and the pairs
                // ("w","100") then ("w","200"), the second put replaces the first and leaves one
                // entry, w=200. A count of 0 gives an empty map.
                val extras: MutableMap<String, String> = LinkedHashMap<String, String>(extraCount)

                for(index in 0 until extraCount) {
                    val extraKey: String = parcel.readString()!!
                    val extraValue: String = parcel.readString()!!
                    extras.put(extraKey, extraValue)
                }

                return MemoryCache.Key(key, extras)
            }
            1 -> {
                // In the parcel, a string comes first and then an int, but the constructor takes
                // the int third. For a parcel holding "A", 5, "B", and so on, the call becomes
                // IxvoZaTransitLineModel("A", "B", 5, ...), with the remaining five strings
                // following in argument order.
                val firstText = parcel.readString()
                val number: Int = parcel.readInt()
                return IxvoZaTransitLineModel(
                    firstText,
                    parcel.readString(),
                    number,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            2 -> {
                // The parcel holds an int, three strings, a second int, two strings and a LatLng.
                // The locals keep these values so the constructor can take both ints first, then
                // the location, then the five strings in read order.
                val firstNumber: Int = parcel.readInt()
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val thirdText = parcel.readString()
                val secondNumber: Int = parcel.readInt()
                val fourthText = parcel.readString()
                val fifthText = parcel.readString()
                // readParcelable resolves the LatLng class named in the parcel through
                // TrafficTSDPointModel's class loader. A LatLng that was written as null comes
                // back as null.
                val location = parcel.readParcelable<LatLng>(TrafficTSDPointModel::class.java.classLoader)
                return TrafficTSDPointModel(
                    firstNumber,
                    secondNumber,
                    location,
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    fifthText
                )
            }
            3 -> {
                // Read order equals argument order: five strings, an int, an int turned into a
                // Boolean (any nonzero value is true), then a final string.
                return CollectListDetailOverviewObject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }
            4 -> {
                // The order is one string, two doubles, two strings and an int, read in argument
                // order. Swapping a readDouble with a readInt here would shift every later read,
                // because the two take different widths in the parcel.
                return HowToGoInfo(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }
            5 -> {
                // The leading CommentObject has no presence flag in front of it, so the writer
                // must always put one there. The reply list follows as a count and then that many
                // entries.
                val comment = CommentObject.CREATOR.createFromParcel(parcel)
                val commentCount: Int = parcel.readInt()
                val comments: ArrayList<CommentObject> = ArrayList<CommentObject>(commentCount)

                var index = 0
                // On each pass, index takes the value that ViewFactories.addFromParcel returns for
                // CommentObject.CREATOR, this parcel, the list, the current index and 1. The loop
                // ends only when that value equals commentCount. A count of 0 skips the loop and
                // leaves the list empty.
                while (index != commentCount) {
                    index = ViewFactories.addFromParcel(CommentObject.CREATOR, parcel, comments, index, 1)
                }

                return CommentListObject(comment, comments)
            }
            6 -> {
                // The order is five strings, a long, a Boolean taken from an int, another long and
                // a second Boolean, all read in argument order.
                return CommentObject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }
            7 -> {
                // The layout is the day int, the TSD entry count and its entries, and a presence
                // int for the weather. The weather itself follows only when that int is nonzero,
                // and a trailing string comes last.
                val day = parcel.readInt()
                val tsdCount: Int = parcel.readInt()
                val tsdList: ArrayList<TSDListObject> = ArrayList<TSDListObject>(tsdCount)

                var index = 0
                while (index != tsdCount) {
                    index = ViewFactories.addFromParcel(TSDListObject.CREATOR, parcel, tsdList, index, 1)
                }

                // A zero flag yields null and reads nothing more for the weather, so the trailing
                // string is read right after the flag. Any other flag value reads a full
                // WeatherInfoObject first.
                val weather = if (parcel.readInt() == 0) null else WeatherInfoObject.CREATOR.createFromParcel(parcel)

                return DayListObject(
                    day,
                    tsdList,
                    weather,
                    parcel.readString()
                )
            }
            8 -> {
                // The overview is optional: a zero int gives null. Otherwise, kotlinx.parcelize's
                // parcelableCreator looks up the CREATOR declared on ItineraryOverviewObject and
                // reads through it.
                val overview = if (parcel.readInt() == 0) null else parcelableCreator<ItineraryOverviewObject>().createFromParcel(parcel)

                val dayCount: Int = parcel.readInt()
                val days: ArrayList<DayListObject> = ArrayList<DayListObject>(dayCount)

                var index = 0
                // The days follow as a count and then entries read with DayListObject.CREATOR.
                // This uses the same count-driven loop as the comment list in type 5.
                while (index != dayCount) {
                    index = ViewFactories.addFromParcel(DayListObject.CREATOR, parcel, days, index, 1)
                }

                return ExpertItineraryObject(overview, days)
            }
            9 -> {
                // The layout is a string, then a string list. createStringArrayList returns null
                // when the writer stored a null list, so the second field can be null.
                return FullPassingLocationListObject(
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }
            10 -> {
                // The order is two strings, a long, a double, a string and two Booleans taken from
                // ints, read in argument order.
                return HighlightPoiListObject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }
            11 -> {
                // The layout is four strings and one Boolean taken from an int, where nonzero
                // means true.
                return ItineraryLinkObject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }
            12 -> {
                // This is the itinerary overview layout. Values are read into locals in parcel
                // order and passed in that same order to the constructor at the end. It mixes
                // plain fields with five counted lists (emoji names, passing locations, TSD
                // overviews, highlight POIs and comment lists), three string lists, and an
                // ItineraryLinkObject with no presence flag.
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val thirdText = parcel.readString()
                val firstNumber: Int = parcel.readInt()
                val fourthText = parcel.readString()
                val fifthText = parcel.readString()
                val sixthText = parcel.readString()
                val seventhText = parcel.readString()
                val emojiCount: Int = parcel.readInt()
                // Emojis are stored by name: a count, then one string per emoji.
                val emojis: MutableList<EmojiEnum> = ArrayList<EmojiEnum>(emojiCount)

                for(index in 0 until emojiCount) {
                    // Enum.valueOf needs an exact constant name. A name that EmojiEnum lacks
                    // throws IllegalArgumentException, and a null string fails at !! first.
                    // Renaming a constant therefore stops parcels written with the old name from
                    // being read.
                    val emoji: EmojiEnum = EmojiEnum.valueOf(parcel.readString()!!)
                    emojis.add(emoji)
                }

                val eighthText = parcel.readString()
                val ninthText = parcel.readString()
                val secondNumber: Int = parcel.readInt()
                val thirdNumber: Int = parcel.readInt()
                val tenthText = parcel.readString()
                val firstLongValue: Long = parcel.readLong()
                val flag: Boolean = parcel.readInt() != 0
                val eleventhText = parcel.readString()
                val twelfthText = parcel.readString()
                // Three string lists come in a row, and each can come back null when its writer
                // stored a null list.
                val firstStringList = parcel.createStringArrayList()
                val secondStringList = parcel.createStringArrayList()
                val thirdStringList = parcel.createStringArrayList()
                val passingLocationCount: Int = parcel.readInt()
                val passingLocations: ArrayList<FullPassingLocationListObject> =
                    ArrayList<FullPassingLocationListObject>(passingLocationCount)

                var passingLocationIndex = 0
                // This is the same count-driven loop as the other lists, here reading
                // FullPassingLocationListObject entries until addFromParcel returns
                // passingLocationCount.
                while (passingLocationIndex != passingLocationCount) {
                    passingLocationIndex = ViewFactories.addFromParcel(
                        FullPassingLocationListObject.CREATOR, parcel, passingLocations, passingLocationIndex, 1
                    )
                }

                // The TSD overview count is read only after the passing-location loop has consumed
                // all of its entries, so these loops must stay in this order.
                val tsdOverviewCount: Int = parcel.readInt()
                val tsdOverviews: ArrayList<TSDOverviewListObject> =
                    ArrayList<TSDOverviewListObject>(tsdOverviewCount)

                var tsdOverviewIndex = 0
                while (tsdOverviewIndex != tsdOverviewCount) {
                    tsdOverviewIndex = ViewFactories.addFromParcel(
                        TSDOverviewListObject.CREATOR, parcel, tsdOverviews, tsdOverviewIndex, 1
                    )
                }

                // The link is read with no presence flag, so a link object must always be present
                // at this spot in the parcel.
                val itineraryLink = ItineraryLinkObject.CREATOR.createFromParcel(parcel)
                val thirteenthText = parcel.readString()
                val fourthNumber: Int = parcel.readInt()
                // The highlight POI count comes right after the thirteenth string and the fourth
                // int. Its entries are read with HighlightPoiListObject.CREATOR.
                val highlightPoiCount: Int = parcel.readInt()
                val highlightPois: ArrayList<HighlightPoiListObject> =
                    ArrayList<HighlightPoiListObject>(highlightPoiCount)

                var highlightPoiIndex = 0
                while (highlightPoiIndex != highlightPoiCount) {
                    highlightPoiIndex = ViewFactories.addFromParcel(
                        HighlightPoiListObject.CREATOR, parcel, highlightPois, highlightPoiIndex, 1
                    )
                }

                // A long sits between the highlight POIs and the comment lists. Each comment list
                // entry is read through CommentListObject.CREATOR by the same loop pattern.
                val secondLongValue: Long = parcel.readLong()
                val commentListCount: Int = parcel.readInt()
                val commentLists: ArrayList<CommentListObject> = ArrayList<CommentListObject>(commentListCount)

                var commentListIndex = 0
                while (commentListIndex != commentListCount) {
                    commentListIndex = ViewFactories.addFromParcel(
                        CommentListObject.CREATOR, parcel, commentLists, commentListIndex, 1
                    )
                }

                // The arguments follow read order exactly. Adding a field means inserting its read
                // at the matching spot in the sequence above, and in the writer.
                return ItineraryOverviewObject(
                    firstText,
                    secondText,
                    thirdText,
                    firstNumber,
                    fourthText,
                    fifthText,
                    sixthText,
                    seventhText,
                    emojis,
                    eighthText,
                    ninthText,
                    secondNumber,
                    thirdNumber,
                    tenthText,
                    firstLongValue,
                    flag,
                    eleventhText,
                    twelfthText,
                    firstStringList,
                    secondStringList,
                    thirdStringList,
                    passingLocations,
                    tsdOverviews,
                    itineraryLink,
                    thirteenthText,
                    fourthNumber,
                    highlightPois,
                    secondLongValue,
                    commentLists
                )
            }
            13 -> {
                // The layout is an int, a string, an optional TSDListObject behind a presence int,
                // then an int and three Booleans read inline in argument order.
                val firstNumber: Int = parcel.readInt()
                val text = parcel.readString()
                // When the flag is 0, no TSD bytes are read, so the next readInt supplies the
                // fourth constructor argument.
                val tsd = if (parcel.readInt() == 0) null else TSDListObject.CREATOR.createFromParcel(parcel)
                return SmallItineraryObject(
                    firstNumber,
                    text,
                    tsd,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }
            14 -> {
                // This is a flat record read into locals in the same order as the constructor's
                // arguments. Ints that feed Boolean fields are compared with 0, so any nonzero
                // value is true.
                val count10 = parcel.readInt()
                val id = parcel.readString()
                val countryid = parcel.readString()
                val name = parcel.readString()
                val cityPrefix = parcel.readString()
                val city = parcel.readString()
                val area = parcel.readString()
                val stationTimetableId = parcel.readInt()
                val tsdLevel = parcel.readString()
                val address = parcel.readString()
                val showLinkTag = parcel.readInt()
                val tel = parcel.readString()
                val tscWebCount = parcel.readInt()
                val webTag = parcel.readString()
                val infoWebCount = parcel.readInt()
                val infoWeb = parcel.readString()
                val infoWebTag = parcel.readString()
                val facebookTag = parcel.readString()
                val frevoTag = parcel.readInt() != 0
                val parkingTag = parcel.readString()
                val locationInfo = parcel.readString()
                val googleTag = parcel.readInt()
                val isHasMenu = parcel.readInt() != 0
                val coupon = parcel.readString()
                val menu = parcel.readInt() != 0
                val address2Coupon = parcel.readString()
                val address2CouponTag = parcel.readString()
                val facebookTag2 = parcel.readInt()
                val brandid = parcel.readString()
                val frevoTag2 = parcel.readString()
                val tscGuide = parcel.readInt() != 0
                val posInfo = parcel.readInt() != 0
                val urbanInFoCount = parcel.readInt()
                // Latitude and longitude are stored here as two raw doubles, not as a LatLng
                // parcelable as in type 2.
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                // The advert is optional. A zero presence int gives null, and the next read is
                // onMapTip. Otherwise, a whole AdvertiseObject is read first.
                val adObj = if (parcel.readInt() == 0) null else AdvertiseObject.CREATOR.createFromParcel(parcel)
                val onMapTip = parcel.readInt() != 0
                val showHint = parcel.readInt() != 0
                val messageFrevo = parcel.readString()
                val messageHint = parcel.readString()
                val poiWebTag = parcel.readInt()
                val comment = parcel.readString()
                val brand = parcel.readString()
                val sports = parcel.readString()
                val subPOItag = parcel.readInt() != 0
                val highlightSightTag = parcel.readInt() != 0

                return TSDListObject(
                    count10,
                    id,
                    countryid,
                    name,
                    cityPrefix,
                    city,
                    area,
                    stationTimetableId,
                    tsdLevel,
                    address,
                    showLinkTag,
                    tel,
                    tscWebCount,
                    webTag,
                    infoWebCount,
                    infoWeb,
                    infoWebTag,
                    facebookTag,
                    frevoTag,
                    parkingTag,
                    locationInfo,
                    googleTag,
                    isHasMenu,
                    coupon,
                    menu,
                    address2Coupon,
                    address2CouponTag,
                    facebookTag2,
                    brandid,
                    frevoTag2,
                    tscGuide,
                    posInfo,
                    urbanInFoCount,
                    latitude,
                    longitude,
                    adObj,
                    onMapTip,
                    showHint,
                    messageFrevo,
                    messageHint,
                    poiWebTag,
                    comment,
                    brand,
                    sports,
                    subPOItag,
                    highlightSightTag
                )
            }
            15 -> {
                // The layout is an int followed by two string lists, each of which can be null
                // when it was written as a null list.
                val number: Int = parcel.readInt()
                val firstList = parcel.createStringArrayList()
                val secondList = parcel.createStringArrayList()
                return TSDOverviewListObject(number, firstList, secondList)
            }
            16 -> {
                // Each nullable Int is stored as a presence int and then, only when that int is
                // nonzero, its value. The sequence 1, 18, 0, "x" gives WeatherInfoObject(18, null,
                // "x"). The if expression here and the var form below behave alike.
                val firstValue: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                var secondValue: Int? = null
                if (parcel.readInt() != 0) {
                    secondValue = parcel.readInt()
                }

                return WeatherInfoObject(firstValue, secondValue, parcel.readString())
            }
            17 -> {
                // The order is a string, an int and three strings, read in argument order.
                return TSDRouteDetailModel(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            18 -> {
                // Scalars are read into locals in parcel order, followed by the transit line and
                // then a counted list of stops.
                val firstNumber: Int = parcel.readInt()
                val secondNumber: Int = parcel.readInt()
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val thirdText = parcel.readString()
                val fourthText = parcel.readString()
                val fifthText = parcel.readString()
                val thirdNumber: Int = parcel.readInt()
                val sixthText = parcel.readString()
                val fourthNumber: Int = parcel.readInt()
                // No presence flag comes before the transit line. The CREATOR that
                // kotlinx.parcelize finds on IxvoZaTransitLineModel reads it directly.
                val transitLine = parcelableCreator<IxvoZaTransitLineModel>().createFromParcel(parcel)
                val stopCount: Int = parcel.readInt()
                val stops: ArrayList<TSDRouteTransitDetailStopModel> =
                    ArrayList<TSDRouteTransitDetailStopModel>(stopCount)

                var index = 0
                // The stops use the same count-driven loop, with
                // TSDRouteTransitDetailStopModel.CREATOR.
                while (index != stopCount) {
                    index = ViewFactories.addFromParcel(TSDRouteTransitDetailStopModel.CREATOR, parcel, stops, index, 1)
                }

                return TSDRouteTransitDetailList(
                    firstNumber,
                    secondNumber,
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    fifthText,
                    thirdNumber,
                    sixthText,
                    fourthNumber,
                    transitLine,
                    stops
                )
            }
            19 -> {
                // The transit header is read with no presence flag, followed by the count of
                // detail lists and their entries.
                val transit = TSDRouteTransitModel.CREATOR.createFromParcel(parcel)
                val detailCount: Int = parcel.readInt()
                val details: ArrayList<TSDRouteTransitDetailList> =
                    ArrayList<TSDRouteTransitDetailList>(detailCount)

                var index = 0
                while (index != detailCount) {
                    index = ViewFactories.addFromParcel(TSDRouteTransitDetailList.CREATOR, parcel, details, index, 1)
                }

                return TSDRouteTransitDetailModel(transit, details)
            }
            20 -> {
                // The layout is a single string; a string written as null gives a null field.
                return TSDRouteTransitDetailStopModel(parcel.readString())
            }
            21 -> {
                // The parcel order is string, int, int, string, int, which matches the
                // constructor, so the locals only name the reads.
                val firstText = parcel.readString()
                val firstNumber: Int = parcel.readInt()
                val secondNumber: Int = parcel.readInt()
                val secondText = parcel.readString()
                val thirdNumber: Int = parcel.readInt()
                return TSDRouteTransitModel(
                    firstText,
                    firstNumber,
                    secondNumber,
                    secondText,
                    thirdNumber
                )
            }
            22 -> {
                // Two point models come back to back, each read through
                // TrafficTSDPointModel.CREATOR with no presence flag, followed by two strings and
                // a Boolean. The first point read becomes the first argument.
                return IxvoZaRouteDetailModel(
                    TrafficTSDPointModel.CREATOR.createFromParcel(parcel),
                    TrafficTSDPointModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }
            23 -> {
                // A name is followed by three AreaModel lists, each with its own count. With
                // counts 2, 0 and 1, the reader takes two entries, then sees 0 and leaves the
                // second list empty, then reads the third count and one entry.
                val name = parcel.readString()
                val firstAreaCount: Int = parcel.readInt()
                val firstAreas: ArrayList<AreaModel> = ArrayList<AreaModel>(firstAreaCount)

                var firstIndex = 0
                while (firstIndex != firstAreaCount) {
                    firstIndex = ViewFactories.addFromParcel(AreaModel.CREATOR, parcel, firstAreas, firstIndex, 1)
                }

                val secondAreaCount: Int = parcel.readInt()
                val secondAreas: ArrayList<AreaModel> = ArrayList<AreaModel>(secondAreaCount)

                var secondIndex = 0
                while (secondIndex != secondAreaCount) {
                    secondIndex = ViewFactories.addFromParcel(AreaModel.CREATOR, parcel, secondAreas, secondIndex, 1)
                }

                val thirdAreaCount: Int = parcel.readInt()
                val thirdAreas: ArrayList<AreaModel> = ArrayList<AreaModel>(thirdAreaCount)

                var thirdIndex = 0
                while (thirdIndex != thirdAreaCount) {
                    thirdIndex = ViewFactories.addFromParcel(AreaModel.CREATOR, parcel, thirdAreas, thirdIndex, 1)
                }

                return AreaDetailModel(name, firstAreas, secondAreas, thirdAreas)
            }
            24 -> {
                // The order is three strings, an int, a parcelable resolved with AreaModel's class
                // loader, four strings and two Booleans, all in argument order. The parcelable's
                // concrete class is named in the parcel itself.
                return AreaModel(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readParcelable(
                        AreaModel::class.java.classLoader), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
            }
            25 -> {
                // The layout is a string, two Booleans and three strings, then two FlightEntity
                // values read through FlightEntity.CREATOR with no presence flags, so both must be
                // present in the parcel.
                return FindFlightRequest(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    FlightEntity.CREATOR.createFromParcel(parcel),
                    FlightEntity.CREATOR.createFromParcel(parcel)
                )
            }
            26 -> {
                // The layout is four strings, read in argument order.
                return FlightEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            27 -> {
                // The text is read before the int even though AppInfoTable takes the int first, so
                // this local sets the parcel order: string, then int. A null string throws at !!.
                val text: String = parcel.readString()!!
                return AppInfoTable(parcel.readInt(), text)
            }
            28 -> {
                // The order is seven strings, three ints and a Bitmap read with readParcelable,
                // then the emoji names as a count followed by that many strings.
                return RecommendItineraryObject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable<Bitmap>(RecommendItineraryObject::class.java.classLoader),
                    parcel.readInt().let { emojiCount ->
                        ArrayList<EmojiEnum>(emojiCount).also { emoji ->
                            repeat(emojiCount) {
                                // repeat runs emojiCount times, so a count of 0 gives an empty
                                // list and reads no names. Each name goes through
                                // EmojiEnum.valueOf, as in type 12.
                                emoji.add(EmojiEnum.valueOf(parcel.readString()!!))
                            }
                        }
                    }
                )
            }

            else -> {
                // Every type outside 0 to 28, negative values included, reads the parcel with
                // ExoPlayer's EventMessage.CREATOR. The else branch of arrayFor pairs this with an
                // EventMessage array.
                return EventMessage.CREATOR.createFromParcel(parcel)
            }
        }
    }


    /**
     * Builds the array that newArray returns. arrayOfNulls gives an array of the given size with
     * every slot null, whose runtime element class is the model read for the same type. For
     * example, type 6 with size 3 gives a CommentObject array of three nulls. These branches must
     * stay in step with read, and a negative size throws NegativeArraySizeException.
     */
    private fun arrayFor(size: Int): Array<Any?> {
        when (this.type){
            0 -> return arrayOfNulls<MemoryCache.Key>(size) as Array<Any?>
            1 -> return arrayOfNulls<IxvoZaTransitLineModel>(size) as Array<Any?>
            2 -> return arrayOfNulls<TrafficTSDPointModel>(size) as Array<Any?>
            3 -> return arrayOfNulls<CollectListDetailOverviewObject>(size) as Array<Any?>
            4 -> return arrayOfNulls<HowToGoInfo>(size) as Array<Any?>
            5 -> return arrayOfNulls<CommentListObject>(size) as Array<Any?>
            6 -> return arrayOfNulls<CommentObject>(size) as Array<Any?>
            7 -> return arrayOfNulls<DayListObject>(size) as Array<Any?>
            8 -> return arrayOfNulls<ExpertItineraryObject>(size) as Array<Any?>
            9 -> return arrayOfNulls<FullPassingLocationListObject>(size) as Array<Any?>
            10 -> return arrayOfNulls<HighlightPoiListObject>(size) as Array<Any?>
            11 -> return arrayOfNulls<ItineraryLinkObject>(size) as Array<Any?>
            12 -> return arrayOfNulls<ItineraryOverviewObject>(size) as Array<Any?>
            13 -> return arrayOfNulls<SmallItineraryObject>(size) as Array<Any?>
            14 -> return arrayOfNulls<TSDListObject>(size) as Array<Any?>
            15 -> return arrayOfNulls<TSDOverviewListObject>(size) as Array<Any?>
            16 -> return arrayOfNulls<WeatherInfoObject>(size) as Array<Any?>
            17 -> return arrayOfNulls<TSDRouteDetailModel>(size) as Array<Any?>
            18 -> return arrayOfNulls<TSDRouteTransitDetailList>(size) as Array<Any?>
            19 -> return arrayOfNulls<TSDRouteTransitDetailModel>(size) as Array<Any?>
            20 -> return arrayOfNulls<TSDRouteTransitDetailStopModel>(size) as Array<Any?>
            21 -> return arrayOfNulls<TSDRouteTransitModel>(size) as Array<Any?>
            22 -> return arrayOfNulls<IxvoZaRouteDetailModel>(size) as Array<Any?>
            23 -> return arrayOfNulls<AreaDetailModel>(size) as Array<Any?>
            24 -> return arrayOfNulls<AreaModel>(size) as Array<Any?>
            25 -> return arrayOfNulls<FindFlightRequest>(size) as Array<Any?>
            26 -> return arrayOfNulls<FlightEntity>(size) as Array<Any?>
            27 -> return arrayOfNulls<AppInfoTable>(size) as Array<Any?>
            28 -> return arrayOfNulls<RecommendItineraryObject>(size) as Array<Any?>
            else -> return arrayOfNulls<EventMessage>(size) as Array<Any?>
        }
    }
}
