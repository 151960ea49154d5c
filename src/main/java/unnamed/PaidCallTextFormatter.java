/*
 * Builds the text shown for paid calls: a keyword highlight for search results and two status
 * lines for the current plan. Both status methods share one set of cases. Rate 0 gives the free
 * text and MONTHLY the plan name with a minute count. COIN, and any other type as credit, give
 * coin or credit amounts, with a money amount added when a CallSetting with a currency other than
 * LCC is passed. An exception inside either method yields null, with details logged only when
 * AppConfig2.debug is set.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import jp.quatenex.line.androig.paidcall.model.CallPlan;
import jp.quatenex.line.androig.paidcall.model.CallSetting;
import jp.quatenex.line.androig.paidcall.model.CurrencyType;
import jp.quatenex.line.androig.paidcall.model.PlanType;

/**
 * 음성통화 관련 text 모음. 
 *
 */
public final class PaidCallTextFormatter
{
    /**
     * 검색어와 매칭되는 부분을 하이라이팅 처리한다.
     * 
     * @return SpannableString
     */
    public static SpannableString highlightKeyword(Context context, String keyword, String sourceStr)
    {
        if (keyword == null || sourceStr == null)
        {
            // Only null is rejected; an empty keyword or source passes and comes back as an
            // unstyled copy.
            throw new NullPointerException("keyword & sourceStr must not be null.");
        }

        SpannableString highlightnigString = new SpannableString(sourceStr);

        // Skipping empty keys matters, because "" would match at index 0 and produce a zero-length
        // span.
        if (!StringUtils.isEmpty(keyword) && !StringUtils.isEmpty(sourceStr))
        {
            int startIndex = -1;
            // Case-insensitive scan for the first match only: the loop stops once startIndex is
            // set, and i + keyword.length() never passes the end. With keyword "ab" and source
            // "xAbY", i=0 fails and i=1 matches, so characters 1 to 3 are colored.
            for (int i = 0; startIndex < 0 && i + keyword.length() <= sourceStr.length(); i++)
            {
                if (sourceStr.regionMatches(true, i, keyword, 0, keyword.length()))
                {
                    startIndex = i;
                }
            }

            if (startIndex != -1)
            {
                highlightnigString.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(
                                ColorResources.keypad_auto_complete_highlight_color)), startIndex, startIndex + keyword.length(), 0);
            }
        }

        // Returned even when nothing matched, in which case it carries no span.
        return highlightnigString;
    }

    /**
     * 요금 및 잔액 안내 메시지를 만든다.
     *
     * @return 요금 안내 메시지
     */
    public static String getChargeAndBalanceText(Context context, CallSetting callSetting, CallPlan plan, boolean isInRecent)
    {

        // Stays null if an exception is caught; otherwise each branch assigns it.
        String text = null;

        try
        {
            // A null plan fails here with a NullPointerException, which the catch turns into a
            // null result.
            if (plan.rate == 0)
            {
                // free 상태라면 무료 플랜 메시지.
                // LINE@ 친구인 경우 라인에서 무료 통화 가능이라고 별도의 메시지 제공.
                if (TextUtils.equals(plan.displayCode, "AT"))
                {
                    // For the two display codes "AT" and "SP", the free text is followed by " / "
                    // and a second string; any other code gets the free text alone.
                    text = String.format("%s / %s", context.getString(AppResources.call_keypad_charge_free),
                            context.getString(AppResources.call_keypad_charge_free_line_at));
                }
                else if (TextUtils.equals(plan.displayCode, "SP"))
                {
                    text = String.format("%s / %s", context.getString(AppResources.call_keypad_charge_free),
                            context.getString(AppResources.call_keypad_charge_free_line));
                }
                else
                {
                    text = context.getString(AppResources.call_keypad_charge_free);
                }
            }
            else
            {
                // For MONTHLY the minute count is plan.balance, used both to pick the plural form
                // and as its value.
                if (plan.type == PlanType.MONTHLY)
                {
                    // MONTHLY type 에 대한 남은 시간 조회
                    String remainedMinutesStr = StringResources3.getQuantityString(PluralIds.call_keypad_charge_per_minute_plural, plan.balance,
                            plan.balance);
                    // Rendered as "<plan name> (<minutes text>)".
                    text = String.format("%s (%s)", plan.planName, remainedMinutesStr);
                }
                else if (plan.type == PlanType.COIN)
                {
                    /*
                     * COIN type인 경우 : 사용률 , 잔액. currency type인 경우만 따로 출력.
                     */
                    // coin인데 currency정보가 있다면 따로 표시 해 줘야 함.
                    if (callSetting != null && !TextUtils.equals(callSetting.currencyCode, CurrencyType.LCC.toString()))
                    {
                        // BigDecimal로 계산한 뒤 소수점 둘째 자리까지 표시
                        BigDecimal tempRate = new BigDecimal(plan.rate);
                        // A non-LCC currency turns the coin rate into money: rate 10 with coinRate
                        // 0.012 gives 0.12, shown as "0.12". The pattern "#.##" keeps at most two
                        // decimals and drops trailing zeros, so 0.5 shows as "0.5" and 2 as "2".
                        BigDecimal coinRate = new BigDecimal(callSetting.coinRate);
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");

                        // The product passes through float before formatting, so only about seven
                        // significant digits reach the shown amount.
                        float realChargePerMin = tempRate.multiply(coinRate).floatValue();

                        // The plural form follows plan.rate; the arguments are the currency sign,
                        // the formatted amount and plan.rate, in that order.
                        text = StringResources3.getQuantityString(PluralIds.call_keypad_charge_coin_currency_plural, plan.rate, callSetting.currencySign,
                                decimalFormat.format(realChargePerMin), plan.rate);

                        String remainedAmountStr = StringResources3.getQuantityString(PluralIds.call_keypad_total_balance_coin_plural,
                                plan.balance, plan.balance);

                        // Outside the recent list the charge text built above is replaced by the
                        // balance text, so the recents screen shows the charge and other screens
                        // the balance.
                        if (!isInRecent)
                        {
                            text = remainedAmountStr;
                        }
                    }
                    else
                    {
                        // Without a CallSetting, or with LCC, only the coin rate is shown, with no
                        // money amount.
                        text = StringResources3.getQuantityString(PluralIds.call_keypad_charge_coin_plural, plan.rate, plan.rate);
                        String remainedAmountStr = StringResources3.getQuantityString(PluralIds.call_keypad_total_balance_coin_plural,
                                plan.balance, plan.balance);

                        if (!isInRecent)
                        {
                            text = remainedAmountStr;
                        }
                    }
                }
                else
                {
                    /*
                     * credit type인 경우 : 사용률 , 잔액. currency type인 경우만 따로 출력.
                     */
                    // credit인데 currency정보가 있다면 따로 표시 해 줘야 함.
                    if (callSetting != null && !TextUtils.equals(callSetting.currencyCode, CurrencyType.LCC.toString()))
                    {
                        // BigDecimal로 계산한 뒤 소수점 둘째 자리까지 표시
                        BigDecimal tempRate = new BigDecimal(plan.rate);
                        // Same conversion as the coin branch but with creditRate; this branch also
                        // takes every plan type that is neither MONTHLY nor COIN.
                        BigDecimal creditRate = new BigDecimal(callSetting.creditRate);
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");

                        float realChargePerMin = tempRate.multiply(creditRate).floatValue();

                        // Uses the credit plural, keyed by plan.rate, with the same argument order
                        // as the coin text.
                        text = StringResources3.getQuantityString(PluralIds.call_keypad_charge_credit_currency_plural, plan.rate, callSetting.currencySign,
                                decimalFormat.format(realChargePerMin), plan.rate);

                        String remainedAmountStr = StringResources3.getQuantityString(PluralIds.call_keypad_total_balance_credit_plural,
                                plan.balance, plan.balance);

                        if (!isInRecent)
                        {
                            text = remainedAmountStr;
                        }
                    }
                    else
                    {
                        text = StringResources3.getQuantityString(PluralIds.call_keypad_charge_credit_plural, plan.rate, plan.rate);
                        String remainedAmountStr = StringResources3.getQuantityString(PluralIds.call_keypad_total_balance_credit_plural,
                                plan.balance, plan.balance);

                        // As in the coin branch, the balance replaces the charge outside the
                        // recent list.
                        if (!isInRecent)
                        {
                            text = remainedAmountStr;
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // The plan and currency fields are logged only in debug builds; the result is null
            // either way.
            if ( AppConfig2.debug)
            {
                Log.w("PaidCallTextFormatter", ".getChargeAndBalance", e);
                if (plan != null)
                {
                    // Each of the two log lines is written only when its object, the plan or the
                    // currency setting, is non-null.
                    StringBuilder sb = new StringBuilder(".getChargeAndBalance : ");
                    sb.append("paidCallDialing[");
                    sb.append("type=");
                    sb.append(plan.type);
                    sb.append(" , displayCode=");
                    sb.append(plan.displayCode);
                    sb.append(" , rate=");
                    sb.append(plan.rate);
                    sb.append(" , balance=");
                    sb.append(plan.balance);
                    sb.append("]");
                    Log.d("PaidCallTextFormatter", sb.toString());
                }

                if (callSetting != null)
                {
                    StringBuilder sb = new StringBuilder(".getChargeAndBalance : ");
                    sb.append("currency[");
                    sb.append("currencyCode=");
                    sb.append(callSetting.currencyCode);
                    sb.append(" , coinRate=");
                    sb.append(callSetting.coinRate);
                    sb.append(" , currencySign=");
                    sb.append(callSetting.currencySign);
                    sb.append(", creditRate=");
                    sb.append(callSetting.creditRate);
                    sb.append("]");
                    Log.d("PaidCallTextFormatter", sb.toString());
                }
            }
            // A failure after the charge text was assigned would otherwise return that partial
            // text; resetting makes every failure return null.
            text = null;
        }

        return text;
    }

    /**
     * 사용량 및 잔액 안내 메시지를 만든다.
     * @return 요금 안내 메시지
     */
    public static String getUsageAndBalanceText(Context context, CallSetting callSetting, CallPlan plan, int usedAmount, int remainedAmount)
    {

        String text = null;

        try
        {
            // Same free case as getChargeAndBalanceText; usedAmount and remainedAmount come from
            // the caller, not from the plan.
            if (plan.rate == 0)
            {
                // free 상태라면 무료 플랜 메시지.
                // LINE@ 친구인 경우 라인에서 무료 통화 가능이라고 별도의 메시지 제공.
                if (TextUtils.equals(plan.displayCode, "AT"))
                {
                    text = String.format("%s / %s", context.getString(AppResources.call_keypad_charge_free),
                            context.getString(AppResources.call_keypad_charge_free_line_at));
                }
                else if (TextUtils.equals(plan.displayCode, "SP"))
                {
                    text = String.format("%s / %s", context.getString(AppResources.call_keypad_charge_free),
                            context.getString(AppResources.call_keypad_charge_free_line));
                }
                else
                {
                    text = context.getString(AppResources.call_keypad_charge_free);
                }
            }
            else
            {
                // MONTHLY counts remainedAmount as minutes here, where the charge variant uses
                // plan.balance.
                if ( plan.type == PlanType.MONTHLY)
                {
                    // MONTHLY type 에 대한 남은 시간 조회
                    String remainedMinutesStr = StringResources3.getQuantityString(PluralIds.call_keypad_charge_per_minute_plural, remainedAmount, remainedAmount);
                    text = String.format("%s (%s)", plan.planName, remainedMinutesStr);
                }
                else if (plan.type == PlanType.COIN)
                {
                    // COIN type인 경우 : 사용량 , 잔액
                    String usagePerMinuteRemainedAmountStr = String.format("%s / %s",
                            StringResources3.getQuantityString(PluralIds.call_call_used_coin_plural, usedAmount, usedAmount),
                            StringResources3.getQuantityString(PluralIds.call_keypad_total_balance_coin_plural, remainedAmount, remainedAmount));

                    // COIN shows used and remaining coins joined by " / ", with no money amount
                    // even when a currency is set.
                    text = usagePerMinuteRemainedAmountStr;
                }
                else
                {
                    /*
                     * credit type인 경우 : 사용량 , 잔액. currency type인 경우만 따로 출력.
                     */
                    // credit인데 currency정보가 있다면 따로 표시 해 줘야 함.
                    if (callSetting != null && !TextUtils.equals(callSetting.currencyCode, CurrencyType.LCC.toString()))
                    {
                        // BigDecimal로 계산한 뒤 소수점 둘째 자리까지 표시
                        BigDecimal usedMin = new BigDecimal(usedAmount);
                        // Money shown is usedAmount times creditRate: 3 used with creditRate 0.5
                        // gives 1.5, shown as "1.5". The plural form follows usedAmount.
                        BigDecimal creditRate = new BigDecimal(callSetting.creditRate);
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");

                        float realChargePerMin = usedMin.multiply(creditRate).floatValue();

                        String usageMoneyText = StringResources3.getQuantityString(PluralIds.call_call_used_credit_currency_plural, usedAmount, callSetting.currencySign,
                                decimalFormat.format(realChargePerMin), usedAmount);
                        String remainedAmountStr = StringResources3.getQuantityString(PluralIds.call_keypad_total_balance_credit_plural,
                                remainedAmount, remainedAmount);

                        // Joined as "<used money text> / <balance text>".
                        text = String.format("%s / %s", usageMoneyText, remainedAmountStr);
                    }
                    else
                    {
                        // Without a non-LCC currency, the credit case shows plain used and
                        // remaining credits.
                        String usePerMinuteRemainedAmountStr = String.format("%s / %s",
                                StringResources3.getQuantityString(PluralIds.call_call_used_credit_plural, usedAmount, usedAmount),
                                StringResources3.getQuantityString(PluralIds.call_keypad_total_balance_credit_plural, remainedAmount, remainedAmount));

                        text = usePerMinuteRemainedAmountStr;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // text is assigned only as the last step of each branch, so a caught exception still
            // returns null without a reset.
            if (AppConfig2.debug)
            {
                Log.w("PaidCallTextFormatter", ".getUsageAndBalance", e);

                if (plan != null)
                {
                    StringBuilder sb = new StringBuilder(".getChargeAndBalance : ");
                    sb.append("paidCallDialing[");
                    sb.append("type=");
                    sb.append(plan.type);
                    sb.append(" , displayCode=");
                    sb.append(plan.displayCode);
                    sb.append(" , rate=");
                    sb.append(plan.rate);
                    sb.append(" , balance=");
                    sb.append(plan.balance);
                    sb.append("]");
                    Log.d("PaidCallTextFormatter", sb.toString());
                }

                if (callSetting != null)
                {
                    StringBuilder sb = new StringBuilder(".getChargeAndBalance : ");
                    sb.append("currency[");
                    sb.append("currencyCode=");
                    sb.append(callSetting.currencyCode);
                    sb.append(" , coinRate=");
                    sb.append(callSetting.coinRate);
                    sb.append(" , currencySign=");
                    sb.append(callSetting.currencySign);
                    sb.append(", creditRate=");
                    sb.append(callSetting.creditRate);
                    sb.append("]");
                    Log.d("PaidCallTextFormatter", sb.toString());
                }
            }
        }

        return text;
    }
}
