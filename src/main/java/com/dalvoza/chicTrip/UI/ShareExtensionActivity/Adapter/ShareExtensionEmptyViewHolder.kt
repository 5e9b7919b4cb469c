/*
 * Holds the empty-state row and wires its button to the given action once, when the holder is
 * created, so rebinding never adds another listener.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ShareExtensionEmptyItemBinding

class ShareExtensionEmptyViewHolder(
    mContext: Context,
    binding: ShareExtensionEmptyItemBinding,
    val onClickAction: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType: Int = 0
    }

    init {
        binding.button.setOnClickListener {
            // 執行動作
            onClickAction()
        }
    }

}
