// Stand-in for Compose UI PopupLayout: setPositionProvider, r = updatePosition.
package unnamed;

public class s02 {
    public v02 positionProvider;
    public int updates;

    public void setPositionProvider(v02 provider) {
        this.positionProvider = provider;
    }

    public void r() {
        this.updates++;
    }
}
