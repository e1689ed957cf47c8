/*
 * Reads an app's title for joining names into a message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** An app's title, for joining app names into a message. */
public final class PackageLabelTransform implements Function1 {
    public final byte kind;

    public PackageLabelTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object app) {
        // An item that is not an AppInfo throws ClassCastException; kind is never read.
        return ((AppInfo) app).title;
    }
}
