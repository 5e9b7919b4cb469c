/*
 * The result depends only on isAdded, never on percentage.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

fun ExploreInspirationFragment.isAddedForDouble(percentage: Double): Boolean {
        return this.isAdded
    }
