package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Stands in for navigation's Navigator and its NavigatorState: the back stack as a state flow and
// the entries whose transition is still running.
public abstract class BaseNavigator {
    private final State state = new State();

    public final State state() {
        return state;
    }

    public static final class State {
        public final BackStack backStack = new BackStack();
        /**
         * A plain set here, while navigation exposes transitionsInProgress as a StateFlow.
         */
        public final Set<RouteEntry> transitionsInProgress = new LinkedHashSet<>();

        public void markComplete(RouteEntry entry) {
            transitionsInProgress.remove(entry);
        }
    }

    public static final class BackStack {
        public final MutableStateFlow<List<RouteEntry>> flow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }
}
