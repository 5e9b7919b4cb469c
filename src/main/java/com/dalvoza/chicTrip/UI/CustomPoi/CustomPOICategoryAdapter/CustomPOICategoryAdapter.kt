/*
 * Shows a list of custom POI classifications. Each row is inflated from custom_poi_category_item
 * and wrapped in a CustomPOICategoryViewHolder that shares this adapter's context and listener.
 * Binding passes the classification at the row's position.
 */
package com.dalvoza.chicTrip.UI.CustomPoi.CustomPOICategoryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiClassification
import com.dalvoza.chicTrip.databinding.CustomPoiCategoryItemBinding
import listeners.CustomPoiCategoryListener

class CustomPOICategoryAdapter(
    private val context: Context,
    private val mListener: CustomPoiCategoryListener,
    private val classifications: ArrayList<CustomPoiClassification>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = classifications.size

    /**
     * Returns the same list the adapter displays, so changes made through it show only after the
     * adapter is notified.
     */
    fun getClassifications() = classifications

    /**
     * Holders of any other type are left unbound, and this adapter only creates its own holder
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is CustomPOICategoryViewHolder -> holder.bind(classifications[position])
        else -> {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.custom_poi_category_item, parent, false)
        return CustomPOICategoryViewHolder(context, CustomPoiCategoryItemBinding.bind(itemView), mListener)
    }
}
