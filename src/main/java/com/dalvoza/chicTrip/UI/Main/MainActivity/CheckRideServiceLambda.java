/*
 * Callback that takes a Boolean finish flag and starts the ride-service launch on the main thread,
 * passing on the activity, location, ride id and force flag captured at construction.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CheckRideServiceLambda implements Function1 {

    public final MainActivity activity;

    public final LatLng location;

    public final String rideId;

    public final boolean forceCheck;

    public CheckRideServiceLambda(MainActivity activity, LatLng location, String rideId, boolean forceCheck) {
        this.activity = activity;
        this.location = location;
        this.rideId = rideId;
        this.forceCheck = forceCheck;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null Boolean; anything else throws here, before any coroutine
        // is started.
        boolean isFinish = ((Boolean) o).booleanValue();
        // Using the lifecycle scope ties the started coroutine to the activity, so it is cancelled
        // once the activity is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The flag and all captured values are handed to launchYoxiRideService, run on the main
        // dispatcher in the activity's lifecycle scope.
        BuildersKt.launch(lifecycleScope, mainDispatcher, CoroutineStart.DEFAULT, (scope, cont) -> { LaunchYoxiRideServiceKt.launchYoxiRideService(isFinish, activity, location, rideId, forceCheck); return Unit.INSTANCE; });
        // Returns at once; the launched work runs later.
        return Unit.INSTANCE;
    }
}
