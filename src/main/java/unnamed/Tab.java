package unnamed;

import com.pelbetix.net.revancedmanager.R;

/** The tabs over the app list: every app, or only the favourites. */
public enum Tab {
    ALL(R.string.tab_all),
    FAVORITES(R.string.tab_favorites);

    public static final li0 entries = new li0(values());

    public final int label;

    Tab(int label) {
        this.label = label;
    }
}
