package unnamed;

import java.io.Serializable;

/**
 * The personal data a pay user registers and edits (see MyInfoActivity): e-mail, names in the
 * forms the country uses (kanji and kana, or Thai), and the postal address. Unset values are
 * empty strings, never null.
 */
public class RegistrationInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String email = "";
    public String name = "";
    public String kanjiFirstName = "";
    public String kanjiLastName = "";
    public String kanaFirstName = "";
    public String kanaLastName = "";
    public String postalCode = "";
    public String prefecture = "";
    public String addressDetail1 = "";
    public String addressDetail2 = "";
    public String thaiName = "";
    public String thaiSecondFirstName = "";
    public String thaiSecondLastName = "";

    public RegistrationInfo()
    {
    }

    @Override
    public String toString()
    {
        // Personal data is left out of logs.
        return "RegistrationInfo(prefecture:" + this.prefecture + ")";
    }
}
