package unnamed;

/**
 * A request could not be made or answered because a value was missing or invalid.
 */
public class ParameterException extends IllegalArgumentException {

    public ParameterException(String parameterName) {
        super("invalid parameter: " + parameterName);
    }
}
