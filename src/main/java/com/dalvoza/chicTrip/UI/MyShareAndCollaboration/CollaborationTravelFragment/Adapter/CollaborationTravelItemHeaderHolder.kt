/*
 * Bundles the member-title row's binding with a context, from which the adapter loads the title
 * string it fills with the member count.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.CollaborationTravelMemberTitleRecyclerViewItemBinding

class CollaborationTravelItemHeaderHolder(val mContext: Context, val binding: CollaborationTravelMemberTitleRecyclerViewItemBinding) : RecyclerView.ViewHolder(binding.root)
