/*
 * Holds a footer row's root view, with no data or click handling of its own.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MyProfileMessagePageRecyclerViewFootViewHolder(v: View): RecyclerView.ViewHolder(v)
