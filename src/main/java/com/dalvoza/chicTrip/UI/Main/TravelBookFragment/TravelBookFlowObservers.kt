package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

/** The transfer sheet's selection: the built travel book's timestamp opens it. */
internal fun goToTransferBookCallback(fragment: TravelBookFragment): (Any?) -> Unit = { destination ->
    if (destination is Long) GoToTransferBookLambda(fragment).invoke(destination)
}
