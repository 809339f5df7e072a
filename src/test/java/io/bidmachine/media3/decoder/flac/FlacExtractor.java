package io.bidmachine.media3.decoder.flac;

import media.MediaExtractor;

// Test fixture: the optional FLAC extractor.
public class FlacExtractor implements MediaExtractor {
    public FlacExtractor(int flags) {
    }
}
