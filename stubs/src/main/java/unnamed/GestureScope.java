package unnamed;

// Stands in for Compose's PressGestureScope, the receiver of a tap gesture's press handler.
public interface GestureScope {
}
