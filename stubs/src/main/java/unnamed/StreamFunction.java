package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in name for kotlin.jvm.functions.Function1, the (OutputStream) -> Boolean writer.
public interface StreamFunction extends Function1<Object, Object> {
}
