// Stand-in for the Play services flags holder: supplies the flags API.
package unnamed;

public final class FlagsHolder {
    public static final FlagsHolder instance = new FlagsHolder();
    public final ObjectSupplier supplier = FlagsApiImpl::new;
}
