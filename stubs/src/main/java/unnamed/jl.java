// Stand-in for back-press dispatcher owner: a = dispatcher, b = dispatcher provider.
package unnamed;

public class jl {
    public fm a;
    public or1 b;
}
