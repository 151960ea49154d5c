/*
 * Chooses the StickerPackageInfo implementation for this device. A non-empty carrier code from
 * FeatureFlags takes precedence and also decides which features hasFeatures switches off.
 * Otherwise CarrierType.detect reads the brand and SIM operator from TelephonyManager, and
 * createSupportForCarrier builds the matching class. With no application or no telephony service,
 * a plain DefaultCarrierSupport is returned before any carrier-code branch runs, so no features
 * are disabled in that case.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.LineApplication;

public final class CarrierSupportFactory
{
    public final static StickerPackageInfo createSupport()
    {
        String carrierCode = FeatureFlags.getCarrierCode();
        boolean isChannelSupported = false;
        ArrayList<AppFeature> carrierDependencies = null;
        StickerPackageInfo carrierSupport = null;

        String operatorName, operatorCode, phoneModel;
        LineApplication application = null;
        // getApplication may throw; the exception is swallowed and handled like a null
        // application.
        try {
            application = ApplicationHolder.getApplication();
        } catch (final Exception e) {
        }
        if (application == null) {
            return new DefaultCarrierSupport();
        }
        TelephonyManager telManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return new DefaultCarrierSupport();
        }
        operatorName = telManager.getSimOperatorName();
        operatorCode = telManager.getSimOperator();
        phoneModel = Build.BRAND;

        if (StringUtils.isNotEmpty(carrierCode)) {
            // 통신사 빌드에서 제외되는 기능
            carrierDependencies = new ArrayList<AppFeature>(Arrays.asList(
                    AppFeature.FAMILY_APP,
                    AppFeature.PAY_SERVICE,
                    AppFeature.MAP,
                    AppFeature.SHORTCUT,
                    AppFeature.UPDATE_MORE_TAB,
                    AppFeature.DEFAULT_NORMAL_FONT,
                    AppFeature.LINE_CALL));

            // The list passed to hasFeatures is added to disabledFeatures, so each entry here is
            // switched off. For MA_RAK, setName replaces the market URL and MARKET_UPDATE stays
            // enabled, so getDescription returns that URL. MA_AUJ and MA_SBJ disable
            // MARKET_UPDATE, so their getDescription returns "".
            if (carrierCode.equals("MA_RAK")) {
                carrierSupport = new DocomoCarrierSupport();
                carrierDependencies.add(
                        AppFeature.CHOODE_MOVIE_USE_ACTION_PICK);
                carrierSupport.setName(
                        "dcmstore://launch?url=http%3A%2F%2Fapps.dmkt-sp.jp%2FSpApps%2FdetailApp%3Fdcmstore_view%3Dnone%26cId%3D10000016892");
            }
            else if (carrierCode.equals("MA_AUJ")) {
                carrierSupport = new AuCarrierSupport();
                carrierDependencies.add(AppFeature.MARKET_UPDATE);
            }
            else if (carrierCode.equals("MA_SBJ")) {
                carrierSupport = new SoftbankCarrierSupport();
                carrierDependencies.add(AppFeature.MARKET_UPDATE);
            }
            else if (carrierCode.equalsIgnoreCase("MA_JSF")) {
                isChannelSupported = true;
            }
        }
        if (carrierSupport != null) {
            carrierSupport.hasFeatures(carrierDependencies);
        }
        else {
            // Reached with an empty carrier code, an unmatched code or MA_JSF. carrierDependencies
            // is null when the code is empty, which is why it is touched only when
            // isChannelSupported is true.
            CarrierType model = CarrierType.detect(phoneModel, operatorName,
                    operatorCode);
            carrierSupport = createSupportForCarrier(model);
            if (isChannelSupported) {
                carrierDependencies.add(AppFeature.MARKET_UPDATE);
                carrierDependencies.add(AppFeature.BACKGROUND_CALLING);
                carrierSupport.hasFeatures(carrierDependencies);
            }
        }
        return carrierSupport;
    }

    public final static StickerPackageInfo createSupportForCarrier(
            CarrierType carrier)
    {
        // A null carrier gets the default support, as do OTHERS and any unlisted constant.
        if (carrier != null) {
            switch (carrier) {
                case AU:
                    return new AuCarrierSupport();
                case DOCOMO:
                    return new DocomoCarrierSupport();
                case SOFTBANK:
                    return new SoftbankCarrierSupport();
                case OTHERS:
                default:
                    return new DefaultCarrierSupport();
            }
        }
        return new DefaultCarrierSupport();
    }
}
