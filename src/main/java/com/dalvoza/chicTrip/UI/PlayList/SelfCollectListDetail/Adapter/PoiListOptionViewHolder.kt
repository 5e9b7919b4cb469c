package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.PoiListOptionItemBinding
import app.explore.model.PoiObject
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PoiListOptionViewHolder(
    val mContext: Context,
    val binding: PoiListOptionItemBinding,
    private val onItemClick: (Any?, PoiObject) -> Unit,
    private val onFirstAction: (Any?, PoiObject) -> Unit,
    private val onSecondAction: (Any?, PoiObject) -> Unit,
    private val onThirdAction: (Any?, PoiObject) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind. Clicks before the first bind would throw.
     */
    lateinit var mPoi: PoiObject

    val disposables = CompositeDisposable()

    /**
     * The lambdas read mPoi when the click happens, so a recycled holder reports its current item
     * without resetting the listeners.
     */
    init {
        // Set click listeners once on init
        itemView.setOnClickListener { onItemClick(it, mPoi) }
        // In select mode the action button shows the POI's selection: a touch toggles it and the
        // fragment recounts; otherwise it adds the POI to an itinerary.
        binding.actionButton.setOnClickListener {
            if (mPoi.isEditState.value == true) {
                mPoi.isSelected.onNext(mPoi.isSelected.value != true)
                onThirdAction(it, mPoi)
            } else onFirstAction(it, mPoi)
        }
        binding.trailingButton.setOnClickListener { onSecondAction(it, mPoi) }
    }
}
