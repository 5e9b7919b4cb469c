/*
 * Shows a list of profile messages that mixes four kinds of row: header, message item, footer and
 * a no-data placeholder. Each row's viewType enum is turned into an int in getItemViewType, and
 * onCreateViewHolder turns that int back into an inflated binding and its holder, so the two
 * tables must stay in step. Only item rows get data on bind: the title, the message text, a
 * formatted time and an unread marker. The marker follows isReadObservable through a subscription
 * that is kept in the holder's CompositeDisposable and cleared in onViewRecycled. The adapter's
 * context and listener are passed on to the header and item holders.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageRecyclerEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ProfileMessageRecyclerViewFootViewBinding
import com.dalvoza.chicTrip.databinding.ProfileMessageRecyclerViewHeaderViewBinding
import com.dalvoza.chicTrip.databinding.ProfileMessageRecyclerViewItemViewBinding
import com.dalvoza.chicTrip.databinding.ProfileMessageRecyclerViewNoDataViewBinding

import api.MessageHeaderListener
import api.ErrorHandlers
import app.profile.MyProfileMessageData
import diff.MultiTypeDiffCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MyProfileMessagePageRecyclerViewAdapter (
    val context: Context,
    val listener: MessageHeaderListener
) : ListAdapter<MyProfileMessageData, RecyclerView.ViewHolder>(MultiTypeDiffCallback(1)) {

    /**
     * NO_DATA_VIEW maps to 4, not 3, and onCreateViewHolder uses the same number. The when has no
     * else, so a new enum constant will not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        getItem(position).viewType.type
        return when (getItem(position).viewType) {
            MyProFileMessageRecyclerEnum.HEADER_VIEW -> 0
            MyProFileMessageRecyclerEnum.ITEM_VIEW -> 1
            MyProFileMessageRecyclerEnum.FOOT_VIEW -> 2
            MyProFileMessageRecyclerEnum.NO_DATA_VIEW -> 4
        }
    }

    /**
     * Counts currentList, which is the list last handed to the ListAdapter.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }


    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, pos: Int) {
        when (vh) {
            is MyProfileMessagePageRecyclerViewHeaderViewHolder -> {
                getItem(pos)
            }
            is MyProfileMessagePageRecyclerViewItemViewHolder -> {
                vh.item = getItem(pos)
                val binding = vh.binding

                binding.subjectTextView.text = vh.item.title
                // A null message is shown as an empty text instead of the string "null".
                binding.messageTextView.text = vh.item._message.value?: ""
                // A null create time becomes 0. The value is multiplied by a Long, so the product
                // is a Long and cannot overflow Int; for example, 1700000000 is passed on as
                // 1700000000000.
                binding.timeTextView.text = FunctionService.timeStampToDateTimeString((vh.item._createTime.value?: 0)*1000L, "yyyy/MM/dd HH:mm")

                // Sets the marker from the current state right away, so the row is correct before
                // the observable emits anything.
                if (vh.item.isRead){
                    binding.uvView.visibility = View.INVISIBLE
                }else {
                    binding.uvView.visibility = View.VISIBLE
                }
                // Each emission reads vh.item.isRead again instead of using the emitted value.
                // observeOn moves the view update to the main thread. The subscription is stored
                // in the holder so that onViewRecycled can drop it.
                vh.disposables.add(
                    vh.item.isReadObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (vh.item.isRead){
                                    binding.uvView.visibility = View.INVISIBLE
                                }else {
                                    binding.uvView.visibility = View.VISIBLE
                                }
                            },
                            ErrorHandlers.errorHandler
                        )
                )
            }
            is MyProfileMessagePageRecyclerViewNoDataViewHolder -> {
            }
            is MyProfileMessagePageRecyclerViewFootViewHolder -> {
            }
        }
        return
    }

    /**
     * Only item holders hold subscriptions, so they are the only ones that need cleanup when a
     * holder goes back to the pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when(holder) {
            is MyProfileMessagePageRecyclerViewItemViewHolder -> {
                // the holder is bound again later, so its container must stay usable
                holder.disposables.clear()
            }
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches the view
     * itself. The footer holder gets only the root view. Any unknown type number falls back to the
     * no-data row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: RecyclerView.ViewHolder = when (vt) {
            0 -> {
                val binding = ProfileMessageRecyclerViewHeaderViewBinding.inflate(inflater, parent, false)

                MyProfileMessagePageRecyclerViewHeaderViewHolder(context, binding, listener)
            }
            1 -> {
                val binding = ProfileMessageRecyclerViewItemViewBinding.inflate(inflater, parent, false)

                MyProfileMessagePageRecyclerViewItemViewHolder(context, binding, listener)
            }
            2 -> {
                val binding = ProfileMessageRecyclerViewFootViewBinding.inflate(inflater, parent, false)
                MyProfileMessagePageRecyclerViewFootViewHolder(binding.root)
            }
            4 ->  {
                val binding = ProfileMessageRecyclerViewNoDataViewBinding.inflate(inflater, parent, false)
                MyProfileMessagePageRecyclerViewNoDataViewHolder(context, binding)
            }
            else -> {
                val binding = ProfileMessageRecyclerViewNoDataViewBinding.inflate(inflater, parent, false)
                MyProfileMessagePageRecyclerViewNoDataViewHolder(context, binding)
            }
        }
        return vh
    }
}
