/*
 * Holds one tab's binding and subscriptions, and sends taps anywhere on the row to the click
 * callback with the model that was last bound.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.AreasBarView.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import areatab.AreaTabModel
import com.dalvoza.chicTrip.databinding.AreaTabItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AreaTabViewHolder(
    private val mContext: Context,
    val binding: AreaTabItemBinding,
    val onClick: (AreaTabModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * onBindViewHolder sets this, and a tap before the first bind would throw.
     */
    lateinit var mArea: AreaTabModel

    val disposables = CompositeDisposable()

    init {
        itemView.setOnClickListener {
            onClick(this.mArea)
        }
    }

}
