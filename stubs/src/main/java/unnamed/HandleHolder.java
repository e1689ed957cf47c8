package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stands in for Hilt's SavedStateHandleHolder: the creation extras of the activity that owns it. */
public final class HandleHolder {
    public CreationExtras extras;
    public final boolean componentActivity;

    public HandleHolder(CreationExtras extras) {
        this.extras = extras;
        this.componentActivity = extras != null;
    }
}
