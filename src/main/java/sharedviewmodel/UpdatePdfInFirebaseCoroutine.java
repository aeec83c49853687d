/*
 * Wraps one PDF update request in a Kotlin suspend lambda. invoke builds a fresh copy through
 * create with the same view model, SharedPdfModel, file path, failure function and two callbacks,
 * then runs invokeSuspend on that copy. That body hands all five values to
 * pdfFileRepo.updatePdfInFirebase. Unlike the other wrappers here, the failure handler is a plain
 * Kotlin Function0 returning Unit rather than a listener interface.
 */
package sharedviewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.listeners.FirebaseCallback;

import app.listeners.ProgressCallback;

import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel;

@DebugMetadata(c = "com.talrevio.tech.signaturemaker.presentation.viewModels.SharedViewModel$updatePdfInFirebase$2", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdatePdfInFirebaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPdfModel model;
    // Passed unchanged to updatePdfInFirebase. This class does not check the path, so a null or
    // empty string reaches the repository as it is.
    public final String filePath;
    // Function0<Unit> is a Kotlin no-argument function type, so a lambda can be passed as the
    // failure handler.
    public final Function0<Unit> onFail;
    public final FirebaseCallback onSuccess;
    public final ProgressCallback onComplete;
    public final SharedViewModel viewModel;

    public UpdatePdfInFirebaseCoroutine(SharedViewModel viewModel, SharedPdfModel model, String filePath, Function0 onFail, FirebaseCallback onSuccess, ProgressCallback onComplete, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
        this.filePath = filePath;
        this.onFail = onFail;
        this.onSuccess = onSuccess;
        this.onComplete = onComplete;
    }

    // Rebuilds with the same model, name, onFail and callbacks. The value argument is not
    // used.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FirebaseCallback onSuccess = this.onSuccess;
        ProgressCallback onComplete = this.onComplete;
        SharedViewModel viewModel = this.viewModel;
        Function0<Unit> onFail = this.onFail;
        return (Continuation<Unit>) (Continuation) new UpdatePdfInFirebaseCoroutine(viewModel, this.model, this.filePath, onFail, onSuccess, onComplete, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs on a fresh instance from create. If scope is not a CoroutineScope, the cast throws
        // first.
        return ((UpdatePdfInFirebaseCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown, so updatePdfInFirebase is not called and onFail is not
        // forwarded.
        ResultKt.throwOnFailure(result);

        FirebaseCallback onSuccess = this.onSuccess;
        ProgressCallback onComplete = this.onComplete;
        SharedPdfModel model = this.model;
        String filePath = this.filePath;
        Function0<Unit> onFail = this.onFail;
        // onFail is forwarded, not invoked here, so whether and when it runs is up to
        // updatePdfInFirebase. This body returns Unit immediately after the call.
        viewModel.pdfFileRepo.updatePdfInFirebase(model, filePath, onFail, onSuccess, onComplete);
        return Unit.INSTANCE;
    }
}
