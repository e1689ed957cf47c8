/*
 * Has no updateContent, unlike Compose's platform magnifier, which has one that calls
 * Magnifier.update.
 */
package unnamed;

import android.widget.Magnifier;

/** Stand-in for Compose's platform magnifier: Android's Magnifier shown at the source centre. */
public final class MagnifierWindowImpl implements MagnifierWindow {
    public final Magnifier magnifier;

    public MagnifierWindowImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void update(long sourceCenter, long magnifierCenter, float zoom) {
        if (!Float.isNaN(zoom)) {
            magnifier.setZoom(zoom);
        }
        if (magnifierCenter != PointValue.UNSPECIFIED) {
            magnifier.show(PointValue.x(sourceCenter), PointValue.y(sourceCenter), PointValue.x(magnifierCenter), PointValue.y(magnifierCenter));
        } else {
            magnifier.show(PointValue.x(sourceCenter), PointValue.y(sourceCenter));
        }
    }

    public void dismiss() {
        magnifier.dismiss();
    }

    /** The magnifier's size as a packed IntSize. */
    public long size() {
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 0xFFFFFFFFL);
    }
}
