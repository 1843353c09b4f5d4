// Stand-in for the ad SDK's signal collector base: holds the signal context and its builder. The
// class and method names come encrypted and are not decoded here, so method stays null.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    public final SignalContext signalContext;
    public final MessageBuilder builder;
    public Method method;

    protected ReflectiveTask(SignalContext context, String className, String methodName, ClockSource clock,
            int version, int signalId) {
        this.signalContext = context;
        this.builder = context.builder;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;
}
