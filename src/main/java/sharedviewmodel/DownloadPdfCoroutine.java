package sharedviewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ui.PdfDownloadCallback;

import ui.PdfProgressListener;

import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse;

/**
 * Coroutine body for SharedViewModel.downloadPdf. It has no suspension points, so it runs to
 * completion on its first resume.
 */
@DebugMetadata(c = "com.talrevio.tech.signaturemaker.presentation.viewModels.SharedViewModel$downloadPdf$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfFireBaseResponse response;
    public final PdfDownloadCallback callback;
    public final PdfProgressListener progressListener;
    public final SharedViewModel viewModel;

    public DownloadPdfCoroutine(SharedViewModel viewModel, PdfFireBaseResponse response, PdfDownloadCallback callback, PdfProgressListener progressListener, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.response = response;
        this.callback = callback;
        this.progressListener = progressListener;
    }

    // Each launch gets its own copy holding the same response, callback and progress listener. The
    // value argument is ignored.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PdfDownloadCallback callback = this.callback;
        PdfProgressListener progressListener = this.progressListener;
        return (Continuation<Unit>) (Continuation) new DownloadPdfCoroutine(viewModel, response, callback, progressListener, completion);
    }

    // The coroutine machinery calls this: create, then run the body once with Unit as the resume
    // value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadPdfCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any download starts.
        ResultKt.throwOnFailure(result);

        PdfDownloadCallback callback = this.callback;
        PdfFireBaseResponse response = this.response;
        PdfProgressListener progressListener = this.progressListener;
        // Progress and completion are reported only through progressListener and callback. This
        // method returns Unit right after the call.
        viewModel.firebaseRepository.downloadPdfFile(response, callback, progressListener);
        return Unit.INSTANCE;
    }
}
