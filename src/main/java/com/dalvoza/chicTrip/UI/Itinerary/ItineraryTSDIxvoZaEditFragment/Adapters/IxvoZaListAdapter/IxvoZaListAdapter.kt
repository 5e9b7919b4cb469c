/*
 * Shows route plans in a RecyclerView, each row with a transport icon, a formatted duration and
 * distance, and a selection icon. updatePlans replaces the adapter's own copy of the list and
 * dispatches a DiffUtil result. onBindViewHolder fills the row and subscribes it to the plan's
 * selection stream, and onViewRecycled disposes that subscription. Taps reach the two callbacks
 * through the view holder.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.IxvoZaListItemBinding

import diff.ListDiffCallback

import app.logging.ErrorLoggingConsumer
import io.reactivex.rxjava3.functions.Consumer

import io.reactivex.rxjava3.schedulers.Schedulers

class IxvoZaListAdapter(
    private val context: Context
    , private val onPlanClick: (plan: IxvoZaRouteModel) -> Unit
    , private val onPlanSelect: (plan: IxvoZaRouteModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val plans = ArrayList<IxvoZaRouteModel>()

    fun updatePlans(nPlans: List<IxvoZaRouteModel>) {
        // The diff is calculated while plans still holds the old rows, so it must run before the
        // list is cleared; dispatching it only after addAll keeps getItemCount in step with the
        // notifications.
        val diff = DiffUtil.calculateDiff(ListDiffCallback(plans, nPlans as ArrayList<IxvoZaRouteModel>, 2))

        plans.clear()
        plans.addAll(nPlans)

        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return plans.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as IxvoZaListViewHolder
        val p = plans[position]

        // The holder's click listeners read mPlan when tapped, so it must be set on every bind.
        holder.mPlan = p

        val b = h.binding

        b.ivTrafficAction.setImageResource(with(FunctionService) { p.trafficAction.transportTypeIcon() })

        // Duration
        var durationStr = ""

        // Duration is split into whole hours and remaining minutes, each zero-padded: 125 gives
        // "02 hour 05 minute", 45 gives only "45 minute", and 0 falls through to "--".
        val durationHours = (h.mPlan.duration / 60).toInt()
        val durationMinutes = (h.mPlan.duration % 60)

        if (durationHours != 0) {
            durationStr = "$durationStr${"%02d".format(durationHours)} ${h.mContext.resources.getString(R.string.hour)}"
        }

        if (durationMinutes > 0) {
            durationStr = if (durationStr.isEmpty()) {
                "$durationStr${"%02d".format(durationMinutes)} ${h.mContext.resources.getString(R.string.minute)}"
            } else {
                "$durationStr ${"%02d".format(durationMinutes)} ${h.mContext.resources.getString(R.string.minute)}"
            }
        }

        if (durationStr.isEmpty()) {
            durationStr = "--"
        }

        b.tvDuration.text = durationStr

        // Distance
        val distanceKm = h.mPlan.distance * 0.001
        // The distance is scaled by 0.001 and printed with one decimal before the kilometer label,
        // so 1534 shows as "1.5".
        val distance = "%.1f".format(distanceKm) + " ${h.mContext.getString(R.string.distance_kilometer)}"
        b.tvDistance.text = distance

        // On Select
        val onPlanSelectSubscribe = AdPopupWindowUtils.observeOnMainDistinct(
            h.mPlan.isSelectedObservable
                .subscribeOn(Schedulers.io())
        ).subscribe(Consumer<Boolean> { h.binding.ivSelect.isSelected = it }, ErrorLoggingConsumer)

        // Each bind adds a subscription to the holder; onViewRecycled clears them so a reused row
        // stops following the previous plan's selection.
        h.disposables.add(onPlanSelectSubscribe)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IxvoZaListViewHolder(
            context,
            IxvoZaListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onPlanClick,
            onPlanSelect
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as IxvoZaListViewHolder
        super.onViewRecycled(h)

        h.disposables.clear()
    }

}
