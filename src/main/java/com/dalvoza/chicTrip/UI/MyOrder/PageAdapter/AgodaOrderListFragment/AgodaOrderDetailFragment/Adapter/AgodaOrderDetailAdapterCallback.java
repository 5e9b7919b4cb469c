package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter;

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject;

/**
 * What the order detail sections ask of their screen: the points section opens the points policy
 * and mails a missing-points report.
 */
public interface AgodaOrderDetailAdapterCallback {
    void sendEmailReport(AgodaOrderDetailObject item);

    void showPointsPolicy(AgodaOrderDetailObject item);
}
