package io.bidmachine.media3.decoder.flac;

// Test fixture: the optional FLAC extension, present on the test class path.
public class FlacLibrary {
    public static Boolean available;

    public static Boolean isAvailable() {
        return available;
    }
}
