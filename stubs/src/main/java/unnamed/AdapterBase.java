// Stand-in for the unidentified library callback base that ListenerAdapter extends: it keeps the
// holder it was made for; binding and item callbacks do nothing unless overridden.
package unnamed;

public abstract class AdapterBase {
    public HolderState holder;

    public AdapterBase() {
    }

    public AdapterBase(HolderState holder) {
        this.holder = holder;
    }

    public void onBind(HolderState holder) {
    }

    public void onItem(int position, ItemHolder itemHolder) {
    }
}
