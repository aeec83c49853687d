/*
 * A single-step coroutine body that writes a Bitmap into the MediaStore image collection and
 * returns the Uri of the new entry. create copies the bitmap and fragment into a fresh instance
 * bound to a new completion, invoke builds one that way and runs it with Unit, and invokeSuspend
 * does all the work without suspending.
 */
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
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talrevio.tech.signaturemaker.ImageViewFragment$getBitmapUriAsync$2", f = "ImageViewFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final ImageViewFragment fragment;

    public SaveBitmapUriCoroutine(Bitmap bitmap, ImageViewFragment imageViewFragment, Continuation<? super SaveBitmapUriCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.bitmap = bitmap;
        this.fragment = imageViewFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveBitmapUriCoroutine(this.bitmap, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBitmapUriCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 has no effect for PNG, which is lossless.
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        Context context = this.fragment.getContext();
        // A fragment with no context yields null here, and that null is then passed on as the
        // content resolver.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        // The title is Title_ plus the millisecond clock, so two saves in the same millisecond get
        // the same title, and Uri.parse receives whatever string insertImage returns.
        return Uri.parse(MediaStore.Images.Media.insertImage(applicationContext != null ? applicationContext.getContentResolver() : null, this.bitmap, "Title_" + System.currentTimeMillis(), (String) null));
    }
}
