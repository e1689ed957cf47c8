package unnamed;

public final class SuspendResultState extends f30 {
    // Result of the resumed call and the flag bit marking a resumption
    public Object result;
    public int resultFlags;
    public long savedLong;
    public final t5 owner;

    public SuspendResultState(t5 owner, f30 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object o) {
        result = o;
        // Sets the sign bit so re-entering the owner with this state resumes rather than restarts.
        resultFlags |= Integer.MIN_VALUE;
        return owner.D0(0L, 0L, this);
    }
}
