// Stand-in for the state of a HolderState: refresh marks it changed by bumping its version.
package unnamed;

public final class ItemState {
    public int version;

    public void refresh() {
        version++;
    }
}
