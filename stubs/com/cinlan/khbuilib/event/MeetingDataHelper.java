/*
 * Stand-in for the meeting SDK's meeting settings holder (a Kotlin object in the SDK, hence INSTANCE):
 * the video preset the next meeting uses, 720p by default.
 */
package com.cinlan.khbuilib.event;

import com.cinlan.media.utils.VideoUtils;

public class MeetingDataHelper {
    public static final MeetingDataHelper INSTANCE = new MeetingDataHelper();

    private final MeetingSetEvent meetingSetEvent = new MeetingSetEvent();

    public MeetingSetEvent getMeetingSetEvent() {
        return meetingSetEvent;
    }

    public static class MeetingSetEvent {
        private VideoUtils.VideoConfig videoConfig = VideoUtils.Companion.getInstance().getR720();

        public VideoUtils.VideoConfig getVideoConfig() {
            return videoConfig;
        }

        public void setVideoConfig(VideoUtils.VideoConfig videoConfig) {
            this.videoConfig = videoConfig;
        }
    }
}
