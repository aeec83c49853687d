package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.talrevio.tech.signaturemaker.ImageViewFragment;

import java.io.ByteArrayOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body has no suspension points: it compresses the bitmap and inserts it into MediaStore in
 * one run.
 */
@DebugMetadata(c = "com.talrevio.tech.signaturemaker.ImageViewFragment$getBitmapUriAsync$2", f = "ImageViewFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final ImageViewFragment this$0;

    public SaveBitmapUriCoroutine(Bitmap bitmap, ImageViewFragment imageViewFragment, Continuation<? super SaveBitmapUriCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$bitmap = bitmap;
        this.this$0 = imageViewFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveBitmapUriCoroutine(this.$bitmap, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapUriCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        Context context = this.this$0.getContext();
        // Without a context, the resolver passed on is null.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        // The title is built from the current time in milliseconds and the "Title_" text; the
        // description is null.
        return Uri.parse(MediaStore.Images.Media.insertImage(applicationContext != null ? applicationContext.getContentResolver() : null, this.$bitmap, "Title_" + System.currentTimeMillis(), (String) null));
    }
}
