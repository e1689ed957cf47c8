package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 (an onClick) under the renamed build's name. */
public interface ClickAction extends Function0 {
}
