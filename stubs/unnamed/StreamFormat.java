// Stand-in for the media SDK's stream Format, compared by value in CacheKey.
package unnamed;

public final class StreamFormat {
    public final String mimeType;

    public StreamFormat(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StreamFormat && Checks.equal(mimeType, ((StreamFormat) obj).mimeType);
    }

    @Override
    public int hashCode() {
        return mimeType == null ? 0 : mimeType.hashCode();
    }
}
