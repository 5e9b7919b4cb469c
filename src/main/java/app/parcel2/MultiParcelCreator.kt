/*
 * Rebuilds app model objects and a few library types from a Parcel, using one creator class for
 * many types, chosen by an integer kind fixed at construction. createFromParcel hands the parcel
 * to read, which picks a branch by kind and consumes fields in a fixed order. newArray goes to
 * arrayFor, which picks the matching element type by the same kind. Nested models and lists are
 * read inline by other creators on the same parcel, so each nested read moves the shared parcel
 * position before the next field is read. Nothing in the stream is checked against kind, so the
 * kind must match the type that was actually written.
 */
package app.parcel2

import kotlinx.parcelize.parcelableCreator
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

import app.helpers.ViewFactories


/**
 * Shared Parcelable creator; [kind] selects which type is read and which array type is created.
 */
class MultiParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    // Each model's CREATOR is typed by its own class; the kind picks the branch.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = read(parcel) as T

    /**
     * The cast is unchecked, so the array's runtime element type comes only from arrayFor. A T
     * that disagrees with kind does not fail here but later, when elements are stored or used as
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayFor(size) as Array<T>

    /**
     * Each branch reads fields in exactly the order the matching writer wrote them, because a
     * Parcel carries no field names. Swapping two reads of the same type silently swaps their
     * values, and swapping reads of different types misreads every later field. Booleans
     * throughout arrive as ints, and any nonzero value means true.
     */
    private fun read(parcel: Parcel): Any? =
        when (kind) {
            // Library types are read by their own CREATOR, which decides the layout itself.
            0 -> DrmInitData.CREATOR.createFromParcel(parcel)
            // Three int flags come first. Then the member model is read inline through the creator
            // that parcelableCreator looks up for that class, with no presence marker, so the
            // writer must always write it.
            1 -> BasicInformationEditDataModel(
                isFirstTime = parcel.readInt() != 0,
                isEditMemberBasicInfo = parcel.readInt() != 0,
                isEditMemberTravelPrefer = parcel.readInt() != 0,
                memberBasicInfoDataModel = parcelableCreator<MemberBasicInfoDataModel>().createFromParcel(parcel)
            )
            // The flag is read before the two strings; gender and Birthday come back null wherever
            // a null string was written.
            2 -> MemberBasicInfoDataModel(
                isNewInit = parcel.readInt() != 0,
                gender = parcel.readString(),
                Birthday = parcel.readString()
            )
            // Year and month are two ints ahead of the strings, and amount is an int between
            // webUrl and status. status travels as the enum constant's name: a null name throws
            // NullPointerException at the !! and an unknown name makes valueOf throw
            // IllegalArgumentException, failing the whole read.
            3 -> AirportTransferOrderListObject(
                year = parcel.readInt(),
                month = parcel.readInt(),
                id = parcel.readString(),
                orderId = parcel.readString(),
                orderTime = parcel.readString(),
                departureAddress = parcel.readString(),
                departureTime = parcel.readString(),
                arrivalAddress = parcel.readString(),
                driverName = parcel.readString(),
                vehicleLicense = parcel.readString(),
                vehicleType = parcel.readString(),
                webUrl = parcel.readString(),
                amount = parcel.readInt(),
                status = AirportTransferOrderStateEnum.valueOf(parcel.readString()!!)

            )
            // The value is only the constant's name as a string, so it round-trips only while a
            // constant with that exact name exists.
            4 -> PlayerState.valueOf(parcel.readString()!!)
            // The three strings are asserted non-null, so a null in any of them throws
            // NullPointerException. playerState is then read from the same parcel position by
            // PlayerState's own CREATOR.
            5 -> PoiInfoVoiceItem(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                content = parcel.readString()!!,
                playerState = PlayerState.CREATOR.createFromParcel(parcel)
            )
            // seat is read as an int before the project list. The list is prefixed by an int
            // count.
            6 -> IRentStationCarObject(
                type = parcel.readString(),
                name = parcel.readString(),
                brand = parcel.readString(),
                pictureUrl = parcel.readString(),
                seat = parcel.readInt(),
                projects = parcel.readInt().let { size ->
                    ArrayList<IRentStationCarProjectObject>(size).also { array ->
                        var idx = 0
                        // The loop stops only when the returned index equals size exactly, so the
                        // count must match the elements that follow. A count of 0 skips the loop
                        // and leaves the list empty. A negative count makes the ArrayList
                        // constructor throw IllegalArgumentException before any element is read.
                        while (idx != size) {
                            // Each call receives the current index and a step of 1 and returns the
                            // index to continue from. The ArrayList starts empty, with size only
                            // as its capacity, so filling it rests on this call.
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
            // Seven fields in a fixed order: two strings, four ints for insurance and hourly or
            // total prices, then the default flag.
            7 -> IRentStationCarProjectObject(
                id = parcel.readString(),
                name = parcel.readString(),
                insurance = parcel.readInt(),
                workdayPerHour = parcel.readInt(),
                holidayPerHour = parcel.readInt(),
                price = parcel.readInt(),
                isDefaultProject = parcel.readInt() != 0

            )
            // Four strings come first. Then latitude and longitude, each behind its own presence
            // flag, then distance as a plain double with no flag. Three count-prefixed lists
            // follow, and isFocus comes last.
            8 -> IRentStationObject(
                poiId = parcel.readString(),
                stationId = parcel.readString(),
                name = parcel.readString(),
                address = parcel.readString(),
                latitude = run {
                    // A flag of 0 yields null and consumes no double. A flag of 1 followed by
                    // 25.03 yields 25.03. The writer must therefore write the flag, and the double
                    // only when the value is non-null.
                    if(parcel.readInt() != 0)
                        parcel.readDouble()
                    else
                        null
                },
                longitude = run {
                    // Same flag-then-value layout as latitude. It must be read after latitude,
                    // since both use an identical int-then-double shape that could not be told
                    // apart if reordered.
                    if(parcel.readInt() != 0)
                        parcel.readDouble()
                    else
                        null
                },
                description = parcel.readString(),
                distance = parcel.readDouble(),
                cars = parcel.readInt().let { size ->
                    ArrayList<IRentStationCarObject>(size).also { array ->
                        var idx = 0
                        // Same count rule as the other lists: the count read just above must equal
                        // the number of cars that follow.
                        while (idx != size) {
                            // Each car is read by IRentStationCarObject.CREATOR from the current
                            // position, including whatever nested data it carries. The picture
                            // count is read only after every car has been consumed.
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
                pictureUrls = parcel.readInt().let { size ->
                    ArrayList<IRentStationPictureObject>(size).also { array ->
                        var idx = 0
                        // This list's elements are IRentStationPictureObject items read by that
                        // type's creator, not bare URL strings. Its count must match as with the
                        // cars.
                        while (idx != size) {
                            // Returns the next index, and the loop exits when it reaches the
                            // picture count.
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
            // Two nullable strings in order: url, then description.
            9 -> IRentStationPictureObject(
                url = parcel.readString(),
                description = parcel.readString()
            )
            // latLng is read by readParcelable, which first reads a class name and resolves it
            // with this model's class loader. It can return null when a null Parcelable was
            // written. Location names and their int ids then alternate: country, city, area,
            // followed by type.
            10 -> RentCarAttractionInfoObject(
                name = parcel.readString(),
                latLng = parcel.readParcelable<LatLng>(RentCarAttractionInfoObject::class.java.classLoader),
                address = parcel.readString(),
                poiId = parcel.readString(),
                tsdId = parcel.readString(),
                day = parcel.readInt(),
                isSelect = parcel.readInt() != 0,
                isCheckServiceArea = parcel.readInt() != 0,
                countryName = parcel.readString(),
                countryId = parcel.readInt(),
                cityName = parcel.readString(),
                cityId = parcel.readInt(),
                areaName = parcel.readString(),
                areaId = parcel.readInt(),
                type = parcel.readInt()
            )
            // A nullable string id, then updateTime as a long. A writer using an int here would
            // misalign the stream.
            11 -> RentCarItineraryObject(
                id = parcel.readString(),
                updateTime = parcel.readLong()


            )
            // type sits between itineraryId and day and is read by name. A null or unknown name
            // fails as in the other enum reads.
            12 -> ItineraryNoteEditOptionObject(
                itineraryId = parcel.readString(),
                type = ItineraryNoteTypeEnum.valueOf(parcel.readString()!!),
                day = parcel.readInt(),
                tsdId = parcel.readString(),
                note = parcel.readString()
            )
            // Same leading year, month and id layout as kind 3. After orderTime it reads
            // stationName, pickupTime and returnTime, then amount and the name-encoded status.
            13 -> IRentOrderListObject(
                    year = parcel.readInt(),
                    month = parcel.readInt(),
                    id = parcel.readString(),
                    orderId = parcel.readString(),
                    orderTime = parcel.readString(),
                    stationName = parcel.readString(),
                    pickupTime = parcel.readString(),
                    returnTime = parcel.readString(),
                    amount = parcel.readInt(),
                    status = IRnetOrderStateEnum.valueOf(parcel.readString()!!)
                    )
            // Read by constant name only, with the same null and unknown-name failures as other
            // enums.
            14 -> CommentSortTypeEnum.valueOf(parcel.readString()!!)
            // Four nullable strings, then the isSystem flag.
            16 -> ItineraryTSDEditCategoryModel(
                id = parcel.readString(),
                name = parcel.readString(),
                icon = parcel.readString(),
                type = parcel.readString(),
                isSystem = parcel.readInt() != 0,

            )
            // passengerCount is read as a string, not an int. amount sits between stationName and
            // vehicleName, and status is the last field, read by name.
            17 -> IRentOrderDetailObject(
                orderId = parcel.readString(),
                orderTime = parcel.readString(),
                pickupTime = parcel.readString(),
                returnTime = parcel.readString(),
                stationName = parcel.readString(),
                amount = parcel.readInt(),
                vehicleName = parcel.readString(),
                vehicleLicense = parcel.readString(),
                passengerCount = parcel.readString(),
                poiId = parcel.readString(),
                status = IRnetOrderStateEnum.valueOf(parcel.readString()!!)
            )
            // Doubles and ints alternate: averageScore double, baseScore int, starScore double,
            // then the total count as an int.
            18 -> CommentScoreSummaryModel(
                averageScore = parcel.readDouble(),
                baseScore = parcel.readInt(),
                starScore = parcel.readDouble(),
                poiCommentTotalCount = parcel.readInt()
            )
            // Five int counts, from one star up to five stars. Their order is the only thing that
            // tells them apart.
            19 -> CommentStarSummaryModel(
                oneStarCount = parcel.readInt(),
                twoStarCount = parcel.readInt(),
                threeStarCount = parcel.readInt(),
                fourStarCount = parcel.readInt(),
                fiveStarCount = parcel.readInt()
            )
            // Two int flags, each true when nonzero.
            20 -> CommentStatusModel(
                isShowWriteNewCommentBtn = parcel.readInt() != 0,
                isMyCommentReport = parcel.readInt() != 0
            )
            // likeCount and updateTime are longs while score is an int. isExpanded is read after
            // the media list, so the whole list must be consumed first.
            21 -> POICommentItemModel(
                poiId = parcel.readString(),
                id = parcel.readString(),
                memberId = parcel.readString(),
                memberName = parcel.readString(),
                memberPhotoUrl = parcel.readString(),
                score = parcel.readInt(),
                message = parcel.readString(),
                likeCount = parcel.readLong(),
                isLike = parcel.readInt() != 0,
                updateTime = parcel.readLong(),
                mediaList = parcel.readInt().let { size ->
                    ArrayList<POIInfoDataMaterialObject>(size).also { array ->
                        var idx = 0
                        // The loop ends only when the returned index equals the media count read
                        // above. A count of 0 gives an empty list.
                        while (idx != size) {
                            // Each media item is read by POIInfoDataMaterialObject.CREATOR at the
                            // current position.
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
                isExpanded = parcel.readInt() != 0
                )
            // The score summary is read inline with no presence marker. Then come a count-prefixed
            // comment list, the status model, and a long timestamp.
            22 -> POICommentModel(
                scoreSummary = CommentScoreSummaryModel.CREATOR.createFromParcel(parcel),
                poiCommentList = parcel.readInt().let { size ->
                    ArrayList<POICommentItemModel>(size).also { array ->
                        var idx = 0
                        // The loop needs the returned index to land exactly on the comment count.
                        while (idx != size) {
                            // Each comment is read by POICommentItemModel.CREATOR. Each one
                            // consumes a variable number of bytes, because of its own nested media
                            // list.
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
                myPoiCommentStatus = CommentStatusModel.CREATOR.createFromParcel(parcel),
                timestamp = parcel.readLong()

            )
            // Four nested models are read back to back, with no null markers, then a long
            // timestamp. Each creator must consume exactly what its writer wrote, or every later
            // field is misread.
            23 -> SummaryAndMyCommentModel(
                scoreSummary = CommentScoreSummaryModel.CREATOR.createFromParcel(parcel),
                starSummary = CommentStarSummaryModel.CREATOR.createFromParcel(parcel),
                myPoiComment = POICommentItemModel.CREATOR.createFromParcel(parcel),
                myPoiCommentStatus = CommentStatusModel.CREATOR.createFromParcel(parcel),
                timestamp = parcel.readLong()
            )
            // Library type whose layout is decided entirely by its own CREATOR.
            24 -> BadgeState.State.CREATOR.createFromParcel(parcel)
            // Fifteen fields. seqNo is the only int among the strings, and hasEmail is the last
            // flag. Every other field is a nullable string.
            25 -> AuthorityEventObject(
                id = parcel.readString(),
                assetId = parcel.readString(),
                assetType = parcel.readString(),
                applicantId = parcel.readString(),
                eventTime = parcel.readString(),
                eventCode = parcel.readString(),
                state = parcel.readString(),
                reviewerId = parcel.readString(),
                reviewTime = parcel.readString(),
                reviewName = parcel.readString(),
                seqNo = parcel.readInt(),
                memo = parcel.readString(),
                replyTitle = parcel.readString(),
                replyMessage = parcel.readString(),
                hasEmail = parcel.readInt() != 0
            )
            // Three nullable strings: name, fullName, locationKey.
            26 -> NearByExpertTourLocationObject(
                name = parcel.readString(),
                fullName = parcel.readString(),
                locationKey = parcel.readString()
            )
            // focusCount is an int between name and webSite. The rest are nullable strings.
            27 -> OwnerObject(
                id = parcel.readString(),
                name = parcel.readString(),
                focusCount = parcel.readInt(),
                webSite = parcel.readString(),
                avatarUrl = parcel.readString()
            )
            // Three nullable strings. Any kind not listed here, including 15 and negative values,
            // falls to else. That branch reads a location object from ten positional fields: int,
            // string, int, string, int, string, int, double, double, int.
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
     * Mirrors the branches of read, so a kind yields an array of the same type that read returns.
     * For example, kind 7 gives an IRentStationCarProjectObject array. Every slot starts as null,
     * and unlisted kinds such as 15 get the else type, as in read.
     */
    private fun arrayFor(size: Int): Array<out Any?> =
        when (kind) {
            // Library types get arrays of their own class, as with their reads.
            0 -> arrayOfNulls<DrmInitData?>(size)
            1 -> arrayOfNulls<BasicInformationEditDataModel?>(size)
            2 -> arrayOfNulls<MemberBasicInfoDataModel?>(size)
            // Without the question mark, arrayOfNulls still returns nullable slots with the same
            // element class, so these branches behave like the others.
            3 -> arrayOfNulls<AirportTransferOrderListObject>(size)
            4 -> arrayOfNulls<PlayerState?>(size)
            5 -> arrayOfNulls<PoiInfoVoiceItem?>(size)
            6 -> arrayOfNulls<IRentStationCarObject>(size)
            7 -> arrayOfNulls<IRentStationCarProjectObject>(size)
            // Matches the station branch of read, which in turn reads cars and pictures by their
            // own creators.
            8 -> arrayOfNulls<IRentStationObject>(size)
            9 -> arrayOfNulls<IRentStationPictureObject>(size)
            10 -> arrayOfNulls<RentCarAttractionInfoObject?>(size)
            11 -> arrayOfNulls<RentCarItineraryObject?>(size)
            12 -> arrayOfNulls<ItineraryNoteEditOptionObject?>(size)
            13 -> arrayOfNulls<IRentOrderListObject>(size)
            14 -> arrayOfNulls<CommentSortTypeEnum?>(size)
            16 -> arrayOfNulls<ItineraryTSDEditCategoryModel?>(size)
            17 -> arrayOfNulls<IRentOrderDetailObject?>(size)
            18 -> arrayOfNulls<CommentScoreSummaryModel?>(size)
            19 -> arrayOfNulls<CommentStarSummaryModel?>(size)
            20 -> arrayOfNulls<CommentStatusModel?>(size)
            21 -> arrayOfNulls<POICommentItemModel?>(size)
            22 -> arrayOfNulls<POICommentModel?>(size)
            23 -> arrayOfNulls<SummaryAndMyCommentModel?>(size)
            // The nested State class, matching the kind 24 read.
            24 -> arrayOfNulls<BadgeState.State?>(size)
            25 -> arrayOfNulls<AuthorityEventObject?>(size)
            26 -> arrayOfNulls<NearByExpertTourLocationObject?>(size)
            27 -> arrayOfNulls<OwnerObject?>(size)
            // The last listed kind; anything else gets POIInfoDataLocationObject slots, matching
            // the read fallback.
            28 -> arrayOfNulls<POIInfoDataLocationDescriptionObject?>(size)
            else -> arrayOfNulls<POIInfoDataLocationObject?>(size)
        }
}
