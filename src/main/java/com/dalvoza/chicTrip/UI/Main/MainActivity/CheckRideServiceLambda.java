package com.dalvoza.chicTrip.UI.Main.MainActivity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.b2;
import kotlinx.coroutines.j0_2;
import kotlinx.coroutines.u0_2;

import scheduling.CoroutineContextHolder;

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
        // The argument must be a non-null Boolean; another type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        boolean isFinish = ((Boolean) o).booleanValue();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineContextHolder dispatcherHolder = u0_2.a;
        b2 mainDispatcher = kotlinx.coroutines.internal.o_2.a;
        // The flag and all captured values are handed to the block along with the activity's
        // lifecycle scope.
        j0_2.q(lifecycleScope, mainDispatcher, null, new MainActivityExtension$checkYOXIRideService$1$invoke$1(isFinish, activity, location, rideId, forceCheck,  null), 2);
        return Unit.INSTANCE;
    }
}
