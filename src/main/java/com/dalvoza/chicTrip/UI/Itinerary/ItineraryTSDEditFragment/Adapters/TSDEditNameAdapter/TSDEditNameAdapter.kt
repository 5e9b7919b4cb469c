/*
 * Shows one summary row with name, category and an optional address for the single
 * ItineraryTsdEditModel held in model. The two String callbacks are not called here; they are only
 * passed on to each holder this adapter creates.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditNameAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.TsdEditNameItemBinding
import androidx.core.content.ContextCompat
import itinerary.model.ItineraryTsdEditModel

class TSDEditNameAdapter(val context: Context, val onItemClick: ((String) -> Unit), val onLocationClick: ((String) -> Unit)): RecyclerView.Adapter<TSDEditNameViewHolder>() {

    /**
     * The caller replaces this; assigning it sends no change notification, so the caller must also
     * trigger a rebind before the row shows the new values.
     */
    var model: ItineraryTsdEditModel = ItineraryTsdEditModel()

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSDEditNameViewHolder {
        val binding = TsdEditNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TSDEditNameViewHolder(context, binding, onItemClick, onLocationClick)
    }

    override fun onBindViewHolder(holder: TSDEditNameViewHolder, position: Int) {
        holder.apply {
            // The holder keeps a reference to the same model object, so anything holding the
            // holder sees the values that were last bound.
            this.mItineraryTSDEditModel = this@TSDEditNameAdapter.model
            binding.nameText.text = this.mItineraryTSDEditModel.name
            binding.categoryText.text = this.mItineraryTSDEditModel.categoryName
            // An empty address hides both the pin icon and the address text, so the row collapses
            // to just the name and the category.
            binding.locationImageView.isVisible = this.mItineraryTSDEditModel.address.isNotEmpty()
            binding.addressTextView.isVisible = this.mItineraryTSDEditModel.address.isNotEmpty()
            binding.addressTextView.text = this.mItineraryTSDEditModel.address
            // setCompoundDrawables draws only drawables that have bounds set. The category icon is
            // scaled to 125% of its intrinsic size, e.g. 16 by 16 becomes 20 by 20, and the arrow
            // at the end keeps its natural size. A null from getDrawable leaves that side empty.
            binding.categoryText.setCompoundDrawables(classificationIconSize16(this.mItineraryTSDEditModel.categoryIcon).let {icon ->
                ContextCompat.getDrawable(mContext, icon)?.apply {
                    setBounds(0, 0, (intrinsicWidth * 1.25).toInt(), (intrinsicHeight * 1.25).toInt())
                }
            }, null, ContextCompat.getDrawable(mContext, R.drawable.icon_arrow_right_g)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }, null)
        }
    }

}
