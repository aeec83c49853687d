/*
 * Carries the progress of ImageViewFragment.getBitmapUriAsync across a suspension: when the
 * awaited work finishes, invokeSuspend records its result here and calls getBitmapUriAsync again
 * with this object, which brings label and result back into that method.
 */
package app.listeners;

import com.talrevio.tech.signaturemaker.ImageViewFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talrevio.tech.signaturemaker.ImageViewFragment", f = "ImageViewFragment.kt", l = {66}, m = "getBitmapUriAsync")
public final class GetBitmapUriAsyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ImageViewFragment fragment;

    public GetBitmapUriAsyncContinuation(ImageViewFragment imageViewFragment, Continuation<Object> continuation) {
        super(continuation);
        this.fragment = imageViewFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Whatever getBitmapUriAsync returns goes straight back to the resumer.
        return this.fragment.getBitmapUriAsync(null, this);
    }
}
