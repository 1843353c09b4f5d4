// Stand-in for an SDK config's settings: the text setting.
package unnamed;

public final class ConfigSettings {
    public String text;
}
