/*
 * serializer() always returns the one shared singleton serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AppV3DownloadDtoCompanion {
    public final KSerializer serializer() {
        return AppV3DownloadDtoSerializer.INSTANCE;
    }
}
