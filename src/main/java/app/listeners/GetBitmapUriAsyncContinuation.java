package app.listeners;

import com.talrevio.tech.signaturemaker.ImageViewFragment;

/**
 * Holds the suspended state of getBitmapUriAsync: label marks where to resume and result holds the
 * value it resumes with.
 */
@ob.e_2(c = "com.talrevio.tech.signaturemaker.ImageViewFragment", f = "ImageViewFragment.kt", l = {66}, m = "getBitmapUriAsync")
public final class GetBitmapUriAsyncContinuation extends ob.c_2 {
    public int label;
    public Object result;
    public final ImageViewFragment this$0;

    public GetBitmapUriAsyncContinuation(ImageViewFragment imageViewFragment, ob.c_2 continuation) {
        super(continuation);
        this.this$0 = imageViewFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the re-entered method can read it.
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBitmapUriAsync(null, this);
    }
}
