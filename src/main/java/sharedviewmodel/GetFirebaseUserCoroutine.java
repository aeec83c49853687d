/*
 * Triggers userRepository.getUser from a Kotlin suspend lambda. invoke builds a fresh copy through
 * create that holds only the view model, then runs invokeSuspend. That body rethrows a failed
 * Result, calls getUser, discards its return value and completes with Unit without suspending.
 */
package sharedviewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talrevio.tech.signaturemaker.presentation.viewModels.SharedViewModel$getFirebaseUser$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetFirebaseUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedViewModel viewModel;

    public GetFirebaseUserCoroutine(SharedViewModel viewModel, Continuation<? super GetFirebaseUserCoroutine> completion) {
        // Arity 2 matches invoke's scope and continuation parameters. The completion is widened to
        // a raw Continuation for the superclass constructor.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored.
        return (Continuation<Unit>) (Continuation) new GetFirebaseUserCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetFirebaseUserCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        viewModel.userRepository.getUser();
        return Unit.INSTANCE;
    }
}
