/*
 * Holds a travel schedule id and a member id as a Parcelable for passing between Android
 * components. The nested Creator rebuilds it by reading the two strings in the order writeToParcel
 * wrote them.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel

import android.os.Parcel
import android.os.Parcelable

data class LeaveChatRoomObject(
  var travelScheduleId: String = String(),
  var memberId: String = String()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(travelScheduleId)
    // Written second so it lands in memberId when read back.
    parcel.writeString(memberId)
  }

  class Creator : Parcelable.Creator<LeaveChatRoomObject> {
    override fun createFromParcel(parcel: Parcel): LeaveChatRoomObject {
      return LeaveChatRoomObject(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<LeaveChatRoomObject?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LeaveChatRoomObject> = Creator()
  }
}
