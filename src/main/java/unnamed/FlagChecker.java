/*
 * Singleton validator: a flag counts as set when FlagCodes.fromValue returns nonzero.
 */
package unnamed;

public final class FlagChecker implements IntValidator {
	public static final FlagChecker INSTANCE = new FlagChecker();
	
	@Override
	public final boolean isSet(int flag) {
      return FlagCodes.fromValue(flag) != 0;
   }
}
