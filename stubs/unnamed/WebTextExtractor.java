// Stand-in for an SDK's page-text extractor (MultiTaskRunnable type 2 carries it).
package unnamed;

public final class WebTextExtractor {
}
