// Stand-in for Compose's mutable float state holding the current animation scale.
package unnamed;

public final class ScaleState {
    /**
     * This is a plain volatile field, so its reads are not snapshot-tracked as Compose state reads
     * are.
     */
    private volatile float value;

    public ScaleState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
