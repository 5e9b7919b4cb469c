package app.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.badge.BadgeState
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.MemberBasicInfoDataModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteEditOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteTypeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.DataModel.ItineraryTSDEditCategoryModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderStateEnum
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRnetOrderStateEnum
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.DataModel.IRentOrderDetailObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PlayerState
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PoiInfoVoiceItem
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentScoreSummaryModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentStarSummaryModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentStatusModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.SummaryAndMyCommentModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.AuthorityEventObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.NearByExpertTourLocationObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.OwnerObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataLocationDescriptionObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataLocationObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarProjectObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationPictureObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject
import com.linecorp.linesdk.internal.pkce.PKCECode

import app.helpers.ViewFactories

import java.util.Locale

/**
 * Shared Parcelable creator; [kind] selects which type is read and which array type is created.
 */
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Parcel records carry no field names or tags, so each branch must read values in exactly the
     * order and types they were written. One read out of place shifts every later value and yields
     * wrong data or an exception. The same kind value must select the same type here and in
     * newArray.
     */
    override fun createFromParcel(parcel: Parcel): Any? =
        when (kind) {
            // The parcel is handed to the type's own constructor, which decides the layout itself.
            0 -> DrmInitData(parcel)
            // Boolean flags are stored as ints, so any non-zero value such as 1 or 2 reads as
            // true. The nested member info follows inline after the three flags.
            1 -> BasicInformationEditDataModel(
                isFirstTime = parcel.readInt() != 0,
                isEditMemberBasicInfo = parcel.readInt() != 0,
                isEditMemberTravelPrefer = parcel.readInt() != 0,
                memberBasicInfo = MemberBasicInfoDataModel.CREATOR.createFromParcel(parcel)
            )
            2 -> MemberBasicInfoDataModel(
                isUnsetName = parcel.readInt() != 0,
                photoUrl = parcel.readString(),
                name = parcel.readString()
            )
            // state is stored last as an enum name. A null name throws, and the other strings may
            // be null.
            3 -> AirportTransferOrderListObject(
                year = parcel.readInt(),
                month = parcel.readInt(),
                orderId = parcel.readString(),
                orderNumber = parcel.readString(),
                orderTime = parcel.readString(),
                pickup = parcel.readString(),
                pickupTime = parcel.readString(),
                returnAddress = parcel.readString(),
                driverName = parcel.readString(),
                vehicleLicense = parcel.readString(),
                vehicleName = parcel.readString(),
                qrCodeUrl = parcel.readString(),
                totalPrice = parcel.readInt(),
                state = AirportTransferOrderStateEnum.valueOf(parcel.readString()!!)

            )
            // The enum is stored by its name. A null string fails at !! with NullPointerException,
            // and a name with no matching constant makes valueOf throw IllegalArgumentException.
            4 -> PlayerState.valueOf(parcel.readString()!!)
            // The three strings are non-null; a null here fails at !!. The player state follows
            // inline after them.
            5 -> PoiInfoVoiceItem(
                itemId = parcel.readString()!!,
                title = parcel.readString()!!,
                content = parcel.readString()!!,
                playerState = PlayerState.CREATOR.createFromParcel(parcel)
            )
            // The int read before projects is totalSeats. The list count comes from the next int.
            6 -> IRentStationCarObject(
                carType = parcel.readString(),
                carName = parcel.readString(),
                carBrandImage = parcel.readString(),
                pictureUrl = parcel.readString(),
                totalSeats = parcel.readInt(),
                projects = parcel.readInt().let { size ->
                    ArrayList<IRentStationCarProjectObject>(size).also { array ->
                        var idx = 0
                        // The loop ends only when idx equals size exactly. The index returned by
                        // addFromParcel must step up to size; if it skips past it, the loop never
                        // stops. A size of 0 skips the loop and gives an empty list.
                        while (idx != size) {
                            idx = ViewFactories.addFromParcel(
                                IRentStationCarProjectObject.CREATOR,
                                parcel,
                                array,
                                idx,
                                1
                            )
                        }
                    }
                }

            )
            7 -> IRentStationCarProjectObject(
                projectId = parcel.readString(),
                projectName = parcel.readString(),
                insurance = parcel.readInt(),
                workdayPerHour = parcel.readInt(),
                holidayPerHour = parcel.readInt(),
                price = parcel.readInt(),
                isDefaultProject = parcel.readInt() != 0

            )
            // carList and picUrlList are each stored as an int count followed by that many
            // elements. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            8 -> IRentStationObject(
                poiId = parcel.readString(),
                assetId = parcel.readString(),
                name = parcel.readString(),
                address = parcel.readString(),
                latitude = run {
                    // A 0/1 flag comes before each optional coordinate. For example, 1 then 25.03
                    // gives latitude 25.03, while 0 alone gives null and no double is read. After
                    // a 0 the next value belongs to longitude.
                    if(parcel.readInt() != 0)
                        parcel.readDouble()
                    else
                        null
                },
                longitude = run {
                    // longitude uses the same flag-then-value layout as latitude.
                    if(parcel.readInt() != 0)
                        parcel.readDouble()
                    else
                        null
                },
                description = parcel.readString(),
                distance = parcel.readDouble(),
                carList = parcel.readInt().let { size ->
                    ArrayList<IRentStationCarObject>(size).also { array ->
                        var idx = 0
                        // Each car is read with IRentStationCarObject.CREATOR, which parses inline
                        // from this same parcel. Its nested projects list is consumed before the
                        // next car starts.
                        while (idx != size) {
                            idx = ViewFactories.addFromParcel(
                                IRentStationCarObject.CREATOR,
                                parcel,
                                array,
                                idx,
                                1
                            )
                        }
                    }
                },
                picUrlList = parcel.readInt().let { size ->
                    ArrayList<IRentStationPictureObject>(size).also { array ->
                        var idx = 0
                        while (idx != size) {
                            idx = ViewFactories.addFromParcel(
                                IRentStationPictureObject.CREATOR,
                                parcel,
                                array,
                                idx,
                                1
                            )
                        }
                    }
                },
                isFocus = parcel.readInt() != 0
            )
            9 -> IRentStationPictureObject(
                pictureUrl = parcel.readString(),
                displayOrder = parcel.readString()
            )
            // poiLocation is null if null was written. The LatLng class is resolved through the
            // class loader of RentCarAttractionInfoObject.
            10 -> RentCarAttractionInfoObject(
                poiName = parcel.readString(),
                poiLocation = parcel.readParcelable<LatLng>(RentCarAttractionInfoObject::class.java.classLoader),
                poiAddress = parcel.readString(),
                poiShortId = parcel.readString(),
                poiID = parcel.readString(),
                poiDays = parcel.readInt(),
                isSelected = parcel.readInt() != 0,
                isSelectDisable = parcel.readInt() != 0,
                poiCountryName = parcel.readString(),
                poiCountryID = parcel.readInt(),
                poiTimeZone = parcel.readString(),
                poiDayForSort = parcel.readInt(),
                attractionType = parcel.readString(),
                attractionIndex = parcel.readInt()

            )
            11 -> RentCarItineraryObject(
                itineraryId = parcel.readString(),
                itineraryUpdateTime = parcel.readLong()


            )
            12 -> ItineraryNoteEditOptionObject(
                itineraryId = parcel.readString(),
                type = ItineraryNoteTypeEnum.valueOf(parcel.readString()!!),
                dayIndex = parcel.readInt(),
                locationId = parcel.readString(),
                noteContent = parcel.readString()
            )
            13 -> IRentOrderListObject(
                    year = parcel.readInt(),
                    month = parcel.readInt(),
                    orderId = parcel.readString(),
                    orderNumber = parcel.readString(),
                    orderTime = parcel.readString(),
                    pickup = parcel.readString(),
                    pickupTime = parcel.readString(),
                    returnTime = parcel.readString(),
                    totalPrice = parcel.readInt(),
                    state = IRnetOrderStateEnum.valueOf(parcel.readString()!!)
                    )
            // Same name-based enum layout as kind 4, with the same failures on a null or unknown
            // name.
            14 -> CommentSortTypeEnum.valueOf(parcel.readString()!!)
            // Like kind 0, the type's own parcel constructor reads the layout.
            15 -> PKCECode(parcel)
            16 -> ItineraryTSDEditCategoryModel(
                categoryId = parcel.readString(),
                categoryTitle = parcel.readString(),
                categoryIconUrl = parcel.readString(),
                categoryType = parcel.readString(),
                isEnableHoliday = parcel.readInt() != 0,

            )
            17 -> IRentOrderDetailObject(
                orderId = parcel.readString(),
                orderTime = parcel.readString(),
                pickupTime = parcel.readString(),
                returnTime = parcel.readString(),
                pickup = parcel.readString(),
                totalPrice = parcel.readInt(),
                carName = parcel.readString(),
                plateNumber = parcel.readString(),
                carPictureUrl = parcel.readString(),
                assetId = parcel.readString(),
                state = IRnetOrderStateEnum.valueOf(parcel.readString()!!)
            )
            18 -> CommentScoreSummaryModel(
                remoteScore = parcel.readDouble(),
                localScore = parcel.readInt(),
                averageScore = parcel.readDouble(),
                commentTotalCount = parcel.readInt()
            )
            19 -> CommentStarSummaryModel(
                oneStar = parcel.readInt(),
                twoStar = parcel.readInt(),
                threeStar = parcel.readInt(),
                fourStar = parcel.readInt(),
                fiveStar = parcel.readInt()
            )
            20 -> CommentStatusModel(
                isShowWriteNewCommentBtn = parcel.readInt() != 0,
                isMyCommentReport = parcel.readInt() != 0
            )
            21 -> POICommentItemModel(
                assetId = parcel.readString(),
                commentId = parcel.readString(),
                memberId = parcel.readString(),
                memberNickName = parcel.readString(),
                memberPhotoUrl = parcel.readString(),
                commentScore = parcel.readInt(),
                commentMessage = parcel.readString(),
                commentLikeCount = parcel.readLong(),
                commentAlreadyLike = parcel.readInt() != 0,
                updateMillisecondTime = parcel.readLong(),
                expertTourCommentMediaList = parcel.readInt().let { size ->
                    ArrayList<POIInfoDataMaterialObject>(size).also { array ->
                        var idx = 0
                        while (idx != size) {
                            idx = ViewFactories.addFromParcel(
                                POIInfoDataMaterialObject.CREATOR,
                                parcel,
                                array,
                                idx,
                                1
                            )
                        }
                    }
                },
                isExpand = parcel.readInt() != 0
                )
            // The score summary, the comment list (count then items), the status and the timestamp
            // follow one another in this order.
            22 -> POICommentModel(
                commentScoreSummary = CommentScoreSummaryModel.CREATOR.createFromParcel(parcel),
                commentList = parcel.readInt().let { size ->
                    ArrayList<POICommentItemModel>(size).also { array ->
                        var idx = 0
                        while (idx != size) {
                            idx = ViewFactories.addFromParcel(
                                POICommentItemModel.CREATOR,
                                parcel,
                                array,
                                idx,
                                1
                            )
                        }
                    }
                },
                commentStatus = CommentStatusModel.CREATOR.createFromParcel(parcel),
                refreshTimeStampMs = parcel.readLong()

            )
            // The four nested models are read inline one after another, so their order here must
            // match how they were written.
            23 -> SummaryAndMyCommentModel(
                commentScoreSummary = CommentScoreSummaryModel.CREATOR.createFromParcel(parcel),
                commentStarSummary = CommentStarSummaryModel.CREATOR.createFromParcel(parcel),
                myComment = POICommentItemModel.CREATOR.createFromParcel(parcel),
                commentStatus = CommentStatusModel.CREATOR.createFromParcel(parcel),
                refreshTimeStampMs = parcel.readLong()
            )
            // The values must be read in this exact sequence. Moving, adding or dropping any line
            // misreads every value after it, including the Locale near the end.
            24 -> BadgeState.State(0).apply {
                    // defaults set before the saved values are read
                    k = 255
                    n = -2
                    p = -2
                    q = -2
                    y = true
                    a = parcel.readInt()
                    // readSerializable gives null when null was written. A non-null value of some
                    // other type throws ClassCastException at the cast.
                    b = parcel.readSerializable() as Int?
                    c = parcel.readSerializable() as Int?
                    d = parcel.readSerializable() as Int?
                    e = parcel.readSerializable() as Int?
                    f = parcel.readSerializable() as Int?
                    g = parcel.readSerializable() as Int?
                    j = parcel.readSerializable() as Int?
                    k = parcel.readInt()
                    // Strings and ints are interleaved here, so the reads must keep this order to
                    // stay aligned with the stored data.
                    m = parcel.readString()
                    n = parcel.readInt()
                    p = parcel.readInt()
                    q = parcel.readInt()
                    t = parcel.readString()
                    u = parcel.readString()
                    v = parcel.readInt()
                    // From here the record holds only serialized values, with two Booleans and a
                    // Locale among the Ints.
                    x = parcel.readSerializable() as Int?
                    z = parcel.readSerializable() as Int?
                    A = parcel.readSerializable() as Int?
                    B = parcel.readSerializable() as Int?
                    C = parcel.readSerializable() as Int?
                    H = parcel.readSerializable() as Int?
                    L = parcel.readSerializable() as Int?
                    X = parcel.readSerializable() as Int?
                    M = parcel.readSerializable() as Int?
                    Q = parcel.readSerializable() as Int?
                    y = parcel.readSerializable() as Boolean?
                    r = parcel.readSerializable() as Locale?
                    Y = parcel.readSerializable() as Boolean?
                }
            25 -> AuthorityEventObject(
                id = parcel.readString(),
                assetId = parcel.readString(),
                assetType = parcel.readString(),
                applicantId = parcel.readString(),
                eventTime = parcel.readString(),
                eventCode = parcel.readString(),
                eventState = parcel.readString(),
                reviewerId = parcel.readString(),
                reviewTime = parcel.readString(),
                reviewName = parcel.readString(),
                seqNo = parcel.readInt(),
                memo = parcel.readString(),
                replyTitle = parcel.readString(),
                replyMessage = parcel.readString(),
                hasReport = parcel.readInt() != 0
            )
            26 -> NearByExpertTourLocationObject(
                name = parcel.readString(),
                fullName = parcel.readString(),
                locationId = parcel.readString()
            )
            27 -> OwnerObject(
                memberId = parcel.readString(),
                memberName = parcel.readString(),
                focusCount = parcel.readInt(),
                webSite = parcel.readString(),
                photoUrl = parcel.readString()
            )
            28 -> POIInfoDataLocationDescriptionObject(
                name = parcel.readString(),
                address = parcel.readString(),
                description = parcel.readString()
            )
            else ->  POIInfoDataLocationObject(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt()
            )
        }

    /**
     * Every slot is null at first. size comes from the caller, and a negative value throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> =
        when (kind) {
            // Each index must name the same type that createFromParcel builds for that kind.
            // Otherwise array stores of created items fail.
            0 -> arrayOfNulls<DrmInitData?>(size)
            1 -> arrayOfNulls<BasicInformationEditDataModel?>(size)
            2 -> arrayOfNulls<MemberBasicInfoDataModel?>(size)
            3 -> arrayOfNulls<AirportTransferOrderListObject>(size)
            4 -> arrayOfNulls<PlayerState?>(size)
            5 -> arrayOfNulls<PoiInfoVoiceItem?>(size)
            6 -> arrayOfNulls<IRentStationCarObject>(size)
            7 -> arrayOfNulls<IRentStationCarProjectObject>(size)
            8 -> arrayOfNulls<IRentStationObject>(size)
            9 -> arrayOfNulls<IRentStationPictureObject>(size)
            10 -> arrayOfNulls<RentCarAttractionInfoObject?>(size)
            11 -> arrayOfNulls<RentCarItineraryObject?>(size)
            12 -> arrayOfNulls<ItineraryNoteEditOptionObject?>(size)
            13 -> arrayOfNulls<IRentOrderListObject>(size)
            14 -> arrayOfNulls<CommentSortTypeEnum?>(size)
            15 -> arrayOfNulls<PKCECode?>(size)
            16 -> arrayOfNulls<ItineraryTSDEditCategoryModel?>(size)
            17 -> arrayOfNulls<IRentOrderDetailObject?>(size)
            18 -> arrayOfNulls<CommentScoreSummaryModel?>(size)
            19 -> arrayOfNulls<CommentStarSummaryModel?>(size)
            20 -> arrayOfNulls<CommentStatusModel?>(size)
            21 -> arrayOfNulls<POICommentItemModel?>(size)
            22 -> arrayOfNulls<POICommentModel?>(size)
            23 -> arrayOfNulls<SummaryAndMyCommentModel?>(size)
            24 -> arrayOfNulls<BadgeState.State?>(size)
            25 -> arrayOfNulls<AuthorityEventObject?>(size)
            26 -> arrayOfNulls<NearByExpertTourLocationObject?>(size)
            27 -> arrayOfNulls<OwnerObject?>(size)
            28 -> arrayOfNulls<POIInfoDataLocationDescriptionObject?>(size)
            else -> arrayOfNulls<POIInfoDataLocationObject?>(size)
        }
}
