/*
 * Shows a list of keyword models as buttons in a RecyclerView and reports which one was tapped.
 * Each holder gets the click callback when it is created, and binding stores the current model in
 * the holder, so the callback receives the model shown at tap time.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.ViewGroup.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.KeywordItemBinding

import app.search.model.KeywordModel

class KeywordItemAdapter (
    private val mContext: Context,
    private val onKeywordClick : (KeywordModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by callers; the adapter itself makes no notify calls, so changes appear only after
     * one is made.
     */
    val keywords = ArrayList<KeywordModel>()

    override fun getItemCount(): Int {
        return keywords.size
    }

    //儲存keyword transfer values
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KeywordItemViewHolder).let {
            val data = keywords[position]
            it.keyword = data
            it.binding.keywordButton.text = data.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = KeywordItemViewHolder(mContext, createView(parent), onKeywordClick)

    private fun createView(parent: ViewGroup) =
            KeywordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
