/*
 * The item content lambda of the log list. It receives the item scope, an index, a Composer and
 * the changed flags. It looks up the File at the index, then draws one full-width row with the
 * file name, whose click handler sets the screen state to that File.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** One debug log file in the list; a tap opens it. */
public final class LogFileRow implements Function4 {
    public final List items;
    public final CurrentScreen screen;
    public final byte kind;

    public LogFileRow(List items, CurrentScreen screen, byte kind) {
        this.items = items;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The index must be within items, or get throws.
        File file = (File) this.items.get(((Number) index).intValue());
        // The row fills the width with 16 and 12 of padding. The click lambda captures this row's
        // file, so each row opens its own file.
        ComposeLayouts.row(composer, Modifier.Companion.fillMaxWidth().padding(16f, 12f).clickable(() -> {
            this.screen.setValue(file);
            return Unit.INSTANCE;
        }), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> TextComposables.text(rc, file.getName(), null, ThemeValues.UNSPECIFIED));
        return Unit.INSTANCE;
    }
}
