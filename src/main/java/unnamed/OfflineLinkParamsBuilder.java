/*
 * A mutable, fluent collector of up to four calibrations. Each setter replaces one slot and
 * returns this so calls chain, and build passes the current slots to a new OfflineLinkParams. The
 * builder stays usable after build, and a later build reflects any setters called since.
 */
package unnamed;

/**
 * Builds OfflineLinkParams; calibrations not set stay null.
 */
public final class OfflineLinkParamsBuilder
{
    private RssiCalibration firstCalibration;
    private RssiCalibration secondCalibration;
    private RssiCalibration thirdCalibration;
    private RssiCalibration fourthCalibration;

    /**
     * Passing null clears a slot that was set earlier.
     */
    public final OfflineLinkParamsBuilder setFirstCalibration(RssiCalibration calibration)
    {
        this.firstCalibration = calibration;
        return this;
    }

    public final OfflineLinkParamsBuilder setSecondCalibration(RssiCalibration calibration)
    {
        this.secondCalibration = calibration;
        return this;
    }

    public final OfflineLinkParamsBuilder setThirdCalibration(RssiCalibration calibration)
    {
        this.thirdCalibration = calibration;
        return this;
    }

    public final OfflineLinkParamsBuilder setFourthCalibration(RssiCalibration calibration)
    {
        this.fourthCalibration = calibration;
        return this;
    }

    public final OfflineLinkParams build()
    {
        return new OfflineLinkParams(this.firstCalibration, this.secondCalibration, this.thirdCalibration,
                this.fourthCalibration);
    }
}
