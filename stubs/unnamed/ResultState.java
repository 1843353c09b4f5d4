// Stand-in for an SDK's result state: a code, a sub-code and data.
package unnamed;

public final class ResultState {
    public final int code;
    public final int subCode;
    public final Object data;

    public ResultState(int code, int subCode, Object data) {
        this.code = code;
        this.subCode = subCode;
        this.data = data;
    }
}
