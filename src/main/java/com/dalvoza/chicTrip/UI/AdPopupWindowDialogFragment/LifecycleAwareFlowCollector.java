package com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class LifecycleAwareFlowCollector implements FlowCollector
{
	@NonNull
	public final LifecycleOwner mOwner;
	@NonNull
	public final Lifecycle.State mMinState;
	@NonNull
	public final AdPopupWindowDialogFragment mAdPopupWindowDialogFragment;

	public LifecycleAwareFlowCollector(@NonNull LifecycleOwner owner, @NonNull Lifecycle.State minState, @NonNull AdPopupWindowDialogFragment adPopupWindowDialogFragment)
	{
		mOwner = owner;
		mMinState = minState;
		mAdPopupWindowDialogFragment = adPopupWindowDialogFragment;
	}

	/*
		Handles each emitted value only while the owner's lifecycle is at least mMinState
	 */
	@Nullable
	@Override
	public final Object emit(Object o, @NonNull Continuation continuation)
	{
		// The block runs on a dispatcher that pauses while the lifecycle is below mMinState and
		// resumes once it is reached again. Each value therefore waits instead of being dropped.
		// It is the login-success block of AdPopupWindowExtension.initFlowEvent.
		final Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, cont) -> {
			mAdPopupWindowDialogFragment.getViewModel().getMyProfileData$chicTrip();
			mAdPopupWindowDialogFragment.getViewModel().getAppConfig$chicTrip();
			return Unit.INSTANCE;
		};
		final Object res = PausingDispatcherKt.whenStateAtLeast(mOwner.getLifecycle(), mMinState, block, continuation);
		// COROUTINE_SUSPENDED must be returned as is so the collecting coroutine resumes later.
		// Otherwise the block already finished and its result is discarded.
		if (res == CoroutineSingletons.COROUTINE_SUSPENDED)
		{
			return res;
		}
		return Unit.INSTANCE;
	}
}
