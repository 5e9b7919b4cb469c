/*
 * Shows rate-answer categories as clickable cards in a RecyclerView. onCreateViewHolder inflates
 * one item binding per row and wraps it in RateAnswersViewHolder with the adapter's context and
 * listener. onBindViewHolder then fills that holder from items, colours it by the item's isSelect
 * flag, and sends taps to the listener with the bound item.
 */
package com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RateAnswers.GetRateAnswersDataModel
import com.dalvoza.chicTrip.databinding.RateAnswersCategoryRecyclerItemViewBinding

import listeners.RateAnswerListener

class RateAnswersAdapter(
    val context: Context,
    val listener: RateAnswerListener,
    val items: ArrayList<GetRateAnswersDataModel>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds RateAnswersViewHolder. Adding
        // another holder type without changing this line would throw ClassCastException.
        val answersHolder = holder as RateAnswersViewHolder
        val item = items[position]
        // The click handler is set again on every bind, so a recycled row reports its current item
        // rather than one it showed earlier.
        answersHolder.itemView.setOnClickListener { answersHolder.listener.onItemClick(item) }
        val binding = answersHolder.binding
        binding.categoryText.text = item.title
        val holderContext = answersHolder.context
        // Selected categories use the highlighted card and text colours
        if (item.isSelect) {
            binding.categoryCard.setCardBackgroundColor(holderContext.getColor(R.color.hex_33089CF7))
            binding.categoryText.setTextColor(holderContext.getColor(R.color.hex_089CF7))
        } else {
            binding.categoryCard.setCardBackgroundColor(holderContext.getColor(R.color.hex_0D2D4057))
            binding.categoryText.setTextColor(holderContext.getColor(R.color.hex_CC2D4057))
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds each item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RateAnswersViewHolder(
            context,
            RateAnswersCategoryRecyclerItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
}
