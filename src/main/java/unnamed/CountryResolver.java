package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.quatenex.line.androig.paidcall.model.Country;

/**
 * Finds the country of a phone number in international form (by its calling code) or of a region
 * code, from the ITU-T E.164 calling code assignments. Countries sharing a calling code resolve to
 * the first listed (+1 to US, +7 to RU, +44 to GB, ...).
 */
public final class CountryResolver {

    /** Region code and calling code pairs; the first region of a shared code is its main one. */
    private static final String TABLE =
            "US1 CA1 PR1 DO1 JM1 TT1 BS1 BB1 AG1 DM1 GD1 KN1 LC1 VC1 BM1 KY1 VG1 VI1 TC1 AI1 MS1 GU1 MP1 AS1 SX1 "
            + "RU7 KZ7 EG20 ZA27 GR30 NL31 BE32 FR33 ES34 HU36 IT39 VA39 RO40 CH41 AT43 GB44 GG44 IM44 JE44 DK45 SE46 "
            + "NO47 SJ47 PL48 DE49 PE51 MX52 CU53 AR54 BR55 CL56 CO57 VE58 MY60 AU61 CX61 CC61 ID62 PH63 NZ64 SG65 "
            + "TH66 JP81 KR82 VN84 CN86 TR90 IN91 PK92 AF93 LK94 MM95 IR98 SS211 MA212 EH212 DZ213 TN216 LY218 GM220 "
            + "SN221 MR222 ML223 GN224 CI225 BF226 NE227 TG228 BJ229 MU230 LR231 SL232 GH233 NG234 TD235 CF236 CM237 "
            + "CV238 ST239 GQ240 GA241 CG242 CD243 AO244 GW245 IO246 AC247 SC248 SD249 RW250 ET251 SO252 DJ253 KE254 "
            + "TZ255 UG256 BI257 MZ258 ZM260 MG261 RE262 YT262 ZW263 NA264 MW265 LS266 BW267 SZ268 KM269 SH290 ER291 "
            + "AW297 FO298 GL299 GI350 PT351 LU352 IE353 IS354 AL355 MT356 CY357 FI358 AX358 BG359 LT370 LV371 EE372 "
            + "MD373 AM374 BY375 AD376 MC377 SM378 UA380 RS381 ME382 XK383 HR385 SI386 BA387 MK389 CZ420 SK421 LI423 "
            + "FK500 BZ501 GT502 SV503 HN504 NI505 CR506 PA507 PM508 HT509 GP590 BL590 MF590 BO591 GY592 EC593 GF594 "
            + "PY595 MQ596 SR597 UY598 CW599 BQ599 TL670 NF672 BN673 NR674 PG675 TO676 SB677 VU678 FJ679 PW680 WF681 "
            + "CK682 NU683 WS685 KI686 NC687 TV688 PF689 TK690 FM691 MH692 KP850 HK852 MO853 KH855 LA856 BD880 TW886 "
            + "MV960 LB961 JO962 SY963 IQ964 KW965 SA966 YE967 OM968 PS970 AE971 IL972 BH973 QA974 BT975 MN976 NP977 "
            + "TJ992 TM993 AZ994 GE995 KG996 UZ998";

    private static final Map<String, String> CODE_BY_REGION = new HashMap<String, String>();
    private static final Map<String, String> REGION_BY_CODE = new HashMap<String, String>();

    static {
        for (String entry : TABLE.split(" ")) {
            String region = entry.substring(0, 2);
            String code = entry.substring(2);
            CODE_BY_REGION.put(region, code);
            if (!REGION_BY_CODE.containsKey(code)) {
                REGION_BY_CODE.put(code, region);
            }
        }
    }

    private CountryResolver() {
    }

    /**
     * The country of a number in international form ("+81 90...", "0081..."): the one whose
     * calling code the number starts with, longest code first. Null for other numbers.
     */
    public static Country findByPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        String digits = phoneNumber.trim();
        if (digits.startsWith("+")) {
            digits = digits.substring(1);
        } else if (digits.startsWith("00")) {
            digits = digits.substring(2);
        } else {
            return null;
        }
        digits = digits.replaceAll("[^0-9]", "");
        for (int length = 3; length >= 1; length--) {
            if (digits.length() >= length) {
                String region = REGION_BY_CODE.get(digits.substring(0, length));
                if (region != null) {
                    return create(region);
                }
            }
        }
        return null;
    }

    /**
     * The country whose calling code the digits prefix starts with ("81" or "8190..." give JP),
     * longest code first; null when none matches.
     */
    public static Country findByCallingCode(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            return null;
        }
        String digits = prefix.replaceAll("[^0-9]", "");
        for (int length = Math.min(3, digits.length()); length >= 1; length--) {
            String region = REGION_BY_CODE.get(digits.substring(0, length));
            if (region != null) {
                return create(region);
            }
        }
        return null;
    }

    /** The country of a region code ("JP", case ignored); null for an empty or unknown one. */
    public static Country findByRegion(String region) {
        if (TextUtils.isEmpty(region)) {
            return null;
        }
        String upper = region.trim().toUpperCase(Locale.US);
        return CODE_BY_REGION.containsKey(upper) ? create(upper) : null;
    }

    private static Country create(String region) {
        String name = new Locale("", region).getDisplayCountry();
        return new Country(region, TextUtils.isEmpty(name) ? region : name, CODE_BY_REGION.get(region), 0);
    }
}
