package unnamed;

// Stands in for navigation's NavBackStackEntry: one destination on a back stack.
public final class RouteEntry {
    public final String route;

    public RouteEntry(String route) {
        this.route = route;
    }
}
