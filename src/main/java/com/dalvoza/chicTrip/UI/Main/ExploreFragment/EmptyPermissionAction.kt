/*
 * A shared no-op callback: invoking it does nothing.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

object EmptyPermissionAction : (() -> Unit) {

    override fun invoke() {

    }
}
