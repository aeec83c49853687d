/*
 * Wraps a single PDF download request in a Kotlin suspend lambda. invoke builds a fresh copy
 * through create with the same view model, response and two callbacks, then runs invokeSuspend on
 * it. That body hands everything to pdfFileRepo.downloadPdfFile and returns Unit without
 * suspending. Neither callback is called in this class; the repository decides whether either
 * fires.
 */
package sharedviewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ui.PdfDownloadCallback;

import ui.PdfProgressListener;

import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse;

@DebugMetadata(c = "com.talrevio.tech.signaturemaker.presentation.viewModels.SharedViewModel$downloadPdf$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfFireBaseResponse response;
    public final PdfDownloadCallback onFail;
    public final PdfProgressListener onComplete;
    public final SharedViewModel viewModel;

    public DownloadPdfCoroutine(SharedViewModel viewModel, PdfFireBaseResponse response, PdfDownloadCallback onFail, PdfProgressListener onComplete, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.response = response;
        this.onFail = onFail;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PdfDownloadCallback onFail = this.onFail;
        PdfProgressListener onComplete = this.onComplete;
        return (Continuation<Unit>) (Continuation) new DownloadPdfCoroutine(viewModel, response, onFail, onComplete, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a CoroutineScope, or the cast throws ClassCastException before any
        // download starts.
        return ((DownloadPdfCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown before the repository is reached.
        ResultKt.throwOnFailure(result);

        PdfDownloadCallback onFail = this.onFail;
        PdfFireBaseResponse response = this.response;
        PdfProgressListener onComplete = this.onComplete;
        viewModel.pdfFileRepo.downloadPdfFile(response, onFail, onComplete);
        return Unit.INSTANCE;
    }
}
