package trafficroute

/**
 * Actions on a route card of the old route picker (IxvoZaDialogFragment, which implements both as
 * its route-list listener): open the route's detail, or take the route (item is a route.RouteItem
 * or route.TransitRoute).
 */
interface SheetClickListener {
    fun showRouteDetail(item: Any?)

    fun handleRouteClick(item: Any?)
}
