// Stand-in for the unidentified library item passed to AdapterBase.onItem.
package unnamed;

public class ItemHolder {
}
