/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, with the
 * integer kind choosing the type. Library classes that accept a Parcel receive it whole, while app
 * models are assembled here by reading their fields one after another. Each case must therefore
 * read exactly the fields, types and order that its writer wrote. newArray uses the same kind
 * codes, and any code outside 0–28, negatives included, falls to BranchUniversalObject in both
 * methods.
 */
package app.parcel.creators

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.flac.VorbisComment
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.exoplayer2.metadata.id3.GeobFrame
import com.google.android.exoplayer2.metadata.id3.InternalFrame
import com.google.android.exoplayer2.metadata.id3.MlltFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame
import com.google.common.collect.ImmutableList
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourFilterOptionsObject
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourGuideOptionObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesAgentsModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesFlightsSegmentsModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileSocialMediaLinkDataModel
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * The kind is fixed for the instance's lifetime, so one instance always builds and allocates the
 * same type.
 */
class ParcelableCreatorFactory(
    val kind: Int
) : Parcelable.Creator<Any> {

  /**
   * Returns Any, so callers cast the result to the type their kind implies.
   */
  override fun createFromParcel(parcel: Parcel): Any {
    // with(parcel) makes the bare readX calls read from parcel, and Kotlin evaluates constructor
    // arguments left to right, which keeps each argument paired with the next value in the parcel.
    return with(parcel) {
      when (kind) {
        0 -> AppSettingsDialog(parcel)
        1 -> PictureFrame(parcel)
        2 -> VorbisComment(parcel)
        3 -> ExploreTourTourGuideOptionObject(
            run {
              // Each list is a count followed by that many TourGuideOptionObject records, e.g. a
              // count of 2 consumes one int and then two records. A count of 0 gives an empty
              // list, a negative count makes the ArrayList constructor throw
              // IllegalArgumentException, and the three lists are read back to back in argument
              // order.
              val size = readInt()
              val list = ArrayList<TourGuideOptionObject>(size)
              for (i in 0 until size) {
                list.add(TourGuideOptionObject.CREATOR.createFromParcel(parcel))
              }
              list
            },

            run {
              val size = readInt()
              val list = ArrayList<TourGuideOptionObject>(size)
              for (i in 0 until size) {
                list.add(TourGuideOptionObject.CREATOR.createFromParcel(parcel))
              }
              list
            },

            run {
              val size = readInt()
              val list = ArrayList<TourGuideOptionObject>(size)
              for (i in 0 until size) {
                list.add(TourGuideOptionObject.CREATOR.createFromParcel(parcel))
              }
              list
            },
        )
        4 -> FeaturedItineraryObject(
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString()
        )
        // A plain int precedes the counted list, so the writer must emit them in that same order.
        5 -> TourFilterOptionsObject(
            readInt(),

            run {
              val size = readInt()
              val list = ArrayList<TourGuideOptionObject>(size)
              for (i in 0 until size) {
                list.add(TourGuideOptionObject.CREATOR.createFromParcel(parcel))
              }
              list
            })
        // Booleans travel as ints: 0 reads as false and any other value, e.g. 1 or -1, reads as
        // true.
        6 -> TourGuideOptionObject(
            readString(),
            readString(),
            readInt() != 0)
        // The layout is a string, four ints, a flag int, then one more int.
        7 -> RalmeMexLocationInfoObject(
            readString(),
            readInt(),
            readInt(),
            readInt(),
            readInt() != 0,
            readInt())
        8 -> IcyHeaders(parcel)
        9 -> IcyInfo(parcel)
        10 -> ExpertTourLocationObject(
            readString(),
            readString(),
            readString(),
            readString(),
            readInt() != 0)
        11 -> ApicFrame(parcel)
        12 -> BinaryFrame(parcel)
        13 -> ChapterFrame(parcel)
        14 -> ChapterTocFrame(parcel)
        15 -> CommentFrame(parcel)
        16 -> GeobFrame(parcel)
        17 -> InternalFrame(parcel)
        18 -> MlltFrame(parcel)
        19 -> PrivFrame(parcel)
        20 -> TextInformationFrame(
            readString()!!,
            readString(),
            ImmutableList.copyOf(createStringArray()!!)
        )
        21 -> UrlLinkFrame(parcel)
        22 -> AttractionListObject(
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readInt(),
            readInt(),

            run {
              val size = readInt()
              val list = ArrayList<EmojiEnum>(size)
              for (i in 0 until size) {
                // Each emoji is stored by its constant name, and valueOf throws
                // IllegalArgumentException for a name with no matching EmojiEnum constant, while a
                // null name fails at !!.
                list.add(EmojiEnum.valueOf(readString()!!))
              }
              list
            }
        )
        23 -> ExclusiveItineraryObject(
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readInt() != 0,
            readString(),
            readString())
        24 -> ExploreTourItineraryObject(
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readInt(),
            readInt(),
            readInt(),
            readString(),
            readString(),
            createStringArrayList(), readInt() != 0,

            run {
              // Uses the same count-then-names encoding as kind 22, read after the string list and
              // the flag and before the final string.
              val size = readInt()
              val list = ArrayList<EmojiEnum>(size)
              for (i in 0 until size) {
                list.add(EmojiEnum.valueOf(readString()!!))
              }
              list
            }, readString())
        // A double sits between the fourth string and the last int, so it must be written with
        // writeDouble at that position.
        25 -> FlightItinerariesAgentsModel(
            readString(),
            readString(),
            readInt(),
            readString(),
            readDouble(),
            readInt())
        26 -> FlightItinerariesFlightsSegmentsModel(
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readInt(),
            readString(),
            readString(),
            readString(),
            readString(),
            readInt(),
            readInt(),
            readInt(),
            readInt() != 0,
            readInt() != 0,
            readInt() != 0,
            readInt() != 0
        )
        27 -> EditProfileDataModel(
            readString(),
            readParcelable<Bitmap>(EditProfileDataModel::class.java.classLoader),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readInt() != 0,
            readString(),
            readString(),
            EditProfileSocialMediaLinkDataModel.CREATOR.createFromParcel(parcel), readString()
        )
        28 -> EditProfileSocialMediaLinkDataModel(
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString()
        )
        else -> BranchUniversalObject().apply {
          // Fields are assigned in statement order, which fixes the layout: long, five strings,
          // long, ordinal, serializable list, ContentMetadata, ordinal.
          n = readLong()
          a = readString()
          b = readString()
          c = readString()
          d = readString()
          e = readString()
          k = readLong()
          // Enum values are stored as ordinals, so an ordinal outside values() throws
          // ArrayIndexOutOfBoundsException.
          g = BranchUniversalObject.CONTENT_INDEX_MODE.values()[readInt()]
          (readSerializable() as ArrayList<String>?)?.let {
            j.addAll(it)
          }
          f = readParcelable<ContentMetadata>(ContentMetadata::class.java.classLoader)
          m = BranchUniversalObject.CONTENT_INDEX_MODE.values()[readInt()]
        }
      }
    }
  }

  /**
   * Returns a null-filled array whose element type matches the class that createFromParcel builds
   * for the same kind, e.g. kind 6 gives an Array<TourGuideOptionObject?> of the requested size.
   */
  override fun newArray(size: Int): Array<out Any?> {
    return when (kind) {
      0 -> arrayOfNulls<AppSettingsDialog>(size)
      1 -> arrayOfNulls<PictureFrame>(size)
      2 -> arrayOfNulls<VorbisComment>(size)
      3 -> arrayOfNulls<ExploreTourTourGuideOptionObject>(size)
      4 -> arrayOfNulls<FeaturedItineraryObject>(size)
      5 -> arrayOfNulls<TourFilterOptionsObject>(size)
      6 -> arrayOfNulls<TourGuideOptionObject>(size)
      7 -> arrayOfNulls<RalmeMexLocationInfoObject>(size)
      8 -> arrayOfNulls<IcyHeaders>(size)
      9 -> arrayOfNulls<IcyInfo>(size)
      10 -> arrayOfNulls<ExpertTourLocationObject>(size)
      11 -> arrayOfNulls<ApicFrame>(size)
      12 -> arrayOfNulls<BinaryFrame>(size)
      13 -> arrayOfNulls<ChapterFrame>(size)
      14 -> arrayOfNulls<ChapterTocFrame>(size)
      15 -> arrayOfNulls<CommentFrame>(size)
      16 -> arrayOfNulls<GeobFrame>(size)
      17 -> arrayOfNulls<InternalFrame>(size)
      18 -> arrayOfNulls<MlltFrame>(size)
      19 -> arrayOfNulls<PrivFrame>(size)
      20 -> arrayOfNulls<TextInformationFrame>(size)
      21 -> arrayOfNulls<UrlLinkFrame>(size)
      22 -> arrayOfNulls<AttractionListObject>(size)
      23 -> arrayOfNulls<ExclusiveItineraryObject>(size)
      24 -> arrayOfNulls<ExploreTourItineraryObject>(size)
      25 -> arrayOfNulls<FlightItinerariesAgentsModel>(size)
      26 -> arrayOfNulls<FlightItinerariesFlightsSegmentsModel>(size)
      27 -> arrayOfNulls<EditProfileDataModel>(size)
      28 -> arrayOfNulls<EditProfileSocialMediaLinkDataModel>(size)
      else -> arrayOfNulls<BranchUniversalObject>(size)
    }
  }
}
