/*
 * Keeps a row's inflated category binding with the context and listener the adapter reads while
 * binding, and gives this holder type the view type constant zero.
 */
package com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.RateAnswersCategoryRecyclerItemViewBinding

import listeners.RateAnswerListener

class RateAnswersViewHolder(
    val context: Context,
    val binding: RateAnswersCategoryRecyclerItemViewBinding,
    val listener: RateAnswerListener
) : RecyclerView.ViewHolder(binding.root)
{
    companion object { const val viewType = 0 }
}
