/*
 * Continuation passed to DefaultImageLoader.execute; resuming it stores the result and calls
 * execute again with this object.
 */
package image.loader;

import android.graphics.Bitmap;

import coil.request.RequestDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import requests.LoadRequest;

public final class ImageRequestContinuation extends ContinuationImpl {
    public DefaultImageLoader loader;
    public RequestDelegate requestDelegate;
    public LoadRequest request;
    public RequestContext requestContext;
    public Bitmap placeholder;
    public Object result;
    public int label;
    public final DefaultImageLoader owner;

    public ImageRequestContinuation(DefaultImageLoader owner, Continuation<Object> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while leaving the step number in the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return DefaultImageLoader.execute(this.owner, null, 0, this);
    }
}
