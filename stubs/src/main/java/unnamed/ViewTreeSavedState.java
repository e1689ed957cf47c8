package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.pelbetix.net.revancedmanager.R;

/** Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or a parent. */
public final class ViewTreeSavedState {
    private ViewTreeSavedState() {
    }

    public static Object findOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(R.id.view_tree_saved_state_registry_owner);
            // Any non-null tag is returned here, while androidx skips tags that aren't a
            // SavedStateRegistryOwner.
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
