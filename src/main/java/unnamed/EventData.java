package unnamed;

/**
 * One layer event (banner or pop-up) shown over the friend list. An event without buttons is shown
 * as a banner, one with buttons as a pop-up; colors are ARGB ints, 0 meaning "keep the
 * default".
 */
public class EventData {
    public long id;
    public byte[] bannerImage;
    public int bgColor;
    public String eventUrl;
    public String title;
    public int titleColor;
    public String description;
    public int descriptionColor;
    public String firstButtonText;
    public int firstButtonTextColor;
    public String firstButtonUrl;
    public String secondButtonText;
    public int secondButtonTextColor;
    public String secondButtonUrl;

    public long getId() {
        return this.id;
    }

    /** Counts the buttons that have a label: 0, 1 or 2. */
    public int getButtonCount() {
        if (this.firstButtonText == null || this.firstButtonText.length() == 0) {
            return 0;
        }
        return (this.secondButtonText == null || this.secondButtonText.length() == 0) ? 1 : 2;
    }

    public byte[] getBannerImage() {
        return this.bannerImage;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public String getEventUrl() {
        return this.eventUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTitleColor() {
        return this.titleColor;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDescriptionColor() {
        return this.descriptionColor;
    }

    public String getFirstButtonText() {
        return this.firstButtonText;
    }

    public int getFirstButtonTextColor() {
        return this.firstButtonTextColor;
    }

    public String getFirstButtonUrl() {
        return this.firstButtonUrl;
    }

    public String getSecondButtonText() {
        return this.secondButtonText;
    }

    public int getSecondButtonTextColor() {
        return this.secondButtonTextColor;
    }

    public String getSecondButtonUrl() {
        return this.secondButtonUrl;
    }
}
