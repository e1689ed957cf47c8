// Stand-in for Compose foundation DragEvent.DragDelta; delta = packed Offset.
package unnamed;

public class DragDelta {
    public long delta;
}
