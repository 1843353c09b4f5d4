/*
 * Abstract base that joins the SignalListener and SignalCallback interfaces and adds no members.
 */
package unnamed;

public abstract class AbstractSignalSource implements SignalListener, SignalCallback {}
