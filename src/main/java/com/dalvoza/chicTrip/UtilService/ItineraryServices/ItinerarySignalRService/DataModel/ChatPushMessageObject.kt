/*
 * Packs a travel schedule id and a message into a Parcelable so both can be passed between Android
 * components. writeToParcel writes them, and the nested Creator reads them back in the same order.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel

import android.os.Parcel
import android.os.Parcelable

data class ChatPushMessageObject(
  var travelScheduleId: String = String(),
  var message: String = String()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(travelScheduleId)
    parcel.writeString(message)
  }

  class Creator : Parcelable.Creator<ChatPushMessageObject> {
    override fun createFromParcel(parcel: Parcel): ChatPushMessageObject {
      // Reads the strings in the order they were written; the !! assertions throw if a null string
      // is read.
      return ChatPushMessageObject(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ChatPushMessageObject?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatPushMessageObject> = Creator()
  }
}
