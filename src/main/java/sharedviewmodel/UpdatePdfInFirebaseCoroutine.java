package sharedviewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.listeners.FirebaseCallback;

import app.listeners.ProgressCallback;

import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel;

/**
 * Coroutine body for the second lambda in SharedViewModel.updatePdfInFirebase. It has no
 * suspension points, so it completes in a single invokeSuspend call.
 */
@DebugMetadata(c = "com.talrevio.tech.signaturemaker.presentation.viewModels.SharedViewModel$updatePdfInFirebase$2", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdatePdfInFirebaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPdfModel model;
    public final String pdfName;
    public final Function0<Unit> onComplete;
    public final FirebaseCallback firebaseCallback;
    public final ProgressCallback progressCallback;
    public final SharedViewModel viewModel;

    // The coroutine holds no state beyond these captured references. completion is the
    // continuation resumed when the body finishes.
    public UpdatePdfInFirebaseCoroutine(SharedViewModel viewModel, SharedPdfModel model, String pdfName, Function0 onComplete, FirebaseCallback firebaseCallback, ProgressCallback progressCallback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
        this.pdfName = pdfName;
        this.onComplete = onComplete;
        this.firebaseCallback = firebaseCallback;
        this.progressCallback = progressCallback;
    }

    // Rebuilds with the same model, name, onComplete and callbacks. The value argument is not
    // used.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FirebaseCallback firebaseCallback = this.firebaseCallback;
        ProgressCallback progressCallback = this.progressCallback;
        SharedViewModel viewModel = this.viewModel;
        Function0<Unit> function0 = this.onComplete;
        return (Continuation<Unit>) (Continuation) new UpdatePdfInFirebaseCoroutine(viewModel, this.model, this.pdfName, function0, firebaseCallback, progressCallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdatePdfInFirebaseCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the update starts.
        ResultKt.throwOnFailure(result);

        FirebaseCallback firebaseCallback = this.firebaseCallback;
        ProgressCallback progressCallback = this.progressCallback;
        SharedPdfModel model = this.model;
        String pdfName = this.pdfName;
        Function0<Unit> function0 = this.onComplete;
        // onComplete is forwarded, not invoked here, so whether and when it runs is up to
        // updatePdfInFirebase. This body returns Unit immediately after the call.
        viewModel.firebaseRepository.updatePdfInFirebase(model, pdfName, function0, firebaseCallback, progressCallback);
        return Unit.INSTANCE;
    }
}
