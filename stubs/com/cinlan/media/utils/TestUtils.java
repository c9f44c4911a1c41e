/*
 * Stand-in for the meeting SDK's encoder settings holder (a Kotlin object in the SDK, hence INSTANCE):
 * which bitrate cap the encoder uses. Exactly one flag is meant to be true; no cap by default.
 */
package com.cinlan.media.utils;

public class TestUtils {
    public static final TestUtils INSTANCE = new TestUtils();

    private boolean maxBitrate_All = true;
    private boolean maxBitrate_1000000;
    private boolean maxBitrate_250000;
    private boolean maxBitrate_100000;

    public boolean getMaxBitrate_All() {
        return maxBitrate_All;
    }

    public void setMaxBitrate_All(boolean value) {
        maxBitrate_All = value;
    }

    public boolean getMaxBitrate_1000000() {
        return maxBitrate_1000000;
    }

    public void setMaxBitrate_1000000(boolean value) {
        maxBitrate_1000000 = value;
    }

    public boolean getMaxBitrate_250000() {
        return maxBitrate_250000;
    }

    public void setMaxBitrate_250000(boolean value) {
        maxBitrate_250000 = value;
    }

    public boolean getMaxBitrate_100000() {
        return maxBitrate_100000;
    }

    public void setMaxBitrate_100000(boolean value) {
        maxBitrate_100000 = value;
    }
}
