/*
 * Shows one placeholder row in a RecyclerView: the adapter always reports a single item, builds
 * its holder from the image, title and subtitle given to the constructor, and on bind stretches
 * that row across every column when the list uses a staggered grid.
 */
package com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralSearchResultEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.GeneralSearchResultEmptyItemBinding

internal class GeneralSearchResultEmptyAdapter constructor(
    private val mContext: Context,
    private val mImageResourceId: Int = R.drawable.empty,
    private val mTitle: String,
    private val mSubTitle: String
) : RecyclerView.Adapter<GeneralSearchResultEmptyViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GeneralSearchResultEmptyViewHolder {
        return GeneralSearchResultEmptyViewHolder(mContext, GeneralSearchResultEmptyItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),mImageResourceId,mTitle,mSubTitle)
    }

    override fun onBindViewHolder(holder: GeneralSearchResultEmptyViewHolder, position: Int) {
        val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
        // Only staggered-grid layout params have a full-span flag; under other layout managers the
        // row is left as laid out.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun getItemCount(): Int {
       // Fixed at one, so the placeholder is bound once, at position 0.
       return 1
    }




}
