package unnamed;

/**
 * Display names of ringtones made from music tracks.
 */
public final class RingtoneNames {

    private RingtoneNames() {
    }

    /** "title - artist"; either part is left out when empty, e.g. just "title". */
    public static String format(String title, String artist) {
        boolean hasTitle = title != null && title.length() > 0;
        boolean hasArtist = artist != null && artist.length() > 0;
        if (hasTitle && hasArtist) {
            return title + " - " + artist;
        }
        return hasTitle ? title : (hasArtist ? artist : "");
    }
}
