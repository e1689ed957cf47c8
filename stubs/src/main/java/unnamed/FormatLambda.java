// Stand-in for kotlinx.serialization's JsonObject.toString entry lambda (case 28): renders one
// Map.Entry as "key":value, the key quoted as a JSON string.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class FormatLambda implements Function1 {
    public final byte kind;

    public FormatLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind != 28) {
            throw new IllegalStateException("Unknown FormatLambda kind " + kind);
        }
        Map.Entry entry = (Map.Entry) obj;
        StringBuilder sb = new StringBuilder();
        JsonLiteral.appendQuoted(sb, (String) entry.getKey());
        sb.append(':');
        sb.append(entry.getValue());
        return sb.toString();
    }
}
