/*
 * Declares an empty class with no members, state or behavior.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SearchBarView

class MySearchBarViewKt {
}
