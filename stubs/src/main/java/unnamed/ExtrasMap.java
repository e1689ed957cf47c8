package unnamed;

/** The name the files give an activity's default creation extras (see DefaultExtras). */
public final class ExtrasMap extends DefaultExtras {
}
