/*
 * Holds the header row's root view and keeps no other state.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultHeaderAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchResultHeaderViewHolder(
    rootView: View,
) : RecyclerView.ViewHolder(rootView)
