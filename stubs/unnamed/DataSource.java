// Stand-in for the measurement SDK's config data source.
package unnamed;

public interface DataSource {
}
