/*
 * Builds the Rx consumers an AgodaOrderDetailFragment subscribes with. Detail objects refresh the
 * fragment's concat adapter, API messages go to onApiState, and stream errors are only logged
 * under the fragment's class name.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class AgodaOrderDetailConsumer {

    companion object {
        /**
         * The stream is typed Any, so each item is cast. Anything other than an
         * AgodaOrderDetailObject throws ClassCastException inside the consumer.
         */
        fun liveDetailObject(fragment: AgodaOrderDetailFragment): Consumer<Any> {
            return Consumer {
                (it as AgodaOrderDetailObject).let { detailObject ->
                    fragment.javaClass.simpleName.addLogDebug("liveDetailObject: ${detailObject.pointStatus}")
                    fragment.updateConcatAdapter(itemObject = detailObject)
                }
            }
        }

        fun liveApiMessage(fragment: AgodaOrderDetailFragment): Consumer<Any> {
            return Consumer {
                fragment.onApiState(apiMessageModel = it as ApiMessageModel)
            }
        }

        fun errorFunction(fragment: AgodaOrderDetailFragment): Consumer<Throwable> {
            return Consumer {
                fragment.javaClass.simpleName.addLogDebug(it.message.toString())
            }
        }
    }
}
