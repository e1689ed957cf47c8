package unnamed;

public final class SuspendingContinuation extends f30 {
    public final g02 stateMachine;
    public g02 parent;
    public int label;
    public Object result;

    public SuspendingContinuation(g02 stateMachine, f30 completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets label's sign bit while keeping its low bits, then re-enters the state machine with
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.a(this);
    }
}
