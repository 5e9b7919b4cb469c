/*
 * Feeds a RecyclerView with itinerary rows, or with one placeholder row while the items list is
 * empty. getItemCount, getItemViewType and onCreateViewHolder together choose between
 * AddItineraryItemHolder (type 0) and AddItineraryEmptyHolder (type 1). onBindViewHolder then
 * fills each row from a MyAndCollaborationWithTsdCountDataModel, including a nested
 * AddAlleRenAdapter for its days. Row clicks and empty-button clicks go to the same
 * ItineraryAdapterListener, which is handed to every holder.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter.AddAlleRenAcapter.AddAlleRenAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.MyAndCollaborationWithTsdCountDataModel
import com.dalvoza.chicTrip.databinding.AddItineraryEmptyItemBinding
import com.dalvoza.chicTrip.databinding.AddItineraryItemBinding

import listener.ItineraryAdapterListener

/**
 * hideEmptyButton only affects the placeholder row; readOnly overrides the permission-based
 * styling of item rows.
 */
class AddItineraryAdapter(
    val context: Context,
    val mListener: ItineraryAdapterListener,
    val hideEmptyButton: Boolean,
    val readOnly: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any, but onBindViewHolder casts every entry to
     * MyAndCollaborationWithTsdCountDataModel, so other types fail at bind time.
     */
    val items = arrayListOf<Any>()

    // View type used while there are no itineraries to show
    val emptyViewType = 1

    /**
     * An empty list still reports one row so the placeholder can be shown: size 0 gives 1, size 3
     * gives 3.
     */
    override fun getItemCount(): Int {
        return if (items.size <= 0) 1 else items.size
    }

    /**
     * The type depends on the list size, not the position, so an empty list yields type 1 for its
     * single row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.size <= 0) emptyViewType else AddItineraryItemHolder.Companion.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddItineraryItemHolder -> {
                holder.apply {
                    val data = items[position] as MyAndCollaborationWithTsdCountDataModel
                    // The position is captured when the row is bound, so the listener receives the
                    // index as of that bind.
                    binding.root.setOnClickListener {
                        listener.onClick(
                            view = binding.root,
                            data = data,
                            dataIndex = position
                        )
                    }

                    binding.nameText.apply {
                        text = data.name
                    }

                    binding.infoText.apply {
                        // The icon version needs API 29 or higher for ImageSpan.ALIGN_CENTER;
                        // older devices and rows without collaborators get plain text.
                        text = if (data.collaborationCount > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val spannable = holder.context.getString(R.string.add_itinerary_date_days_highlight)
                                .replace("%s", data.startDate)
                                .replace("%i", data.totalDay.toString())
                                .let { str ->
                                    SpannableString(str)
                                }
                            // Viewers get the calendar icon; every other permission keeps the day
                            // icon.
                            var span = ImageSpan(holder.context, R.drawable.ic_add_itinerary_day_span, ImageSpan.ALIGN_CENTER)
                            if (data.permission == CollaborationPermissionEnum.VIEWER.type) {
                                span = ImageSpan(holder.context, R.drawable.ic_add_itinerary_calendar_span, ImageSpan.ALIGN_CENTER)
                            }

                            // The "%r" placeholder is replaced by the role icon
                            val indexOfRole = spannable.indexOf("%r")
                            // The resource string must still contain "%r" after the other
                            // replacements; the icon covers exactly those two characters.
                            spannable.setSpan(span, indexOfRole, indexOfRole + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable
                        } else {
                            holder.context.getString(R.string.add_itinerary_date_days)
                                .replace("%s", data.startDate)
                                .replace("%i", data.totalDay.toString())
                        }
                    }

                    // Both branches set visibility and colors because recycled holders keep
                    // whatever the previous row set.
                    if (data.permission == CollaborationPermissionEnum.VIEWER.type) {
                        binding.viewerText.visibility = View.VISIBLE
                        binding.arrowImage.visibility = View.GONE
                        applyColorScheme(false)
                    } else {
                        binding.viewerText.visibility = View.GONE
                        binding.arrowImage.visibility = View.VISIBLE
                        applyColorScheme(true)
                    }

                    // Runs after the permission block so read-only mode wins: the arrow stays
                    // hidden and main colors apply even for viewers.
                    if (readOnly){
                        binding.arrowImage.visibility = View.GONE
                        applyColorScheme(true)
                    }

                    binding.dayRecyclerView.apply {
                        layoutManager =
                            BaseLinearLayoutManager(
                                holder.context,
                                RecyclerView.VERTICAL,
                                false
                            )
                        // A fresh adapter is created on every bind, so the day list always
                        // reflects the current dayListData and isExpand.
                        this.adapter = AddAlleRenAdapter(
                            holder.context.applicationContext,
                            listener,
                            data.dayListData,
                            data.isExpand,
                            data.permission,
                            position
                        )
                    }

                    // The expanded card shows with the down arrow; a collapsed card hides with the
                    // up arrow.
                    if (data.isExpand) {
                        binding.expandCard.visibility = View.VISIBLE
                        binding.arrowImage.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_down))
                    } else {
                        binding.expandCard.visibility = View.GONE
                        binding.arrowImage.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_up))
                    }

                    // Only the first row gets extra top spacing. The else branch resets the top
                    // margin to 0 because a recycled holder may have been row 0 before.
                    if (position == 0) {
                        binding.itemCard.layoutParams = (binding.itemCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            setMargins(
                                0,
                                context.resources.getDimensionPixelSize(R.dimen._17sdp),
                                0,
                                context.resources.getDimensionPixelSize(R.dimen._12sdp)
                            )
                        }
                    } else {
                        binding.itemCard.layoutParams = (binding.itemCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            setMargins(
                                0, 0, 0,
                                context.resources.getDimensionPixelSize(R.dimen._12sdp)
                            )
                        }
                    }
                }
            }

            is AddItineraryEmptyHolder -> {
                holder.apply {
                    if (hideEmptyButton) binding.emptyButton.visibility = View.GONE else binding.emptyButton.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * Type 0 builds an item row; any other type, in practice 1, builds the placeholder. Views are
     * inflated with attachToRoot false so RecyclerView can attach them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AddItineraryItemHolder.Companion.viewType -> {
                AddItineraryItemHolder(
                    context, mListener,
                    AddItineraryItemBinding.bind(inflater.inflate(R.layout.add_itinerary_item, parent, false))
                )
            }

            else -> {
                AddItineraryEmptyHolder(
                    context, mListener,
                    AddItineraryEmptyItemBinding.bind(inflater.inflate(R.layout.add_itinerary_empty_item, parent, false))
                )
            }
        }
    }
}
