// Stand-in for a media pipeline stage: keeps the last payload.
package pipeline;

import payload.Payload;

public class Stage {
    public Payload last;

    public void process(Payload payload) {
        last = payload;
    }
}
