/*
 * Bundles a member's id, name, photo URL and a Boolean flag as a Parcelable. writeToParcel emits
 * the fields in declaration order, and the nested Creator reads them back in that same order.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel

import android.os.Parcel
import android.os.Parcelable

data class MemberChangeObject(
  var id: String = String(),
  var name: String = String(),
  var isHotaiBind: Boolean = false,
  var photoUrl: String = String()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    // Stored as an int, 1 for true and 0 for false; it is read back with != 0, so any non-zero int
    // means true.
    parcel.writeInt(if (isHotaiBind) 1 else 0)
    parcel.writeString(photoUrl)
  }

  class Creator : Parcelable.Creator<MemberChangeObject> {
    override fun createFromParcel(parcel: Parcel): MemberChangeObject {
      return MemberChangeObject(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<MemberChangeObject?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MemberChangeObject> = Creator()
  }
}
