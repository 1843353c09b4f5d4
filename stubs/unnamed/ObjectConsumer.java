// Stand-in for the flags library's Consumer: takes one value.
package unnamed;

public interface ObjectConsumer {
    void accept(Object obj);
}
