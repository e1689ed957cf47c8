package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the library's content lambda: runs the content it holds. */
public final class ContentBody implements Function2 {
    public final Function2 content;
    public final byte kind;

    public ContentBody(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
