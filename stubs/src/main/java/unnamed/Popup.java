package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Popup: the content shown above the screen until onDismissRequest. */
public final class Popup {
    private Popup() {
    }

    /** A popup's onDismissRequest (ComposeBridge imports it under this name). */
    public interface ActionCallback extends Function0 {
    }

    /**
     * The position provider and properties are ignored here, unlike Compose, which places and
     * configures the popup by them.
     */
    public static void popup(MaintainWindowPositionPopupPositionProvider positionProvider, ActionCallback onDismissRequest, PopupProperties properties,
                                Function2 content, Composer composer, int changed, int defaults) {
        ComposeLayouts.dropdownMenu(composer, true, onDismissRequest, c -> c.call(content));
    }
}
