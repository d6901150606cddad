package resolution;

import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

/**
 * Keeps the video resolution of the current project and builds timelines at it.
 */
public class ResolutionStore {

    private static NvsVideoResolution videoResolution;

    public static void saveResolution(NvsVideoResolution resolution) {
        videoResolution = resolution;
    }

    /**
     * A new timeline at the given resolution (stored as the current one), 25 fps, stereo 44.1 kHz.
     */
    public static NvsTimeline newTimeline(NvsVideoResolution resolution) {
        saveResolution(resolution);
        NvsAudioResolution audioResolution = new NvsAudioResolution();
        audioResolution.sampleRate = 44100;
        audioResolution.channelCount = 2;
        return NvsStreamingContext.getInstance().createTimeline(resolution, new NvsRational(25, 1), audioResolution);
    }
}
