/*
 * Immutable snapshot of one progress step. Each post carries a new object, so a subscriber may
 * keep one without it changing later.
 */
package app.welriro.cloud.android.model;

/**
 * Update download progress posted on EventBus by LoadingService: progress is a percentage
 * (-1 on failure), total the size reported with it.
 */
public class LoadingProgress {

    private final int progress;
    private final int total;

    public LoadingProgress(int progress, int total) {
        this.progress = progress;
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }
}
