/*
 * Lists AlleRenReduceObject rows taken from the mutable items list, and the item count follows
 * that list's size. Each bind resets click handlers, the day and count text, and the nested tsd
 * entry views from scratch. It then subscribes to the object's selected, enabled and expanded
 * streams, subscribing on the io scheduler and passing each stream through observeOnMainDistinct.
 * Those subscriptions live in the holder's CompositeDisposable, which is cleared at the start of
 * every bind and on recycle, so a reused holder stops reacting to the previous item's streams.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.ViewGroup.ItineraryTSDItemView
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.DayItemClickHandler
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.AlleRenReducedItemBinding
import androidx.core.content.ContextCompat
import dayreduceditem.AdapterClickHandler
import dayreduceditem.AlleRenReducedItemConsumer
import dayreduceditem.AlleRenReducedItemErrorConsumer
import io.reactivex.rxjava3.schedulers.Schedulers
import app.alleren.AlleRenReduceObject

class AlleRenReducedItemAdapter(
    val context: Context,
    val onDayClick: (Any) -> Unit,
    val onTsdClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list. Changes appear only after the adapter is notified, since nothing
     * here observes it.
     */
    val items: ArrayList<AlleRenReduceObject> = ArrayList()
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AlleRenReducedItemViewHolder).apply {
            val dayReduceObject = items[position]
            // clear() disposes the previous item's subscriptions but keeps the container usable
            // for the new ones below. Without it, a reused holder would still be updated by the
            // old item's streams.
            disposables.clear()
            binding.apply {
                // These four row views all share the same handler. The expand button uses the
                // other argument order, (object, holder), so the two orders must be kept as they
                // are.
                for (itemView in mutableListOf(selectImage, dayText, tsdCountText, dayLayout)) {
                    itemView.setOnClickListener(AdapterClickHandler(holder, dayReduceObject))
                }
                
                expandImage.setOnClickListener(AdapterClickHandler(dayReduceObject, holder))
                
                // For day 2, every "%i" becomes "2".
                dayText.text = ContextCompat.getString(mContext, R.string.oobeDay).replace("%i", "${dayReduceObject.day}")
                // The count is the number of tsd names. Three names give "3", and an empty list
                // gives "0".
                tsdCountText.text = ContextCompat.getString(mContext, R.string.oobeTSDCountNumber).replace("%i", "${dayReduceObject.tsdNameList.size}")
                
                tsdListView.apply listView@{
                    val day = dayReduceObject.day
                    val tsdList = dayReduceObject.tsdNameList
                    // The day number is stored as displayMode, and each child entry copies it into
                    // its state to pick the marker color.
                    this.displayMode = day
                    this.tsdItems.apply {
                        // The list is cleared first so that names from a previously bound item do
                        // not remain.
                        this.clear()
                        this.addAll(tsdList)
                    }
                    binding.tsdContainer.apply container@{
                        // Holders are reused, so without this removal the entry views from earlier
                        // binds would pile up under the new ones.
                        this.removeAllViews()
                        this@listView.tsdItems.forEachIndexed { index, name ->
                            this@container.addView(
                                ItineraryTSDItemView(this@listView.context, null).apply {
                                    // Each entry takes the day as state, its position as mode and
                                    // its name as label.
                                    this.state = this@listView.displayMode
                                    this.mode = index
                                    this.label = name
                                    // The line before the first entry is hidden
                                    binding.connectorLine.visibility = if (index == 0) View.GONE else View.VISIBLE
                                    binding.nameText.text = this.label
                                    // The index is shown counting from 1, so position 0 displays
                                    // "1".
                                    binding.indexText.text = (this.mode + 1).toString()
                                    // The marker color comes from dayPrimaryColorCycle for the
                                    // day, so every entry in one row shares one color.
                                    binding.markerImage.setColorFilter(
                                        ContextCompat.getColor(context, FunctionService.dayPrimaryColorCycle(this.state))
                                    )
                                }
                            )
                        }
                    }
                }
                
                
                // The expand button appears only when the day has at least one tsd name; an empty
                // list hides it.
                expandImage.visibility = (dayReduceObject.tsdNameList.isNotEmpty() ?: false).let { hasTsd ->
                    if (hasTsd) View.VISIBLE else View.GONE
                }
                
                // Selection changes go to the consumer with branch 0.
                dayReduceObject.isSelectedObservable.subscribeOn(Schedulers.io())
                    .observeOnMainDistinct()
                    .subscribe(AlleRenReducedItemConsumer(holder, dayReduceObject, 0), AlleRenReducedItemErrorConsumer.onSelectedError)
                    .apply {
                        // Adding the subscription here lets the next bind or a recycle dispose it.
                        disposables.add(this)
                    }
                
                // Enabled-state changes use the same consumer class with branch 1.
                dayReduceObject.isEnabledObservable.subscribeOn(Schedulers.io())
                    .observeOnMainDistinct()
                    .subscribe(AlleRenReducedItemConsumer(holder, dayReduceObject, 1), AlleRenReducedItemErrorConsumer.onEnabledError)
                    .apply {
                        disposables.add(this)
                    }
                
                // Expanded-state changes go to DayItemClickHandler, built with the holder and 8.
                dayReduceObject.isExpendedObservable.subscribeOn(Schedulers.io())
                    .observeOnMainDistinct()
                    .subscribe(DayItemClickHandler(holder, 8), AlleRenReducedItemErrorConsumer.onExpandedError)
                    .apply {
                        disposables.add(this)
                    }
            }//binding
        }//holder
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder gets the adapter's context, with onDayClick as onItemClick and onTsdClick as
        // onItemLongClick.
        return AlleRenReducedItemViewHolder(
            context,
            AlleRenReducedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onDayClick,
            onTsdClick
        )
    }
    
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as AlleRenReducedItemViewHolder).apply {
            super.onViewRecycled(holder)
            // Clearing on recycle stops a detached row from being updated until it is bound again.
            disposables.clear()
        }
    }
}
