// Stand-in for an SDK's result: a code and its data.
package unnamed;

public final class ResultValue {
    public final int code;
    public final Object data;

    public ResultValue(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
