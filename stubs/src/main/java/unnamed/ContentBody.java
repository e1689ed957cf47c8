package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the library's content lambda: runs the content it holds. */
public final class ContentBody implements Function2 {
    public final ContentColor content;
    public final byte kind;

    public ContentBody(ContentColor content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
