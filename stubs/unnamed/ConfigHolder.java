// Stand-in for an SDK config holder: its data source and settings.
package unnamed;

public final class ConfigHolder {
    public DataSource source;
    public final ConfigSettings settings = new ConfigSettings();
}
