package unnamed;

import java.util.ArrayList;

// Stands in for the list of dialog entries navigation's DialogHost still has to dispose.
public final class EntryList extends ArrayList<RouteEntry> {
}
