// Stand-in for the unidentified library holder that an AdapterBase is made for.
package unnamed;

public final class HolderState {
    public final ItemState state = new ItemState();
}
