/*
 * Wraps a single id as a Parcelable so it can be passed between Android components, writing and
 * reading that one string through the nested Creator.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel

import android.os.Parcel
import android.os.Parcelable

data class JoinCollaborationActionObject(
  var id: String=String()
): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
  }

  class Creator : Parcelable.Creator<JoinCollaborationActionObject> {
    override fun createFromParcel(parcel: Parcel): JoinCollaborationActionObject {
      // The !! throws if the parcel yields a null string.
      return JoinCollaborationActionObject(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<JoinCollaborationActionObject?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<JoinCollaborationActionObject> = Creator()
  }

  override fun toString(): String {
    return("JoinCollaborationActionObject(id=$id)")
  }
}
