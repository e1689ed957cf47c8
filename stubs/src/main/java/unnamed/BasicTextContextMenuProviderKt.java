package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for foundation's ProvideBasicTextContextMenu: content gets a state to open the context
 * menu with, and the menu (ComposeBridge.scaffoldContent) shows while it is open.
 */
public final class BasicTextContextMenuProviderKt {
    private BasicTextContextMenuProviderKt() {
    }

    public static void ProvideBasicTextContextMenu(Modifier modifier, CompositionLocal provider, Function2 content, Composer composer, int changed) {
        MutableState open = composer.remember(() -> new MutableState(null));
        ComposeLayouts.box(composer, modifier, Alignment.TOP_START, c -> {
            c.provide(provider, open, content);
            Object[] menu = (Object[]) open.getValue();
            if (menu != null) {
                ComposeBridge.scaffoldContent((TextContextMenuSession) menu[0], (TextContextMenuDataProvider) menu[1], (Popup.ActionCallback) menu[2], c, 0);
            }
        });
    }
}
