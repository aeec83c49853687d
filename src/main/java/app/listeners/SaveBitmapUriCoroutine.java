package app.listeners;

import ib.l_2;
import ib.y_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.talrevio.tech.signaturemaker.ImageViewFragment;

import java.io.ByteArrayOutputStream;

import q9.s3_2;

/**
 * The body has no suspension points: it compresses the bitmap and inserts it into MediaStore in
 * one run.
 */
@ob.e_2(c = "com.talrevio.tech.signaturemaker.ImageViewFragment$getBitmapUriAsync$2", f = "ImageViewFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapUriCoroutine extends ob.i_2 implements wb.p_2 {
    public final Bitmap $bitmap;
    public final ImageViewFragment this$0;

    public SaveBitmapUriCoroutine(Bitmap bitmap, ImageViewFragment imageViewFragment, mb.d_2<? super SaveBitmapUriCoroutine> continuation) {
        super(2, (mb.d_2) continuation);
        this.$bitmap = bitmap;
        this.this$0 = imageViewFragment;
    }

    @Override
    public final mb.d_2<y_2> create(Object obj, mb.d_2<?> continuation) {
        return (mb.d_2<y_2>) (mb.d_2) new SaveBitmapUriCoroutine(this.$bitmap, this.this$0, (mb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapUriCoroutine) (Object) create((Hb.G_2) obj, (mb.d_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
        l_2.b(obj);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        Context context = this.this$0.getContext();
        // Without a context, the resolver passed on is null.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        // The title is built from the current time in milliseconds and the "Title_" text; the
        // description is null.
        return Uri.parse(MediaStore.Images.Media.insertImage(applicationContext != null ? applicationContext.getContentResolver() : null, this.$bitmap, s3_2.c(System.currentTimeMillis(), "Title_"), (String) null));
    }
}
