/*
 * Holds in-memory state for the whole process: the user's registered cards, the card chosen for
 * code payment, and the server-supplied card brands with their image URLs and colours. A single
 * lazily created instance owns two synchronized lists. Setters refill these lists in place, so a
 * list reference taken from a getter keeps seeing later updates. Iterator-based loops hold the
 * list's lock, while the index-based lookups do not. Static helpers resolve brand images from any
 * brand list or from bundled drawables. Colours fall back to opaque white when no brand matches.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  유저의 카드정보와 카드사 브랜드 이미지, 색상 등을 유지한다.
 *  유저의 카드정보가 변하거나, 카드사 정보가 바뀌면 이 매니저에 값을 set 해주면 된다.
 */
public class CardManager {

    /**
     * Field initialisers set both lists to null before this body runs, so both checks pass. Every
     * instance therefore starts with two empty synchronized lists.
     */
    CardManager(){
        if(cards == null) { // 유저의 카드정보
            cards = Collections.synchronizedList(new ArrayList<AccountInfo>());
        }

        if(cardBrands == null) { // 카드사 정보 
            cardBrands = Collections.synchronizedList(new ArrayList<CardBrand>());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 싱글톤 부분
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private static volatile CardManager instance;

    /**
     * Uses double-checked locking on the volatile field, so threads that skip the lock still see a
     * fully constructed instance.
     */
    public static CardManager getInstance(){
        if(instance == null){
            synchronized (CardManager.class){
                if(instance == null){
                    instance = new CardManager();
                }
            }
        }
        return instance;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 기능부분
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /** 유저의 카드 정보 */
    List<AccountInfo> cards = null;

    /**
     * Holds brandList's lock while iterating, which a synchronized list requires for iteration.
     * The first non-null brand whose brandType equals cardType wins, and its URL is picked by the
     * image set. For example, MAIN with VISA returns that brand's mainImageUrl. A null list or no
     * match returns null.
     */
    public static String getBrandImage(List<CardBrand> brandList, CardImageSet brandType, CardBrandType cardType) {
        if (brandList != null) {
            synchronized (brandList) {
                for (CardBrand card : brandList) {
                    if (card != null && card.brandType == cardType) {
                        switch (brandType) {
                            case GLOBAL_MAIN:
                                return card.globalMainImageUrl;
                            case MAIN:
                                return card.mainImageUrl;
                            case REGISTER:
                                return card.registerImageUrl;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The image of the brand whose image key or name is brandKey, or null when none matches. */
    public static String getImageUrl(List<CardBrand> brandList, CardImageSet brandType, String brandKey) {
        if (brandList != null && brandKey != null) {
            synchronized (brandList) {
                for (CardBrand card : brandList) {
                    // imageKey must match exactly, while brandName is compared ignoring case.
                    if (card != null && (brandKey.equals(card.imageKey) || brandKey.equalsIgnoreCase(card.brandName))) {
                        // Wrapping the matched brand in a one-element list makes getBrandImage
                        // return this brand's URL. Otherwise an earlier brand of the same type
                        // could be returned instead.
                        return getBrandImage(Collections.singletonList(card), brandType, card.brandType);
                    }
                }
            }
        }
        return null;
    }

    /**
     * An index outside the list, such as -1 from indexOfCard, returns null instead of throwing.
     */
    public final AccountInfo getCard(int index) {
        if (cards != null && index >= 0 && index < cards.size()) {
            return cards.get(index);
        }
        return null;
    }

    /**
     * Returns the shared list itself, not a copy, so callers that iterate it must hold its lock.
     */
    public final List<AccountInfo> getCards() {
        return cards;
    }

    /**
     * Clears and refills under the lock, so other lock holders never see a half-replaced list. A
     * null argument makes addAll throw after the cards have already been cleared.
     */
    public final void setCards(List<AccountInfo> list) {
        synchronized (cards) {
            if (cards != null) {
                cards.clear();
                cards.addAll(list);
            }
        }
    }

    /** Drops the cards whose key is in the given list. */
    public final void removeCards(List<String> keys) {
        if (cards != null) {
            synchronized (cards) {
                // Removing through the iterator while holding the lock lets matching cards be
                // dropped mid-loop without a ConcurrentModificationException.
                for (java.util.Iterator<AccountInfo> it = cards.iterator(); it.hasNext();) {
                    if (keys.contains(it.next().key)) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Returns the first card flagged as default, in list order, or null if none is flagged.
     */
    public final AccountInfo getDefaultCard() {
        if (cards != null) {
            synchronized (cards) {
                for (AccountInfo card : cards) {
                    if (card.isDefault) {
                        return card;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the index of the first card whose key equals pointer, or -1 when none does.
     */
    public final int indexOfCard(String pointer) {
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).key.equals(pointer)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Every card whose key equals pointer gets the new value, so duplicate keys are all updated.
     */
    public final void updateCard(String pointer, String value) {
        if (cards != null) {
            synchronized (cards) {
                for (AccountInfo card : cards) {
                    if (card.key.equals(pointer)) {
                        card.value = value;
                    }
                }
            }
        }
    }

    /** The image key of the card with this account id, or null when no card has it. */
    public final String getCardImageUrl(String accountId) {
        // Builds on getPosition, whose -1 result turns into null here.
        int position = getPosition(accountId);
        return position >= 0 ? cards.get(position).imageUrl : null;
    }

    /** The position of the card with this account id, or -1 when no card has it. */
    public final int getPosition(String accountId) {
        // A null accountId returns -1 at once. Calling equals on accountId means cards with a null
        // accountId are skipped rather than causing an exception.
        if (cards != null && accountId != null) {
            for (int i = 0; i < cards.size(); i++) {
                if (accountId.equals(cards.get(i).accountId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Renames the card with this account id; other cards are left as they are. */
    public final void updateNickname(String accountId, String nickName) {
        if (cards != null && accountId != null) {
            synchronized (cards) {
                for (AccountInfo card : cards) {
                    if (accountId.equals(card.accountId)) {
                        card.nickName = nickName;
                    }
                }
            }
        }
    }

    /** The card chosen for code payment, as the last settings fetch returned it. */
    AccountInfo creditCard = null;

    public final AccountInfo getCreditCard() {
        return creditCard;
    }

    public final void setCreditCard(AccountInfo card) {
        creditCard = card;
    }

    public final int getCardCount() {
        return cards != null ? cards.size() : 0;
    }

    /** 서버가 내려주는 카드사 정보 */
    List<CardBrand> cardBrands = null;

    public final List<CardBrand> getCardBrands() {
        return cardBrands;
    }

    /**
     * Works like setCards: the brand list is refilled in place under its lock.
     */
    public final void setCardBrands(List<CardBrand> list) {
        synchronized (cardBrands) {
            if (cardBrands != null) {
                cardBrands.clear();
                cardBrands.addAll(list);
            }
        }
    }

    /**
     * Compares brand names exactly and case-sensitively. "visa" does not match "VISA" here,
     * although getBrandType would match it.
     */
    public final boolean hasCardBrand(String brand) {
        if (cardBrands != null) {
            synchronized (cardBrands) {
                for (CardBrand card : cardBrands) {
                    if (card.brandName.equals(brand)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null or empty name returns UNKNOWN without scanning. Otherwise the first brand whose name
     * matches, ignoring case, supplies the type.
     */
    public final CardBrandType getBrandType(String cardBrand) {
        if ( (!TextUtils.isEmpty(cardBrand)) && (cardBrands != null) ) {
            synchronized (cardBrands) {
                for (CardBrand card : cardBrands) {
                    if (cardBrand.equalsIgnoreCase(card.brandName)) {
                        return card.brandType;
                    }
                }
            }
        }
        return CardBrandType.UNKNOWN;
    }

    /**
     * Maps an image set and brand to a bundled drawable. It returns -1 for any brand outside the
     * five listed, such as UNKNOWN, because the inner switches have no default.
     */
    public static int getBrandImageResId(CardImageSet type, CardBrandType brand){
        int resId = -1;
        switch(type){

            case GLOBAL_MAIN:
                switch (brand) {
                    case VISA:
                        resId = R.drawable.acc_global_visa;
                        break;
                    case MASTER:
                        resId = R.drawable.acc_global_master;
                        break;
                    case JCB:
                        resId = R.drawable.acc_global_jcb;
                        break;
                    case AMEX:
                        resId = R.drawable.acc_global_amex;
                        break;
                    case DINERS:
                        resId = R.drawable.acc_global_diners;
                        break;
                }

                break;
            case MAIN:
                switch(brand){
                    case VISA:
                        resId = R.drawable.acc_visa;
                        break;
                    case MASTER:
                        resId = R.drawable.acc_master;
                        break;
                    case JCB:
                        resId = R.drawable.acc_jcb;
                        break;
                    case AMEX:
                        resId = R.drawable.acc_amex;
                        break;
                    case DINERS:
                        resId = R.drawable.acc_diners;
                        break;
                }
                break;

            case REGISTER:
                switch(brand){
                    case VISA:
                        resId = R.drawable.acc_register_visa;
                        break;

                    case MASTER:
                        resId = R.drawable.acc_register_master;
                        break;
                    case JCB:
                        resId = R.drawable.acc_register_jcb;
                        break;
                    case AMEX:
                        resId = R.drawable.acc_register_amex;
                        break;
                    case DINERS:
                        resId = R.drawable.acc_register_diners;
                        break;
                }
                break;

        }

        return resId;

    }

    /**
     * Uses the first brand of the given type. When no brand matches, parseColor("") gives opaque
     * white.
     */
    public final int getBrandPrimaryColor(CardBrandType brandType) {
        if (cardBrands != null) {
            synchronized (cardBrands) {
                for (CardBrand card : cardBrands) {
                    if (card.brandType == brandType) {
                        return parseColor(card.primaryColor);
                    }
                }
            }
        }
        return parseColor("");
    }

    /**
     * Same lookup as the primary colour, but reads secondaryColor.
     */
    public final int getBrandSecondaryColor(CardBrandType brandType) {
        if (cardBrands != null) {
            synchronized (cardBrands) {
                for (CardBrand card : cardBrands) {
                    if (card.brandType == brandType) {
                        return parseColor(card.secondaryColor);
                    }
                }
            }
        }
        return parseColor("");
    }

    /** 캐시된 정보를 모두 삭제한다. */
    public final void clear(){
        // The lists are emptied in place rather than replaced, so references handed out earlier
        // stay valid.
        if(cards != null) {
            cards.clear();
        }

        if(cardBrands != null) {
            cardBrands.clear();
        }

        creditCard = null;
    }

    /**
     * Turns a server colour string into an ARGB int that is always fully opaque. Malformed text
     * throws: a short value such as "#fff" fails in substring, and non-numeric text fails in
     * parseInt.
     */
    static private int parseColor(String color) {
        if (StringUtils.isNotEmpty(color)) {
            // "#rrggbb" 형식이면 불투명한 rgb 색으로 만든다.
            if (color.startsWith("#")) {
                // Only characters 1 to 6 are read. "#ff8000" gives rgb(255, 128, 0), and any extra
                // characters, as in "#ff8000aa", are ignored.
                String red = color.substring(1, 3);
                String green = color.substring(3, 5);
                String blue = color.substring(5, 7);
                return Color.rgb(Integer.parseInt(red, 16), Integer.parseInt(green, 16), Integer.parseInt(blue, 16));
            }
            else {
                // 그 외에는 10진수 값으로 보고 alpha를 채운다.
                return 0xFF000000 | Integer.parseInt(color);
            }
        }
        // 빈 값이면 흰색
        return 0xffffffff;
    }
}
