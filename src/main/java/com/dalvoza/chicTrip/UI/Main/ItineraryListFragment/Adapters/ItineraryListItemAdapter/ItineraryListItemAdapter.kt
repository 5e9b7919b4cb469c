/*
 * Renders itinerary rows from a list submitted to this ListAdapter, which diffs old and new lists
 * with ItemDiffCallback2 off the main thread. Each bind stores the item on the holder so its click
 * listeners can reach it. It then fills the name and date text, enqueues an asynchronous Coil load
 * of the cover image, and passes the collaboration list to the members view. The three nullable
 * callbacks go to every holder unchanged.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.databinding.ItineraryListItemBinding
import app.rx.ItemDiffCallback2
import coil.transform.RoundedCornersTransformation

class ItineraryListItemAdapter(
    private val context: Context,
    private val onItemClick: ((ItineraryDataModel) -> Unit)?,
    private val onEditClick: ((ItineraryDataModel) -> Unit)?,
    private val onDeleteClick: ((ItineraryDataModel) -> Unit)?
) : ListAdapter<ItineraryDataModel, ItineraryListItemViewHolder>(ItemDiffCallback2<ItineraryDataModel>(24)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryListItemViewHolder {
        val binding = ItineraryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryListItemViewHolder(context, binding, onItemClick, onEditClick, onDeleteClick)
    }

    override fun onBindViewHolder(viewHolder: ItineraryListItemViewHolder, position: Int) {
        // A null item leaves the row showing whatever it was last bound to.
        val itinerary = getItem(position) ?: return
        viewHolder.mItinerary = itinerary

        viewHolder.binding.nameText.text = itinerary.name
        // Joins the two dates with a spaced dash, so a start of 3 and an end of 5 show as "3 - 5".
        viewHolder.binding.dateText.text = "${itinerary.startDate} - ${itinerary.endDate}"

        val url = itinerary.coverUrl
        val coverImage = viewHolder.binding.coverImage
        val imageLoader = Coil.imageLoader(coverImage.context)
        val builder = ImageRequest.Builder(coverImage.context)
            .data(url)
            .target(coverImage)
        builder.defaultDrawables(R.drawable.img_itinerary_placeholder)
        // Hardware bitmaps are turned off; the image is scaled to fit inside the view and drawn
        // with 14-pixel rounded corners.
        builder.allowHardware(false)
            .scale(Scale.FIT)
            .transformations(RoundedCornersTransformation(14f))
        imageLoader.enqueue(builder.build())

        val collaborationList = itinerary.collaborationList
        viewHolder.binding.membersView.setMembersView(collaborationList)
    }
}
