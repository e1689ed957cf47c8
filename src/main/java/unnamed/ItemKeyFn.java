/*
 * Supplies the keys and content type of lazy list items, picked by kind.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Keys and content types of list items: 10 an app's key, 11 an app's content type, 17 a log file's key. */
public final class ItemKeyFn implements Function1 {
    public final byte kind;

    public ItemKeyFn(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Any kind other than 10 or 11 takes the default branch and treats the item as a File.
        switch (this.kind) {
            case 10: {
                AppInfo app = (AppInfo) item;
                // Joins the package name and key with a slash; package "a.b" with key "x" gives
                // "a.b/x".
                return app.packageName + "/" + app.key;
            }
            case 11:
                // Every app item shares one content type.
                return "app";
            default:
                // A non-File item here throws ClassCastException.
                return ((File) item).getName();
        }
    }
}
