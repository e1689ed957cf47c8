/*
 * A fixed set of two tabs, each holding the string resource id of its label.
 */
package unnamed;

import com.pelbetix.net.revancedmanager.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The tabs over the app list: every app, or only the favourites. */
public enum Tab {
    ALL(R.string.tab_all),
    FAVORITES(R.string.tab_favorites);

    public static final EnumEntries<Tab> entries = EnumEntriesKt.enumEntries(values());

    /**
     * label is a string resource id and must be resolved before it is shown.
     */
    public final int label;

    Tab(int label) {
        this.label = label;
    }
}
