/*
 * Singleton supplier: get reads FlagsApiImpl.enabled, a Boolean, and returns its value boxed again
 * as an Object.
 */
package unnamed;

import java.util.List;

public final class BooleanFlagSupplier implements ObjectSupplier {
	public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

	@Override
	public final Object get() {
		List flags = FlagRegistry.flags;
		((FlagsApiImpl) (FlagsApi) FlagsHolder.instance.supplier.get()).getClass();
		return ((Boolean) FlagsApiImpl.enabled.get()).booleanValue();
	}
}
