/*
 * Holds one theme row's binding and, once at creation, forwards that row's change hook to the
 * adapter's callback, doing nothing when the callback is null.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.EcProductThemeItemBinding

class ECProductThemeItemViewHolder(mContext: Context, val binding: EcProductThemeItemBinding, val onItemChanged: (() -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.themeItemView.onItemChanged = {
            onItemChanged?.invoke()
        }
    }
}
