package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

/**
 * The value type of the view model's routeMap (null while a route is unknown). No version of the screen
 * fills or reads that map, so no member of a route is called and none is written here.
 */
class DirectionInfoObject
