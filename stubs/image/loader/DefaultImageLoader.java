// Stand-in for coil's image loader: execute resumes a flagged continuation with its stored result, else keeps the pending one.
package image.loader;

import kotlin.coroutines.Continuation;
import requests.LoadRequest;

public class DefaultImageLoader {
    public Continuation<Object> pending;
    public int resumes;

    public static Object execute(DefaultImageLoader loader, LoadRequest request, int flags, Continuation<Object> continuation) {
        if (continuation instanceof ImageRequestContinuation) {
            ImageRequestContinuation state = (ImageRequestContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
                loader.resumes++;
                return state.result;
            }
        }
        loader.pending = continuation;
        return null;
    }
}
