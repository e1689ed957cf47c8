/*
 * Composable content for an empty app list. A non-blank query wins and formats the search message
 * with it; otherwise the filter picks one of four strings, and ALL or any other value gets the
 * generic one. The text is centred in a full-width box padded by 24. scope and changed are
 * ignored, and kind does not affect the output.
 */
package unnamed;

import com.pelbetix.net.revancedmanager.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/** What an empty list says: no match for the search, or nothing under the filter. */
public final class EmptyMessage implements Function3 {
    public final String query;
    public final FilterOption filter;
    public final byte kind;

    public EmptyMessage(String query, FilterOption filter, byte kind) {
        this.query = query;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String text;
        // A query of only whitespace counts as no query, so the filter message shows instead.
        if (!StringsKt.isBlank(this.query)) {
            text = StringResources.formatString(R.string.empty_search, new Object[]{this.query}, composer);
        } else {
            int id;
            switch (this.filter) {
                case INSTALLED:
                    id = R.string.empty_installed;
                    break;
                case UPDATES_AVAILABLE:
                    id = R.string.empty_updates;
                    break;
                case PROCESSING:
                    id = R.string.empty_processing;
                    break;
                // ALL, and any value without its own case, gets the generic text.
                default:
                    id = R.string.empty_all;
            }
            text = StringResources.string(id, composer);
        }
        ComposeLayouts.box(composer, Modifier.Companion.fillMaxWidth().padding(24f), Alignment.CENTER, AppBlocScreen.label(text));
        return Unit.INSTANCE;
    }
}
