/*
 * Wraps a request to share one PDF with several recipients in a Kotlin suspend lambda. invoke
 * builds a fresh copy via create with the same view model, response, email list and two callbacks,
 * then runs invokeSuspend on it. That body rethrows a failed Result, passes everything to
 * pdfFileRepo.sharePdfWithMultipleUsers and returns Unit without suspending. Neither callback is
 * called in this class.
 */
package sharedviewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ui.ShareListener;

import app.listeners.ShareCallback;

import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse;

import java.util.List;

@DebugMetadata(c = "com.talrevio.tech.signaturemaker.presentation.viewModels.SharedViewModel$sharePdf$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SharePdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfFireBaseResponse response;
    // The list reference is stored as given, so copies made by create share it, and later changes
    // to the caller's list are visible to them.
    public final List<String> userEmails;
    public final ShareListener onFail;
    public final ShareCallback onSuccess;
    public final SharedViewModel viewModel;

    // Takes a raw List, so the element type is not checked when the field is assigned.
    public SharePdfCoroutine(SharedViewModel viewModel, PdfFireBaseResponse response, List userEmails, ShareListener onFail, ShareCallback onSuccess, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.response = response;
        this.userEmails = userEmails;
        this.onFail = onFail;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ShareListener onFail = this.onFail;
        ShareCallback onSuccess = this.onSuccess;
        SharedViewModel viewModel = this.viewModel;
        List<String> userEmails = this.userEmails;
        // The value argument is ignored.
        return (Continuation<Unit>) (Continuation) new SharePdfCoroutine(viewModel, this.response, userEmails, onFail, onSuccess, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // If scope is not a CoroutineScope, the cast throws before sharing starts.
        return ((SharePdfCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        PdfFireBaseResponse response = this.response;
        ShareListener onFail = this.onFail;
        ShareCallback onSuccess = this.onSuccess;
        List<String> userEmails = this.userEmails;
        viewModel.pdfFileRepo.sharePdfWithMultipleUsers(response, userEmails, onFail, onSuccess);
        return Unit.INSTANCE;
    }
}
