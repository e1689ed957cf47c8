// Stand-in for Compose UI PopupPositionProvider.
package unnamed;

public interface PopupPositionProvider {
}
