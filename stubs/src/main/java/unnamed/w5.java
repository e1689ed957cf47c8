// Stand-in for resume Runnable of HandlerContext.scheduleResumeAfterDelay.
package unnamed;

public abstract class w5 implements Runnable {
}
