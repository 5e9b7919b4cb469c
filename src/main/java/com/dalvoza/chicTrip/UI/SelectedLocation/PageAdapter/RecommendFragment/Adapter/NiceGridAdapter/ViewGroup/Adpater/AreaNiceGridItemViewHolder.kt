/*
 * Shows one area as a captioned image and reports taps on it. bind stores the area in mArea and
 * fills the views. The click listener is set once in init and forwards whatever mArea holds at the
 * moment of the tap.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.ViewGroup.Adpater

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.AreaNiceGridItemBinding

class AreaNiceGridItemViewHolder(
    mContext: Context,
    private val binding: AreaNiceGridItemBinding,
    val onClick: (AreaModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    // Temporarily not in use
    companion object {
        const val VIEW_TYPE = 0
    }

    lateinit var mArea: AreaModel

    // Add a click action
    init {
        itemView.setOnClickListener {
            // mArea is lateinit, so a tap that comes before the first bind would find it unset;
            // bind must run first.
            onClick.invoke(mArea)
        }
    }

    // Combine the data and print it out on the runtime screen
    fun bind(area: AreaModel) {
        mArea = area
        with(binding) {
            textView.text = area.name
            imageView.load(mArea.imageUrl) {
                defaultDrawables(R.drawable.img)
                scale(Scale.FILL)
            }
        }
    }
}
