// Stand-in for two Boolean states deciding whether an indicator is drawn.
package unnamed;

public class va1 {
    public MutableState s;
    public MutableState t;
}
