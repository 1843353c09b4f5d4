// Stand-in for an SDK's page-text request: the text the page answered.
package unnamed;

public final class TextExtractionRequest {
    public String text;
}
