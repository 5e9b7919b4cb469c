/*
 * Wraps one message row. The adapter stores the bound data in item and keeps the row's isRead
 * subscription in disposables, and clicks anywhere on the row go to a ClickDispatcher built with
 * this holder and 4.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ProfileMessageRecyclerViewItemViewBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

import api.MessageHeaderListener
import app.click2.ClickDispatcher
import app.profile.MyProfileMessageData

class MyProfileMessagePageRecyclerViewItemViewHolder (context: Context, val binding: ProfileMessageRecyclerViewItemViewBinding, val listener: MessageHeaderListener) : RecyclerView.ViewHolder(binding.root) {
    val disposables = CompositeDisposable()
    /**
     * Starts as an empty MyProfileMessageData so item is never null; onBindViewHolder replaces it
     * before the row is shown.
     */
    var item= MyProfileMessageData()

    companion object {
        const val viewType = 0
    }

    init {
        binding.root.setOnClickListener (ClickDispatcher(this, 4))
    }
}
