// Stand-in for kotlin's BaseContinuationImpl: a continuation that is also a stack frame.
package unnamed;

public abstract class BaseContinuationFrame implements Resumable, CallStackFrame {
}
