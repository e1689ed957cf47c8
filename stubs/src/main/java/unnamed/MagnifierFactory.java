package unnamed;

import android.view.View;
import android.widget.Magnifier;

/** Stand-in for Compose's PlatformMagnifierFactory: builds an Android Magnifier for the view. */
public class MagnifierFactory {
    public MagnifierWindow create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
                                  boolean clippingEnabled, DensityImpl density, float initialZoom) {
        if (useTextDefault) {
            return new MagnifierWindowImpl(new Magnifier(view));
        }
        Magnifier.Builder builder = new Magnifier.Builder(view);
        if (size != 9205357640488583168L) {
            builder.setSize(Math.round(SizeModifiers.dpWidth(size) * density.density), Math.round(SizeModifiers.dpHeight(size) * density.density));
        }
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(cornerRadius * density.density);
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(elevation * density.density);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        return new MagnifierWindowImpl(builder.setClippingEnabled(clippingEnabled).build());
    }
}
