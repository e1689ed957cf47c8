package unnamed;

import kotlinx.coroutines.CoroutineStart;

// Stand-in name for kotlinx.coroutines.CoroutineStart.
public final class StartMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private StartMode() {
    }
}
