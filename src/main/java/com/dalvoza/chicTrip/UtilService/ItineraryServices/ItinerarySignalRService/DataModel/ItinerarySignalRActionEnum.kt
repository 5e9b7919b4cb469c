/*
 * Pairs each itinerary action constant with the string held in its action property.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel

enum class ItinerarySignalRActionEnum (val action:String){
  JOIN_COLLABORATION("JoinCollaboration"),
  LIVE_MEMBER_CHANGE("LiveMemberChange")
}
