// Stand-in for ExoPlayer 2's Requirements: the requirement flags.
package com.google.android.exoplayer2.scheduler;

public class Requirements {
    public final int requirements;

    public Requirements(int requirements) {
        this.requirements = requirements;
    }
}
