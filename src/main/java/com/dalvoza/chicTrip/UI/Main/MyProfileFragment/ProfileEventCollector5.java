/*
 * A flow collector that hands each emitted value and the stored profile fragment to
 * handleMaterialIsLikeEvent. It runs the handler only while the owner's lifecycle is at least
 * minState and suspends emission until then.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileEventCollector5 implements FlowCollector {
   public final LifecycleOwner lifecycleOwner;
   public final Lifecycle.State minState;
   public final MyProfileFragment profileFragment;

   public ProfileEventCollector5(LifecycleOwner lifecycleOwner, Lifecycle.State minState, MyProfileFragment profileFragment) {
      this.lifecycleOwner = lifecycleOwner;
      // minState is checked against the owner's current lifecycle on every emit.
      this.minState = minState;
      this.profileFragment = profileFragment;
   }

   // Handles each emitted event only while the lifecycle is at least in minState.
   @Override
   public final Object emit(Object value, Continuation continuation) {
      Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
      // whenStateAtLeast suspends the collector until the threshold state holds and pauses the
      // block below it. The lambda does not use its parameters.
      Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, this.minState, (scope, cont) -> { HandleMaterialIsLikeEventKt.handleMaterialIsLikeEvent(value, this.profileFragment); return Unit.INSTANCE; }, continuation);
      // The suspension marker propagates so the coroutine can resume. A completed call reports
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
