package unnamed;

// Stands in for the library animation whose progress AppInstallContinuation stage 5 snaps back.
public final class FloatAnimator {
    public final Progress progress = new Progress();

    public static final class Progress {
        public float value;

        public void snapTo(float target) {
            value = target;
        }
    }
}
