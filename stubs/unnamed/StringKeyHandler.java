// Stand-in for an SDK's keyed handler: keeps the last value handled under its key.
package unnamed;

public final class StringKeyHandler {
    public final String key;
    public String value;

    public StringKeyHandler(String key) {
        this.key = key;
    }

    public void handle(String value) {
        this.value = value;
    }
}
