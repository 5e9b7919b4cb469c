package com.dalvoza.chicTrip.UI.ShareExtension

/** Posted on FlowEventBusUnit when a shared place was added to an itinerary; SendMessageActivity then closes. */
class PlayListEvent
