/*
 * Holds the placeholder row's views and fills them once, in its constructor, from the drawable id,
 * title and subtitle it is given; nothing is set on bind, so the row keeps the values the holder
 * was built with.
 */
package com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralSearchResultEmptyAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.GeneralSearchResultEmptyItemBinding

internal class GeneralSearchResultEmptyViewHolder constructor(
    private val mContext: Context,
    private val view: GeneralSearchResultEmptyItemBinding ,
    private val mImageResourceId: Int ,
    private val mTitle: String,
    private val mSubTitle: String

) : RecyclerView.ViewHolder(view.root) {

    init {
        setTitleTextView()
        setSubTitleTextView()
        setImageView()
    }

    private fun setImageView() {
        // The id must be a drawable resource; the adapter defaults it to R.drawable.empty.
        view.icon.setImageResource(mImageResourceId)
    }
    private fun setSubTitleTextView() {
        view.subTitle.text=mSubTitle
    }
    private fun setTitleTextView() {

        view.title.text = mTitle

    }
}
