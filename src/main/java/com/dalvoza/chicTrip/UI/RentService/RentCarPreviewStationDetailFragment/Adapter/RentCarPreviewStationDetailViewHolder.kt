/*
 * Loads one station picture into a list row. The holder keeps the row's view binding, and
 * loadPicture asks Coil's shared image loader to fetch the picture's url into the row's image
 * view.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPreviewStationDetailFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationPictureObject
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.RentCarPreviewStationDetailItemBinding

class RentCarPreviewStationDetailViewHolder(
    mContext: Context,
    val binding: RentCarPreviewStationDetailItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun loadPicture(picture: IRentStationPictureObject) {
        val image = binding.stationImage
        val url = picture.url
        // Uses the image view's own context for both the loader and the request.
        val imageLoader = Coil.imageLoader(image.context)
        val request = ImageRequest.Builder(image.context)
            .data(url)
        request.target(image)
        // Passes a colour resource to the project's defaultDrawables helper for this request.
        request.defaultDrawables(R.color.hex_000000)
        // Enqueue returns at once, and the image is set on the view when the load finishes.
        imageLoader.enqueue(request.build())
    }


}
