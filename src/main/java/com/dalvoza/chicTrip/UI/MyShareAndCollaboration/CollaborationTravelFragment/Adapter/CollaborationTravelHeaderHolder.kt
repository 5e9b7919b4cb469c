/*
 * Bundles the header row's binding with a context for resources and the collaboration fragment,
 * which the adapter calls for header-permission and share-member taps.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragment
import com.dalvoza.chicTrip.databinding.CollaborationTravelRecyclerViewHeaderBinding

class CollaborationTravelHeaderHolder(val mContext: Context, val binding: CollaborationTravelRecyclerViewHeaderBinding, val mListener: CollaborationTravelFragment) : RecyclerView.ViewHolder(binding.root)
