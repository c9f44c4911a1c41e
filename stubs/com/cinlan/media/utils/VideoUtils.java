/*
 * Stand-in for the meeting SDK's video presets (a Kotlin class with a companion singleton in the SDK):
 * one shared VideoConfig per resolution, so callers may compare presets by reference.
 */
package com.cinlan.media.utils;

public class VideoUtils {
    public static final Companion Companion = new Companion();
    private static final VideoUtils instance = new VideoUtils();

    private final VideoConfig r1080 = new VideoConfig(1920, 1080);
    private final VideoConfig r720 = new VideoConfig(1280, 720);
    private final VideoConfig r540 = new VideoConfig(960, 540);
    private final VideoConfig r360 = new VideoConfig(640, 360);

    public VideoConfig getR1080() {
        return r1080;
    }

    public VideoConfig getR720() {
        return r720;
    }

    public VideoConfig getR540() {
        return r540;
    }

    public VideoConfig getR360() {
        return r360;
    }

    public static final class Companion {
        public VideoUtils getInstance() {
            return instance;
        }
    }

    public static final class VideoConfig {
        private final int width;
        private final int height;

        VideoConfig(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return width + "x" + height;
        }
    }
}
