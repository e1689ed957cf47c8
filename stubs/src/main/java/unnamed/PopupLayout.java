// Stand-in for Compose UI PopupLayout.
package unnamed;

public class PopupLayout {
    public PopupPositionProvider positionProvider;
    public int updates;

    public void setPositionProvider(PopupPositionProvider provider) {
        this.positionProvider = provider;
    }

    /**
     * This stub only counts the calls, unlike Compose, which recomputes the popup's position.
     */
    public void updatePosition() {
        this.updates++;
    }
}
