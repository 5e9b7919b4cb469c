/*
 * Shows an info-icon snackbar with the connection-service error text on the given
 * AgodaOrderDetailFragment each time this action is invoked.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import com.dalvoza.chicTrip.R

internal class ConnectionServiceAction (
    private val fragment: AgodaOrderDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showMessageSnackBar(
            icon = R.drawable.icon32_info_24,
            message = fragment.requireContext().getString(R.string.connection_service_error)
        )
    }
}
