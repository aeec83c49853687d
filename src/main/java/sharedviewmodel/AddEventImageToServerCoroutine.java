/*
 * Wraps one repository call in a Kotlin suspend lambda. Launching goes through invoke, which
 * builds a fresh copy via create with the same view model, SignatureModel and callback, then runs
 * invokeSuspend on that copy. The body passes the model and callback to
 * eventsRepository.insertSignature and finishes with Unit in one step, since it has no suspension
 * point.
 */
package sharedviewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.listeners.SignatureCallback;

import com.talrevio.tech.signaturemaker.data.models.SignatureModel;

@DebugMetadata(c = "com.talrevio.tech.signaturemaker.presentation.viewModels.SharedViewModel$addEventImageToServer$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddEventImageToServerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignatureModel model;
    public final SharedViewModel viewModel;
    public final SignatureCallback callback;

    public AddEventImageToServerCoroutine(SharedViewModel viewModel, SignatureModel model, SignatureCallback callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
        this.callback = callback;
    }

    // The value argument is ignored and only the completion changes, so each copy is tied to its
    // own continuation.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SignatureModel model = this.model;
        SignatureCallback callback = this.callback;
        return (Continuation<Unit>) (Continuation) new AddEventImageToServerCoroutine(viewModel, model, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddEventImageToServerCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown here, so insertSignature is not called.
        ResultKt.throwOnFailure(result);

        viewModel.eventsRepository.insertSignature(this.model, callback);
        return Unit.INSTANCE;
    }
}
