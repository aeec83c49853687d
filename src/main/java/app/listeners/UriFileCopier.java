/*
 * Coroutine body that copies the bytes behind a content Uri into a given file and yields that
 * file. It yields null when the resolver gives no stream or when an Exception occurs while opening
 * or copying. create builds a new instance with the same captured values bound to a new
 * continuation, and invoke calls create and then invokeSuspend. The copy is blocking I/O that
 * never suspends, and the streams are closed on both success and failure.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;

// Copies the content behind uri into file; yields the file, or null when copying fails.
@DebugMetadata(c = "com.talrevio.tech.signaturemaker.PdfViewerFragment$createFileFromUri$2", f = "PdfViewerFragment.kt", l = {}, m = "invokeSuspend")
public final class UriFileCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File file;
    public final Uri uri;

    public UriFileCopier(Context context, Uri uri, File file, Continuation<? super UriFileCopier> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; only context, uri and file are carried into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new UriFileCopier(this.context, this.uri, this.file, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast; the copy itself does not use it.
        return ((UriFileCopier) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Throws first if the coroutine was resumed with a failure, so no I/O happens in that
            // case.
            ResultKt.throwOnFailure(result);
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // The input is opened before the output. If opening the input throws or gives no
                // stream, the target file is never created or truncated.
                inputStream = this.context.getContentResolver().openInputStream(this.uri);
                if (inputStream == null) {
                    return null;
                }
                // Creates the file or truncates an existing one before any bytes are read.
                fileOutputStream = new FileOutputStream(this.file);
                // Copies in 4096-byte chunks until the input reaches end of stream.
                ByteStreamsKt.copyTo(inputStream, fileOutputStream, 4096);
            } catch (Exception e) {
                // Any Exception closes whichever streams were opened and returns null. The file is
                // not deleted, so it may hold partial content.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                return null;
            } catch (Throwable error) {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                throw error;
            }
            inputStream.close();
            fileOutputStream.close();
            return this.file;
        } catch (Throwable thrown) {
            // Passes anything thrown, including errors from close, to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
