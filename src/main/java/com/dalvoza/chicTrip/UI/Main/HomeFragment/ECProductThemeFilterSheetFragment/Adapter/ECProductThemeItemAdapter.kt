/*
 * Shows one theme category per row, giving each row's theme view its category and whether it is
 * the last row, and passing the shared change callback on to every holder.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.rx.ItemDiffCallback2

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.databinding.EcProductThemeItemBinding

class ECProductThemeItemAdapter(val context: Context, val onItemChanged: (() -> Unit)?) :
    ListAdapter<HomeECProductCategory, ECProductThemeItemViewHolder>(ItemDiffCallback2(13)) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ECProductThemeItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EcProductThemeItemBinding.inflate(inflater, parent, false)
        return ECProductThemeItemViewHolder(context, binding, onItemChanged)
    }

    override fun onBindViewHolder(holder: ECProductThemeItemViewHolder, position: Int) {
        getItem(position)?.let {
            // Only the final position counts as last; for example, with 4 rows only position 3
            // gets true.
            val isLast = position == (itemCount - 1)
            holder.binding.themeItemView.bind(it, isLast)
        }
    }
}
