/*
 * On a like event, reloads the material list with the flags true and false.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

fun handleMaterialIsLikeEvent(event: Any, fragment: MyProfileFragment) {
    if (event is MaterialIsLikeEvent) {
        fragment.loadMaterialList(true, false)
    }
}
