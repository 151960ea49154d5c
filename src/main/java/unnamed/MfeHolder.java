package unnamed;

/**
 * Event carrying a server error to the screen that shows it in a dialog.
 */
public final class MfeHolder {

    private final ServiceException value;

    public MfeHolder(ServiceException value) {
        this.value = value;
    }

    public final ServiceException getValue() {
        return this.value;
    }
}
