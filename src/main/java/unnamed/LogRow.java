package unnamed;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** One debug log file in the list; a tap opens it (selected takes the file). */
public final class LogRow implements Function4 {
    public final List items;
    public final MutableState selected;
    public final byte kind;

    public LogRow(List items, MutableState selected, byte kind) {
        this.items = items;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        File file = (File) this.items.get(((Number) index).intValue());
        ComposeLayouts.row(composer, Modifier.Companion.fillMaxWidth().padding(16f, 12f).clickable(() -> {
            this.selected.setValue(file);
            return Unit.INSTANCE;
        }), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> TextComposables.text(rc, file.getName(), null, ThemeValues.UNSPECIFIED));
        return Unit.INSTANCE;
    }
}
