package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.ItinerarySignalRService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.ItinerarySignalRServiceBuilderListenersExtension.setMemberChangeListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.ItinerarySignalRServiceBuilderListenersExtension.setSignalRServiceErrorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Live co-editing: a member who opens the itinerary joins its hub, which reports the members that
 * have it open now; their photos go to the app bar. A failed connection is retried every 5 s while
 * the view lives (the scope ends with it; the hub's blocking start runs on IO, off the main thread).
 */
internal fun ItineraryDetailFragment.startSignalRService() {
  if (!viewModel.checkIsLogin()) return
  val scope = CoroutineScope(viewLifecycleOwner.lifecycleScope.coroutineContext + Dispatchers.IO)
  val service = ItinerarySignalRService.init(requireContext(), scope, itineraryId)
  service.setMemberChangeListener { members ->
    activity?.runOnUiThread { if (view != null) binding.appBarView.setMemberPhotoGroupView(members.toList()) }
  }.setSignalRServiceErrorListener { service.attemptReconnect() }
  signalRService = service
  service.setupHubConnection()
}

/** Leaves the hub when the view goes: a queued retry is dropped and the connection stopped. */
internal fun ItineraryDetailFragment.stopSignalRService() {
  val service = signalRService ?: return
  signalRService = null
  try {
    service.stopHubConnection()
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
