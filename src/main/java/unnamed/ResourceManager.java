/*
 * Wraps a Context so that callers get strings without holding the Context themselves.
 */
package unnamed;

import android.content.Context;

/** The app's strings, read from its resources. */
public final class ResourceManager {
    public final Context context;

    public ResourceManager(Context context) {
        this.context = context;
    }

    public final String getString(int id) {
        return this.context.getString(id);
    }

    /**
     * A call with only an id resolves to the single-argument overload; with arguments, the vararg
     * array is passed to Context.getString for formatting.
     */
    public final String getString(int id, Object... args) {
        return this.context.getString(id, args);
    }


    /**
     * Does the same as getString with arguments, under another name.
     */
    public final String getFormattedString(int id, Object... args) {
        return this.context.getString(id, args);
    }
}
