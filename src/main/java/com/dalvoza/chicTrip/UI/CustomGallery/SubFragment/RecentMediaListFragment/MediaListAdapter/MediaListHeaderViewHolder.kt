package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 這是媒體清單标头欄 View Holder
 * 
 * @constructor Create Media list header view holder
 */
internal class MediaListHeaderViewHolder(item: View) : RecyclerView.ViewHolder(item)
