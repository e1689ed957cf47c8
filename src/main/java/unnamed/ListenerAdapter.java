/*
 * AdapterBase subclass whose view-holder constructor refreshes the holder's state; binding does
 * nothing extra.
 */
package unnamed;

public class ListenerAdapter extends AdapterBase {
    public ListenerAdapter() {
    }

    public ListenerAdapter(HolderState viewHolder) {
        super(viewHolder);

        // The refresh runs after the superclass constructor has taken the holder.
        viewHolder.state.refresh();
    }

    @Override
    public void onBind(HolderState viewHolder) {
    }

    @Override
    public void onItem(int position, ItemHolder itemHolder) {
        super.onItem(position, itemHolder);
    }
}
