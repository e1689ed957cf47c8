package unnamed;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's Modifier.Node: attached to a view, with a coroutine scope that lives
 * while it is attached.
 */
public abstract class ModifierNodeBase {
    public View ownerView;
    private CoroutineScope scope;

    /** Attaches the node to the view that shows it. */
    public final void attach(View view) {
        ownerView = view;
        onAttach();
    }

    public final void detach() {
        onDetach();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        ownerView = null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public final CoroutineScope coroutineScope() {
        if (scope == null) {
            // Created even while the node is detached, where Compose's coroutineScope throws;
            // detach cancels it.
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }

    public static View requireView(ModifierNodeBase node) {
        if (node.ownerView == null) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return node.ownerView;
    }

    public static DensityImpl requireDensity(ModifierNodeBase node) {
        View view = requireView(node);
        // Taken from the view's resources, not from the LocalDensity that Compose's requireDensity
        // follows.
        return new DensityImpl(view.getResources().getDisplayMetrics().density, view.getResources().getConfiguration().fontScale);
    }
}
