/*
 * A flow collector for the preview dialog. Each emitted value, together with the dialog fragment,
 * goes into a new UpdateMaterialPermissionHandler, whose handle method runs only while the owner's
 * lifecycle is at least minState.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class PreviewEventCollector1 implements FlowCollector {
   /**
    * This is the dialog given to every handler the collector builds.
    */
   public final ProfileMaterialPreviewDialogFragment dialogFragment;
   public final LifecycleOwner lifecycleOwner;
   public final Lifecycle.State minState;

   public PreviewEventCollector1(LifecycleOwner lifecycleOwner, Lifecycle.State minState, ProfileMaterialPreviewDialogFragment dialogFragment) {
      this.lifecycleOwner = lifecycleOwner;
      this.minState = minState;
      this.dialogFragment = dialogFragment;
   }

   // Handles each emitted event only while the lifecycle is at least in minState.
   @Override
   public final Object emit(Object value, Continuation continuation) {
      Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
      // A new handler object is built per event, so no handler state carries over between
      // emissions. whenStateAtLeast pauses the block below minState.
      Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, this.minState, (scope, cont) -> { new UpdateMaterialPermissionHandler(value, this.dialogFragment).handle(); return Unit.INSTANCE; }, continuation);
      // The suspension marker is returned unchanged. Any other result becomes Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
