/*
 * Wraps a single shared-PDF download in a Kotlin suspend lambda. invoke creates a fresh copy
 * holding the same view model, SharedPdfModel and two callbacks, then runs invokeSuspend on it.
 * That body passes them to pdfFileRepo.downloadSharedPdfFile and returns Unit at once. Whatever
 * the repository call returns is discarded.
 */
package sharedviewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ui.SharedPdfCallback;

import ui.SharedPdfProgress;

import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel;

@DebugMetadata(c = "com.talrevio.tech.signaturemaker.presentation.viewModels.SharedViewModel$downloadSharedPdf$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadSharedPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The model and both callbacks are final, so every copy made by create shares these same
    // references.
    public final SharedPdfModel model;
    public final SharedPdfCallback onFail;
    public final SharedPdfProgress onComplete;
    public final SharedViewModel viewModel;

    public DownloadSharedPdfCoroutine(SharedViewModel viewModel, SharedPdfModel model, SharedPdfCallback onFail, SharedPdfProgress onComplete, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
        this.onFail = onFail;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SharedPdfCallback onFail = this.onFail;
        SharedPdfProgress onComplete = this.onComplete;
        return (Continuation<Unit>) (Continuation) new DownloadSharedPdfCoroutine(viewModel, model, onFail, onComplete, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation starts from a new instance, so a lambda object can be invoked again
        // without reusing its previous continuation.
        return ((DownloadSharedPdfCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown before downloadSharedPdfFile is called.
        ResultKt.throwOnFailure(result);

        SharedPdfCallback onFail = this.onFail;
        SharedPdfProgress onComplete = this.onComplete;
        SharedPdfModel model = this.model;
        viewModel.pdfFileRepo.downloadSharedPdfFile(model, onFail, onComplete);
        return Unit.INSTANCE;
    }
}
