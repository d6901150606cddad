// Stand-in for RxHttp (rxhttp.wrapper.entity.Progress), which is not served: download progress
// handed to the consumer of RxHttp.asDownload(path, scheduler, consumer).
package rxhttp.wrapper.entity;

public class Progress {

    private final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    // Percent done, 0..100.
    public int getProgress() {
        return progress;
    }
}
