/*
 * Fills a lazy list scope with an app list when invoked. Entries are added in a fixed order: an
 * optional update-all banner, an empty-state message when there are no items, then one entry per
 * item with its own key and content type. A banner entry built from context and the shared
 * cornerTopEnd entry always come last. Every input is captured by the constructor, so each call
 * rebuilds the same entries from that snapshot.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class AppListContent implements Function1 {
    public final int updateCount;
    public final String searchQuery;
    public final FilterOption filter;
    public final List items;
    public final Function1 onUpdateAll;
    public final Function1 onDismiss;
    public final boolean showBanner;
    public final Context context;

    public AppListContent(int updateCount, String searchQuery, FilterOption filter, List items, Function1 onUpdateAll, Function1 onDismiss, boolean showBanner, Context context) {
        this.updateCount = updateCount;
        this.searchQuery = searchQuery;
        this.filter = filter;
        this.items = items;
        this.onUpdateAll = onUpdateAll;
        this.onDismiss = onDismiss;
        this.showBanner = showBanner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        LazyScope scope = (LazyScope) o;
        int updateCount = this.updateCount;
        String searchQuery = this.searchQuery;
        FilterOption filter = this.filter;
        Function1 onUpdateAll = this.onUpdateAll;
        // The banner needs a positive updateCount, a non-blank searchQuery, and one of the
        // filters ALL, INSTALLED or UPDATES_AVAILABLE.
        if (updateCount > 0 && StdlibCalls.isNotBlank(searchQuery)) {
            FilterOption[] bannerFilters = new FilterOption[]{FilterOption.ALL, FilterOption.INSTALLED, FilterOption.UPDATES_AVAILABLE};
            // A null filter is not in this list, so it never shows the banner; e.g. updateCount 3,
            // query "cam" and filter INSTALLED add one entry keyed update_all_banner.
            if (ArraysKt.toList(bannerFilters).contains(filter)) {
                UpdateAllBanner banner = new UpdateAllBanner(updateCount, onUpdateAll);
                scope.item("update_all_banner", "banner", new ComposableContent(1317091389, true, banner));
            }
        }

        List items = this.items;
        // An empty list adds the message but does not return: scope.items still runs with size 0,
        // and the two trailing entries are still appended after the message.
        if (items.isEmpty()) {
            EmptyMessage emptyMessage = new EmptyMessage(searchQuery, filter, (byte) 2);
            LazyScope.addItem(scope, new ComposableContent(365547700, true, emptyMessage));
        }

        ItemKeyFn keyFn = new ItemKeyFn((byte) 10);
        ItemKeyFn contentTypeFn = new ItemKeyFn((byte) 11);
        int size = items.size();
        // Key and content type are both derived per index from the same items list, each through
        // its own ItemKeyFn, so replacing items changes both together.
        ListItemMapper key = new ListItemMapper(keyFn, items, (byte) 8);
        ListItemMapper contentType = new ListItemMapper(contentTypeFn, items, (byte) 9);
        AppListItems appListItems = new AppListItems(items, onUpdateAll, this.onDismiss, this.showBanner);
        scope.items(size, key, contentType, new ComposableContent(802480018, true, appListItems));
        AppBannerItem bannerItem = new AppBannerItem(this.context, (byte) 3);
        LazyScope.addItem(scope, new ComposableContent(1663118050, true, bannerItem));
        LazyScope.addItem(scope, AppStateKt.cornerTopEnd);
        return Unit.INSTANCE;
    }
}
