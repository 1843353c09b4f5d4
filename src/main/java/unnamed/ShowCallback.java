package unnamed;

/** The type of SnackbarUtils.show's callback parameter, which it does not use. */
public interface ShowCallback {
}
