/*
 * Carries the options for opening the note editor across a Parcel: which itinerary, whether the
 * note is for the itinerary or a TSD, and for TSD notes the day and tsdId.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiParcelCreator

data class ItineraryNoteEditOptionObject(val itineraryId: String, val type: ItineraryNoteTypeEnum, val day: Int, val tsdId: String, val note: String): Parcelable {

    /**
     * Defaults to day 1 and an empty tsdId, so this form suits itinerary-level notes.
     */
    constructor(itineraryId: String = "", type: ItineraryNoteTypeEnum = ItineraryNoteTypeEnum.ITINERARY_NOTE, note: String = ""): this(itineraryId, type, 1, "", note)

    override fun describeContents() = 0

    /**
     * The CREATOR must read fields in this exact order; type travels as its constant name, so
     * renaming a constant changes the parcelled text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itineraryId)
        dest.writeString(type.name)
        dest.writeInt(day)
        dest.writeString(tsdId)
        dest.writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryNoteEditOptionObject> = MultiParcelCreator(12)
    }

}
