package unnamed;

public final class RefreshSucceeded extends RefreshEvent {
    public final Object data;

    public RefreshSucceeded(Object data) {
        this.data = data;
    }
}
