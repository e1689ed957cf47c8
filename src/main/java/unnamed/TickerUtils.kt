package unnamed

val frameSync: FrameSyncLock = FrameSyncLock()

val sharedPool: SharedPool = SharedPool(1)

val emptyHandler: EmptyFrameHandler = EmptyFrameHandler()

/**
 * Creates a [BroadcastFrameElement] for the given source and timing.
 */
fun newBroadcaster(
    source: BroadcastSource,
    timing: ReceiveTiming,
    primaryFlag: Boolean,
    secondaryFlag: Boolean,
    config: BroadcastConfig
): BroadcastHandle {
    // The element itself is returned as the handle.
    return BroadcastFrameElement(source, timing, primaryFlag, secondaryFlag, config)
}

/**
 * Runs a [MeasureBlock] on [ticker] at default priority and converts the value it recorded
 * into an [ElapsedResult].
 */
suspend fun delayAndMeasure(ticker: TickerSource, amount: Long): ElapsedResult {
    val elapsed = ElapsedClock()

    // elapsed is read only after withPriority returns, so it holds whatever MeasureBlock recorded
    // during the run.
    ticker.withPriority(DispatcherKind.Default, MeasureBlock(ticker, amount, elapsed, null))

    // The raw recorded value is converted by the same ticker that ran the block.
    return ElapsedResult(ticker.toElapsed(elapsed.value))
}
