package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface AgodaOrderDetailAdapterCallback {
}
