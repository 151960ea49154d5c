package unnamed;

/**
 * The JSON codec context the type adapters (DoubleTypeAdapter, FloatTypeAdapter,
 * TreeTypeAdapterFactory) are created for, with the check they share: JSON has no NaN or
 * infinity, so such numbers are refused.
 */
public class E2EEService {

    /** Fails for NaN and the infinities, which JSON cannot hold. */
    public static void checkValidFloatingPoint(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value
                    + " is not a valid double value as per JSON specification. To override this behavior,"
                    + " use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }

    public static void checkDouble(double value) {
        checkValidFloatingPoint(value);
    }
}
