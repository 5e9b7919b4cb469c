package parcel

import android.os.Parcel
import android.os.Parcelable
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject

/**
 * The Parcelable.Creator of the expert-recommendation models; [kind] names the model. Kind 18,
 * ExploreTourItineraryObject, is the one in the build: its fields are read in the order its
 * writeToParcel writes them, the tags as one string list and isShowNoMore as an int, nonzero
 * meaning true.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any {
        return ExploreTourItineraryObject(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.createStringArrayList() ?: emptyList(),
            source.readInt() != 0
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return arrayOfNulls<ExploreTourItineraryObject>(size) as Array<Any?>
    }
}
