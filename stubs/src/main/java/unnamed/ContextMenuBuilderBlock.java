package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The context menu's builder: adds the data provider's items to the menu (a list of PanelItems). */
public final class ContextMenuBuilderBlock implements Function1 {
    public final TextContextMenuDataProvider dataProvider;
    public final Context context;
    public final TextContextMenuSession session;
    public final byte kind;

    public ContextMenuBuilderBlock(TextContextMenuDataProvider dataProvider, Context context, TextContextMenuSession session, byte kind) {
        this.dataProvider = dataProvider;
        this.context = context;
        this.session = session;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object menu) {
        ((List<Object>) menu).addAll(dataProvider.data());
        return Unit.INSTANCE;
    }
}
