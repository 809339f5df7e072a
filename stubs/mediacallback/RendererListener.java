// Stand-in for the media SDK's renderer listener: the presenter it reports to.
package mediacallback;

import media.MediaPresenter;

public class RendererListener {
    public final MediaPresenter presenter;

    public RendererListener(MediaPresenter presenter) {
        this.presenter = presenter;
    }
}
