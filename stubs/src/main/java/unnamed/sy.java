// Stand-in for registered callback entry: a = callback list, b = callback.
package unnamed;

public class sy {
    public il a;
    public om1 b;
}
