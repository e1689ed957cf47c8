package unnamed;

import java.io.File;
import java.util.List;

import kotlin.Unit;

/** One debug log file in the list; a tap opens it. */
public final class of implements kq0 {
    public final List items;
    public final hk2 screen;
    public final byte kind;

    public of(List items, hk2 screen, byte kind) {
        this.items = items;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object o(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        File file = (File) this.items.get(((Number) index).intValue());
        ComposeLayouts.row(composer, Modifier.Companion.fillMaxWidth().padding(16f, 12f).clickable(() -> {
            this.screen.setValue(file);
            return Unit.INSTANCE;
        }), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> TextComposables.text(rc, file.getName(), null, ThemeValues.UNSPECIFIED));
        return Unit.INSTANCE;
    }
}
