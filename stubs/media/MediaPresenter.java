// Stand-in for the media SDK's presenter: its context, view and renderer, and the last error it was given.
package media;

import android.content.Context;

import mediaerror.PlaybackError;

public class MediaPresenter {
    public final Context context;
    public Object view;
    public Object renderer;
    public PlaybackError error;

    public MediaPresenter(Context context) {
        this.context = context;
    }

    public void onError(PlaybackError error) {
        this.error = error;
    }
}
