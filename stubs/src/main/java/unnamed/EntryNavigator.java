package unnamed;

// Stands in for navigation-compose's DialogNavigator.
public final class EntryNavigator extends BaseNavigator {
}
