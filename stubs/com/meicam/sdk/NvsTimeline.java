// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. A timeline that holds the tracks appended to it.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {

    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    private final List<NvsAudioTrack> audioTracks = new ArrayList<>();

    NvsTimeline() {
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack track = new NvsVideoTrack(videoTracks.size());
        videoTracks.add(track);
        return track;
    }

    public NvsAudioTrack appendAudioTrack() {
        NvsAudioTrack track = new NvsAudioTrack(audioTracks.size());
        audioTracks.add(track);
        return track;
    }

    /** The clips of the first video track, in order (none without a track). */
    List<NvsVideoClip> firstTrackClips() {
        return videoTracks.isEmpty() ? new ArrayList<>() : videoTracks.get(0).clips;
    }

    /**
     * The length of the longest video track, each track as long as its clips together.
     */
    public long getDuration() {
        long duration = 0;
        for (NvsVideoTrack track : videoTracks) {
            duration = Math.max(duration, track.duration);
        }
        return duration;
    }
}
