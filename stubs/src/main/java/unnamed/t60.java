// Stand-in for Compose foundation draggable state; a.a = onDelta.
package unnamed;

public class t60 {
    public Delta a = new Delta();

    public static class Delta {
        public eq0 a;
    }
}
