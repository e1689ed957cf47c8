/*
 * Produces a value only when invoke runs. Only kind 8 is handled: it casts owner to
 * PreferencesManager and opens a private preferences file through its context. Any other kind
 * throws IllegalStateException naming that kind.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Lazy value providers; kind 8 opens the preferences file that MainActivity also reads. */
final class DeferredProvider implements Function0 {
    private final Object owner;
    private final byte kind;

    DeferredProvider(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            return ((PreferencesManager) owner).context.getSharedPreferences("PelbeTixManagerPreferences", Context.MODE_PRIVATE);
        }
        throw new IllegalStateException("Unknown provider " + kind);
    }
}
