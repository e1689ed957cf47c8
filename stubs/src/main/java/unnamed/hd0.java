// Stand-in for Compose foundation DragEvent.DragDelta; a = packed Offset.
package unnamed;

public class hd0 {
    public long a;
}
