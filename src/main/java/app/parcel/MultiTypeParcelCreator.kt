/*
 * Rebuilds Parcelable objects from a Parcel for several unrelated app model and library types,
 * with one creator class serving all of them through an integer kind fixed at construction.
 * createFromParcel goes through read and newArray goes through arrayFor, and both switch on that
 * same kind. The two tables list the same kinds, so an array and its elements agree in class. App
 * models are read field by field in a fixed order, while library types hand the parcel to their
 * own creators. A kind with no branch, such as 22 to 24 or a negative value, falls through to the
 * airport transfer order detail in both tables.
 */
package app.parcel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.scheduler.Requirements
import com.canhub.cropper.CropImage.ActivityResult
import com.canhub.cropper.CropImageOptions
import com.google.android.exoplayer2.container.CreationTime
import com.google.android.exoplayer2.container.Mp4LocationData
import com.google.android.exoplayer2.container.XmpData
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionItemExpendStateModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.ItineraryMapFindAttractionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDCopyOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDOptionTypeEnum
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel.MyNeedTransferOtpDataModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaPaymentDetailsObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderStateEnum
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.DataModel.AirportTransferOrderDetailObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderStateEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Model.WriteCommentModel
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop.RentCarInfoEntryPointInfo
import com.dalvoza.chicTrip.UI.IxvoZaSupport.DataModel.IxvoZaObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

// kind selects which Parcelable type this creator builds
class MultiTypeParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    // Each model's CREATOR is typed by its own class; the kind picks the branch.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel?): T = read(source) as T

    /**
     * The array comes from arrayFor, whose runtime element class is the one chosen by kind, so the
     * unchecked cast is only sound when T is that same class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayFor(size) as Array<T>

    /**
     * A null parcel throws NullPointerException because of the !! below. Each branch consumes
     * values in exactly the order they were written; reading one field out of order shifts every
     * later field and corrupts or fails the rest of the parcel.
     */
    private fun read(source: Parcel?): Any {
        (source!!).run {
            // The when has no else: a matching branch returns directly, and any other kind leaves
            // the when and reaches the fallback read after it.
            when(kind) {
                // Reads a nullable string and then a double, so the writer must put the name
                // before the amount.
                0 -> return AgodaPaymentDetailsObject(
                    name = readString(),
                    money = readDouble()
                )
                // The nested comment item is read first by its own CREATOR, which consumes its
                // fields from this same parcel; the trailing int is read only after it.
                1 -> return WriteCommentModel(
                    POICommentItemModel.CREATOR.createFromParcel(this),
                    readInt()
                )
                // subTitle uses an int presence flag: 0 means null and no value follows, while any
                // other flag means the next int is the value. For ints 7, 8, 1, 42 and then a
                // string, icon is 7, title 8 and subTitle 42; for 7, 8, 0 the string is read right
                // after the flag. Named arguments are evaluated in written order, so this order is
                // the wire order.
                2 -> return IxvoZaObject(
                    icon = readInt(),
                    title = readInt(),
                    subTitle = if (readInt() == 0) null else readInt(),
                    description = readString()
                )
                3 -> return ContentMetadata.CREATOR.createFromParcel(this) as ContentMetadata
                4 -> return LinkProperties.CREATOR.createFromParcel(this) as LinkProperties
                // Library types read their own fields through their CREATOR; the kind only
                // chooses which one.
                5 -> return VorbisComment.CREATOR.createFromParcel(this)
                // Two ints, eight nullable strings, then the status as an enum name; a null name
                // throws NullPointerException and an unknown name throws IllegalArgumentException
                // from valueOf.
                6 -> return AgodaOrderListObject(
                    year = readInt(),
                    month = readInt(),
                    agodaOrderId = readString(),
                    hotelName = readString(),
                    countryName = readString(),
                    cityName = readString(),
                    checkIn = readString(),
                    checkOut = readString(),
                    bookingId = readString(),
                    receivedTime = readString(),
                    status = AgodaOrderStateEnum.valueOf(readString()!!)
                )
                // The !! turns a null result from this creator into a NullPointerException instead
                // of returning null.
                7 -> return ActivityResult.CREATOR.createFromParcel(this)!!
                // parcelableCreator looks up the creator that kotlinx.parcelize generates for this
                // class.
                8 -> return parcelableCreator<CropImageOptions>().createFromParcel(this)
                9 -> return HlsTrackMetadataEntry.CREATOR.createFromParcel(this)
                // A sparse boolean map is written as a count, an int array of keys and a boolean
                // array of values. readIntArray and readBooleanArray fill the given arrays and
                // throw if the stored length differs from keySize. For count 2, keys 3 and 9, and
                // values true and false, the result maps 3 to true and 9 to false; a repeated key
                // keeps the later value because put overwrites.
                10 -> {
                    // A negative count fails at allocation before any entry is read.
                    val keySize = readInt()
                    val sparseBooleanArray = ParcelableSparseBooleanArray(keySize)
                    val keys = IntArray(keySize)
                    val values = BooleanArray(keySize)
                    readIntArray(keys)
                    readBooleanArray(values)
                    for (i in 0 until keySize) {
                        sparseBooleanArray.put(keys[i], values[i])
                    }
                    return sparseBooleanArray
                }
                // Same layout as kind 10 but with int values; count 0 yields an empty map after
                // reading two zero-length arrays.
                11 -> {
                    val keySize = readInt()
                    val sparseIntArray = ParcelableSparseIntArray(keySize)
                    val keys = IntArray(keySize)
                    val values = IntArray(keySize)
                    readIntArray(keys)
                    readIntArray(values)
                    for (i in 0 until keySize) {
                        sparseIntArray.put(keys[i], values[i])
                    }
                    return sparseIntArray
                }
                // Booleans travel as ints, where any nonzero value means true; the ints and
                // strings must stay in this interleaved order.
                12 -> return MyNeedTransferOtpDataModel(
                    points = readInt(),
                    countryCode = readInt(),
                    phoneNumber = readString(),
                    transferPoints = readInt(),
                    verificationCode=readString(),
                    verificationMessageCode=readString(),
                    isNeedTransferOtp=readInt() != 0,
                    memberAccount=readString(),
                    phoneNumberErrorMessage=readString(),
                    verificationMessageCodeErrorMessage=readString(),
                    transferPointsErrorMessage=readString()
                )
                // Three booleans, each stored as one int, read in the order home entry, service
                // area, itinerary entry.
                13 -> return RentCarInfoEntryPointInfo(
                    isHomeEntry = readInt() != 0,
                    isInServiceArea= readInt() != 0,
                    isItineraryEntry= readInt() != 0
                )
                // Kinds 14 and 18 are DownloadRequest classes from two player packages, media3
                // here and exoplayer2 at kind 18; they are separate kinds and cannot be swapped.
                14 -> return DownloadRequest.CREATOR.createFromParcel(this)
                15 -> return CreationTime.CREATOR.createFromParcel(this)
                16 -> return Mp4LocationData.CREATOR.createFromParcel(this)
                17 -> return XmpData.CREATOR.createFromParcel(this)
                18 -> return com.google.android.exoplayer2.offline.DownloadRequest.CREATOR.createFromParcel(this)
                19 -> return StreamKey.CREATOR.createFromParcel(this)
                20 -> return ItineraryListOptionItemExpendStateModel(
                    itineraryId = readString(),
                    recommendDay = readInt()
                )
                // poiIds is a length-prefixed string list read by createStringArrayList, which
                // yields null when the stored length is negative; the three ids at the end are
                // ints, while the place names before them are strings.
                21 -> return ItineraryListOptionModel(
                    poiId = readString(),
                    poiName = readString(),
                    longitude = readDouble(),
                    latitude = readDouble(),
                    coverMediaId = readString(),
                    poiIds = createStringArrayList(),
                    playListId = readString(),
                    agodaOrderId = readString(),
                    country = readString(),
                    city = readString(),
                    area = readString(),
                    countryId = readInt(),
                    cityId = readInt(),
                    areaId = readInt()
                )
                // Both Requirements classes are rebuilt from a single int of requirement flags;
                // kind 25 is the media3 class and 26 the exoplayer2 class.
                25 -> return Requirements(readInt())
                26 -> return com.google.android.exoplayer2.scheduler.Requirements(readInt())
                // zoomLevel is read as a float between two doubles and a string, so the writer
                // must use writeFloat here and not writeDouble.
                27 -> return ItineraryMapFindAttractionObject(
                    itineraryId = readString(),
                    tsdId = readString(),
                    isFirstTSD = readInt() != 0,
                    longitude = readDouble(),
                    latitude = readDouble(),
                    zoomLevel = readFloat(),
                    locationName = readString()
                )
                // The option type travels as its enum name and throws when that name is null or
                // not a constant of the enum.
                28 -> return ItineraryTSDCopyOptionObject(
                    itineraryId = readString(),
                    day = readInt(),
                    tsdId = readString(),
                    optionType = ItineraryTSDOptionTypeEnum.valueOf(readString()!!),
                )
            }

            // Fallback for every kind not listed above; it also ends with an enum name read
            // through valueOf, with the same failures on a null or unknown name.
            return AirportTransferOrderDetailObject(
                orderId = readString(),
                amount = readInt(),
                orderTime = readString(),
                departureAddress = readString(),
                departureTime = readString(),
                arrivalAddress = readString(),
                driverName = readString(),
                vehicleLicense = readString(),
                vehicleType = readString(),
                webUrl = readString(),
                status = AirportTransferOrderStateEnum.valueOf(readString()!!)
            )
        }
    }

    /**
     * Mirrors the kind table of read, including the same fallback, so newArray and
     * createFromParcel agree on the element class. arrayOfNulls creates an array whose runtime
     * element type is the chosen class, and size 0 gives an empty array.
     */
    @Suppress("UNCHECKED_CAST")
    private fun arrayFor(size: Int): Array<Any?> {
        return when(kind) {
            0 -> arrayOfNulls<AgodaPaymentDetailsObject>(size)
            1 -> arrayOfNulls<WriteCommentModel>(size)
            2 -> arrayOfNulls<IxvoZaObject>(size)
            3 -> arrayOfNulls<ContentMetadata>(size)
            4 -> arrayOfNulls<LinkProperties>(size)
            5 -> arrayOfNulls<VorbisComment>(size)
            6 -> arrayOfNulls<AgodaOrderListObject>(size)
            7 -> arrayOfNulls<ActivityResult>(size)
            8 -> arrayOfNulls<CropImageOptions>(size)
            9 -> arrayOfNulls<HlsTrackMetadataEntry>(size)
            10 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
            11 -> arrayOfNulls<ParcelableSparseIntArray>(size)
            12 -> arrayOfNulls<MyNeedTransferOtpDataModel>(size)
            13 -> arrayOfNulls<RentCarInfoEntryPointInfo>(size)
            14 -> arrayOfNulls<DownloadRequest>(size)
            15 -> arrayOfNulls<CreationTime>(size)
            16 -> arrayOfNulls<Mp4LocationData>(size)
            17 -> arrayOfNulls<XmpData>(size)
            18 -> arrayOfNulls<com.google.android.exoplayer2.offline.DownloadRequest>(size)
            19 -> arrayOfNulls<StreamKey>(size)
            20 -> arrayOfNulls<ItineraryListOptionItemExpendStateModel>(size)
            21 -> arrayOfNulls<ItineraryListOptionModel>(size)
            25 -> arrayOfNulls<Requirements>(size)
            26 -> arrayOfNulls<com.google.android.exoplayer2.scheduler.Requirements>(size)
            27 -> arrayOfNulls<ItineraryMapFindAttractionObject>(size)
            28 -> arrayOfNulls<ItineraryTSDCopyOptionObject>(size)
            else -> arrayOfNulls<AirportTransferOrderDetailObject>(size)
        } as Array<Any?>
    }
}
