// Stand-in name for okio.BufferedSource (an EntryBody's source).
package unnamed;

import okio.BufferedSource;

public interface ByteSource extends BufferedSource {
}
