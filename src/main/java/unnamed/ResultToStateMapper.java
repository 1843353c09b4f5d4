/*
 * Stateless singleton that maps a ResultValue to an already completed future of ResultState. A
 * null input gives code -1 and null data.
 */
package unnamed;

public final class ResultToStateMapper implements AsyncMapper {
    public static final ResultToStateMapper INSTANCE = new ResultToStateMapper();

    @Override
    public final FutureResult apply(Object obj) {
        ResultValue result = (ResultValue) obj;
        return result == null ? FutureUtils.completed(new ResultState(-1, 0, null)) : FutureUtils.completed(new ResultState(result.code, 0, result.data));
    }
}
