/*
 * Rx consumer that applies view model emissions to a MyProfileMessagePageFragment. With kind 0, it
 * expects a list of MyProfileMessageData and hands a copy to the recycler adapter. With any other
 * kind, it expects an ApiMessageModel and passes it to the fragment's onApiState.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment

import androidx.lifecycle.lifecycleScope

import app.profile.MyProfileMessageData

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter.MyProfileMessagePageRecyclerViewAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import io.reactivex.rxjava3.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentDataConsumer(val fragment : MyProfileMessagePageFragment, val kind : Int) : Consumer<Any> {

  @Throws(Exception::class)
  override fun accept(data: Any) {
    fragment.apply{
      when(kind) {
        // The list cast is unchecked, so wrong element types fail only when elements are read.
        0 -> {
          (data as List<MyProfileMessageData>).let {
            // Running on Dispatchers.Main keeps adapter updates on the UI thread whatever thread
            // emitted. Using lifecycleScope drops the update once the fragment's lifecycle is
            // destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
              (mBinding.recyclerView.adapter as MyProfileMessagePageRecyclerViewAdapter).submitList(it.toMutableList())
            }
          }
        }
        // API state
        else -> onApiState(data as ApiMessageModel)
      }
    }
  }
}
