package unnamed;

import jp.quatenex.line.androig.paidcall.model.Country;

/**
 * 전화번호 string 형태를 관리하기 위한 formatter 모음.
 * 
 */
public final class PhoneNumberFormatter
{
    private static final String COUNTRY_CODE_AND_PHONE_NUMBER_SEPARATOR = "-";
    private static final String PLUS = "+";

    /**
     * generate kokusainote format
     * 
     * @return +[countryCode]-[phoneNumber]
     */
    public static String formatCountryAndNumber(String countryCode, String phoneNumber)
    {
        // formatCountryAndNumber("82", "1012345678") gives "+82-1012345678"; a null argument is
        // printed as "null".
        return String.format(PLUS + "%s" + COUNTRY_CODE_AND_PHONE_NUMBER_SEPARATOR + "%s", countryCode, phoneNumber);
    }

    /**
     * strip country code from number string to be displayed as multiple fields
     * 
     * @param country
     *            국가코드를 가진 country
     * @param number
     *            국가코드 부분을 분리할 number string
     * @return stripped string
     */
    public static String stripCountryCode(Country country, String number)
    {
        if (!StringUtils.isEmpty(number))
        {
            // Numbers without a leading "+" are returned unchanged.
            if (number.startsWith(PLUS))
            {
                if (country == null)
                {
                    // With no country known, an international number cannot be split and is
                    // cleared.
                    number = "";
                }
                else
                {
                    // Removes every occurrence of the dial code, not just a leading one.
                    number = number.replace(country.getDialCode(), "");
                }
            }
        }
        return number;
    }

    /**
     * 전화번호 string을 dialable하게 정리해 주는 메서드
     * 
     * @return cleaned string
     */
    public static String normalizeDialNumber(String number)
    {
        // Empty input is returned as it came in.
        if (!StringUtils.isEmpty(number))
        {
            // 전화번호에 숫자, *, # 이외의 값이 있을 경우 제거
            String cleanedNumber = number.replaceAll("[^*#0-9]", "");

            // clean해준 전화번호에 + prefix를 붙여서 다시 생성
            if (number.startsWith(PLUS))
            {
                // Only a leading "+" survives: "+1 (234) 567-8900" becomes "+12345678900", while a
                // plus elsewhere is removed.
                number = PLUS + cleanedNumber;
            }
            else
            {
                number = cleanedNumber;
            }
        }
        return number;
    }
}
