/*
 * RecyclerView adapter that always shows exactly one login row. It builds the holder from the
 * layout binding together with the context and dialog fragment it was given.
 */
package com.dalvoza.chicTrip.UI.Login

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Login.LoginItemAdapter.LoginViewHolder
import com.dalvoza.chicTrip.databinding.LoginItemBinding

internal class LoginAdapter(
    private val context: Context,
    private val dialogFragment: LoginDialogFragment
) : RecyclerView.Adapter<LoginViewHolder>() {
    /**
     * Fixed at one item, so position is always 0.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LoginItemBinding.inflate(inflater, parent, false)
        // Passes the adapter's own context to the holder. parent.context is used only for
        // inflation.
        return LoginViewHolder(context, dialogFragment, binding)
    }

    /**
     * The body is empty, so binding leaves the holder as it was built in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: LoginViewHolder, position: Int) {
    }
}
