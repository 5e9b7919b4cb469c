/*
 * Checks that FlowEventBusUnit delivers a posted event only to observers registered for that
 * event's class. An activity serves as the lifecycle owner, and the main looper is idled so that
 * registration and delivery have run before the assert.
 */
package com.dalvoza.chicTrip.BaseUnit

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowEventBusUnitTest {

    @Test
    fun postedEventReachesTheObserverOfItsType() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val received = mutableListOf<PoiFlowEvent.onPoiFavoriteStateChangeEvent>()
        FlowEventBusUnit.observe<PoiFlowEvent.onPoiFavoriteStateChangeEvent>(activity) { received += it }
        // The looper is idled after observe so that the observer is in place before the two posts.
        shadowOf(Looper.getMainLooper()).idle()

        // an event of another type goes to another key and is not delivered here
        FlowEventBusUnit.post(PoiFlowEvent.onPoiRemoveFromCollectList(true, "list-1"))
        FlowEventBusUnit.post(PoiFlowEvent.onPoiFavoriteStateChangeEvent("poi-7", true))
        shadowOf(Looper.getMainLooper()).idle()

        // Only the favorite-state event arrives: one item, equal by value to the one that was
        // posted.
        assertEquals(listOf(PoiFlowEvent.onPoiFavoriteStateChangeEvent("poi-7", true)), received)
    }
}
