// Stand-in for holder of a pending request (c = a CompletableDeferred).
package unnamed;

public class dl {
    public b41 c;
}
