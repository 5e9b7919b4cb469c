/*
 * Holds one regular item row of the vertical schedule-detail list, with a hidden expandable
 * section and a Compose ad view. At construction the expand layout starts GONE and the whole row
 * gets a TravelDetailItemClickListener built with this holder and the code 0. The ad composition
 * is set to dispose on detach, and the holder listens to title, info, time and the expand button.
 * onClick routes by view id: content views report itemData and position to onItemSelected. The
 * expand button reveals the expand layout with a fade-in whose events go to
 * TravelDetailVerticalAnimationListener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.databinding.TravelDetailVerticalTsdItemBinding

/**
 * Suppresses Lint's ClickableViewAccessibility check for this class; it has no effect at run time.
 */
@SuppressLint("ClickableViewAccessibility")
class TravelDetailVerticalTSDItemHolder(
    private val context: Context,
    private val binding: TravelDetailVerticalTsdItemBinding,
    val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    // [Item] =========================
    var itemData: MyTravelScheduleTSDDetailTable = MyTravelScheduleTSDDetailTable()

    // [狀態] =========================
    private var isExpanded = false

    // [INIT]] =========================
    init {

        // [view init]
        binding.expandLayout.visibility = View.GONE

        // Taps outside the child views that set their own listener below reach this row-level
        // listener; those children consume their own taps.
        itemView.setOnClickListener(
            TravelDetailItemClickListener(
                this,
                0
            )
        )
        // The ad composition is disposed when the row leaves the window and composed again when it
        // reattaches.
        binding.advertiseView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        // [Set Event Click]
        binding.itemTitle.setOnClickListener(this)
        binding.itemInfo.setOnClickListener(this)
        binding.itemTime.setOnClickListener(this)
        binding.expandButton.setOnClickListener(this)
    }

    // [應用] =========================
    companion object {
        /**
         * Constant shared by all instances of this holder; its value is 0.
         */
        const val INITIAL_POSITION = 0
    }

    // [click ] =========================
    override fun onClick(view: View) {
        // Views are matched by resource id; a click from any other id does nothing.
        when (view.id) {
            // This branch passes only the item, without a position.
            R.id.infoButton -> {
                // [selected info]
                listener.onInfoClicked(itemData)
            }

            R.id.expandButton -> {
                // isExpanded is only ever set to true in this method, so expansion is one-way
                // here. After the first tap, further taps neither re-show the layout nor restart
                // the fade midway. The layout is made VISIBLE before the animation starts, so the
                // fade runs over a view that is already laid out.
                if (!isExpanded) {

                    // [狀態]
                    isExpanded = true

                    // [view setting]
                    binding.expandLayout.visibility = View.VISIBLE

                    // [alpha animation]
                    val alphaAnim = AlphaAnimation(0f, 1f)
                    // Animation durations are in milliseconds; the resource's Int is widened to
                    // Long because the duration property takes a Long.
                    alphaAnim.duration = context.resources.getInteger(
                        R.integer.travel_book_animation_duration
                    ).toLong()

                    // [listener]
                    alphaAnim.setAnimationListener(
                        TravelDetailVerticalAnimationListener(
                            this,
                            1
                        )
                    )

                    // [animation view]
                    binding.expandLayout.startAnimation(alphaAnim)
                }
            }

            // The position is read at tap time, so it reflects moves and is NO_POSITION (-1)
            // during removal.
            R.id.itemTitle, R.id.itemTime, R.id.itemInfo -> {
                // [selected info]
                listener.onItemSelected(itemData, absoluteAdapterPosition)
            }
        }
    }

}
