package com.dalvoza.chicTrip.UI.TravelBook.TravelBookCoversAdapter

/**
 * Marks the host of the page covers strip (the travel book dialog).
 */
interface TravelBookCoversAdapterListener
