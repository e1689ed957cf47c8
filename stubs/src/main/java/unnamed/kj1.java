// Stand-in for an entry pairing a value with its eg2.
package unnamed;

public final class kj1 {
    public final Object value;
    public final eg2 owner;

    public kj1(Object value, eg2 owner) {
        this.value = value;
        this.owner = owner;
    }
}
