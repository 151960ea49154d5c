/*
 * Lays out the main payment screen inside a scroll view and drives its child sections. The
 * constructor inflates the layout and looks up each section. bindData then wires listeners,
 * balance data and menus, and applyLayoutItem applies single layout settings, keyed by a type
 * string, that show, hide or restyle sections. A recognised CARD subtype leaves exactly one of the
 * credit card view and the balance view visible, and refreshCreditCards reads that visibility to
 * choose what to reload.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.linecorp.linepay.activity.credit.CardActionListener;
import com.linecorp.linepay.activity.main.ActivityLinkCallback;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import unnamed.AuthConfig;
import unnamed.BalanceInfo;
import unnamed.BalanceType;
import unnamed.CurrencyInfo;
import unnamed.DisplayType;
import unnamed.MenuGroupType;
import unnamed.PaymentCountrySettingMenu;

public class LinePayMainView extends ScrollView
{
    PayMainCreditCardView creditCardView;
    PayMainMiddleNoticeView middleNoticeView;
    PayMainCreditCardList creditCardList;
    LinePayMainButtonView buttonView;
    View horizontalMenuDivider;
    LinePayMainHorizontalMenuView horizontalMenuView;
    View bannerDivider;
    PayMainBottomBannerView bottomBannerView;
    LinearLayout contentLayout;
    PayMainTopInfoView topInfoView;
    PayMainBalanceView balanceView;
    ImageLoadRequest drawableFactory;
    CreditCardListListener creditCardListListener;

    public LinePayMainView(Context context, ImageLoadRequest drawableFactory, CreditCardListListener creditCardListListener)
    {
        super(context);
        this.drawableFactory = drawableFactory;
        this.creditCardListListener = creditCardListListener;
        // The layout is inflated into this view before any lookup, because findViewById searches
        // the children it has just added.
        inflate(getContext(), 2130903707, this);
        contentLayout = ((LinearLayout)findViewById(2131691968));
        // This removes fading edges and lets the content stretch to at least the viewport height,
        // and mode 2 (OVER_SCROLL_NEVER) turns off the overscroll effect.
        setFadingEdgeLength(0);
        setFillViewport(true);
        setOverScrollMode(2);
        topInfoView = ((PayMainTopInfoView)findViewById(2131691969));
        balanceView = ((PayMainBalanceView)findViewById(2131691970));
        creditCardView = ((PayMainCreditCardView)findViewById(2131691971));
        middleNoticeView = ((PayMainMiddleNoticeView)findViewById(2131691972));
        creditCardList = ((PayMainCreditCardList)findViewById(2131691973));
        buttonView = ((LinePayMainButtonView)findViewById(2131691974));
        horizontalMenuView = ((LinePayMainHorizontalMenuView)findViewById(2131691976));
        bottomBannerView = ((PayMainBottomBannerView)findViewById(2131691978));
        horizontalMenuDivider = findViewById(2131691975);
        bannerDivider = findViewById(2131691977);
    }

    // Applies one layout setting of the main screen, selected by its type
    public final void applyLayoutItem(String type, String value, String subType, String linkUrl, boolean visible)
    {
        // i stays 0, which is VISIBLE, so the ternaries below give GONE (8) when visible is false
        // and VISIBLE otherwise.
        int i = 0;
        if ("IMPORTANT_TEXT".equals(type))
        {
            topInfoView.setData(value, linkUrl);
            topInfoView.setVisibility(!visible ? 8 : i);
        }
        else if (("CARD".equals(type)) && (!TextUtils.isEmpty(subType)))
        {
            if ((subType.equals("CREDIT_CARD_NONE")) || (subType.equals("CREDIT_CARD")))
            {
                balanceView.setVisibility(8);
                creditCardView.refresh();
                creditCardView.setVisibility(0);
            }
            else if ((subType.equals("BALANCE_NONE")) || (subType.equals("BALANCE")) || (subType.equals("LINECARD_NONE")) || (subType.equals("LINECARD_APLY")) || (subType.equals("LINECARD_ACTV")) || (subType.equals("LINECARD_SUSP")))
            {
                PayMainBalanceView balance = balanceView;
                // Except for BALANCE_NONE, which only sets the none flag, each branch sets the
                // enabled, none and suspended flags explicitly, so flags from an earlier subtype
                // do not carry over.
                if (subType.equals("BALANCE_NONE"))
                {
                    balance.setBalanceNone(true);
                }
                else if (subType.equals("BALANCE"))
                {
                    // BALANCE and LINECARD_NONE differ only in which text block they fill and show
                    // with value: BALANCE uses the description, LINECARD_NONE uses the guide.
                    balance.setCardEnabled(true);
                    balance.setBalanceNone(false);
                    balance.setSuspended(false);
                    balance.setDescriptionText(value, linkUrl);
                    balance.cardImageView.setImageDrawable(null);
                    balance.cardImageView.setBackgroundDrawable(balance.getResources().getDrawable(2130839980));
                    balance.guideLayout.setVisibility(8);
                    balance.descriptionLayout.setVisibility(0);
                }
                else if (subType.equals("LINECARD_NONE"))
                {
                    balance.setCardEnabled(true);
                    balance.setBalanceNone(false);
                    balance.setSuspended(false);
                    balance.cardImageView.setImageDrawable(null);
                    balance.cardImageView.setBackgroundDrawable(balance.getResources().getDrawable(2130839980));
                    balance.descriptionLayout.setVisibility(8);
                    balance.guideLayout.setVisibility(0);
                    balance.setGuideText(value, linkUrl);
                }
                else if (subType.equals("LINECARD_APLY"))
                {
                    balance.setCardEnabled(true);
                    balance.setBalanceNone(false);
                    balance.setSuspended(false);
                    balance.descriptionLayout.setVisibility(8);
                    balance.guideLayout.setVisibility(0);
                    // LINECARD_APLY ignores value and shows a string from the app resources,
                    // keeping only linkUrl from the setting.
                    balance.setGuideText(balance.getContext().getResources().getString(2131167947), linkUrl);
                }
                else if (subType.equals("LINECARD_ACTV"))
                {
                    // Active and suspended cards call setCardEnabled(false), and LINECARD_SUSP
                    // shows the suspended layout in place of a description or guide.
                    balance.setCardEnabled(false);
                    balance.setBalanceNone(false);
                    balance.setSuspended(false);
                    balance.setDescriptionText(value, linkUrl);
                    balance.guideLayout.setVisibility(8);
                    balance.descriptionLayout.setVisibility(0);
                }
                else if (subType.equals("LINECARD_SUSP"))
                {
                    balance.setCardEnabled(false);
                    balance.setBalanceNone(false);
                    balance.setSuspended(true);
                    balance.setSuspendedLayout(linkUrl);
                }
                // This is reached for every balance or LINECARD subtype, BALANCE_NONE included.
                balanceView.setVisibility(0);
                creditCardView.setVisibility(8);
            }
        }
        else if ("CARD_DESIGN".equals(type))
        {
            // An IMAGE value goes to setCardImg as given. A COLOR value must be text that
            // Color.parseColor accepts, such as "#FF8800", or an IllegalArgumentException reaches
            // the caller.
            if ("IMAGE".equals(subType))
            {
                balanceView.setCardImg(value);
            }
            else if (("COLOR".equals(subType)) && (!TextUtils.isEmpty(value)))
            {
                balanceView.setCardBgColor(Color.parseColor(value));
            }
        }
        else if ("CARD_BAL_TYPE_TEXT".equals(type))
        {
            balanceView.setBalanceTitleText(value, visible);
        }
        else if ("CARD_BAL_BG".equals(type))
        {
            // When the setting is hidden or its value is empty, the background is set to 0, a
            // fully transparent color, and not left as it was.
            if ((visible) && (!TextUtils.isEmpty(value)))
                balanceView.setBalanceTextBg(Color.parseColor(value));
            else
                balanceView.setBalanceTextBg(0);
        }
        else if (("CARD_BAL_FG".equals(type)) && (visible) && (!TextUtils.isEmpty(value)))
        {
            // Unlike the background, the text color is left unchanged when the setting is hidden
            // or its value is empty.
            balanceView.setBalanceTextColor(Color.parseColor(value));
        }
        else if (("CARD_TEXT_SIZE".equals(type)) && (!TextUtils.isEmpty(value)))
        {
            // Integer.parseInt throws NumberFormatException for text such as "12sp", and nothing
            // here catches it.
            balanceView.setDescriptionTextSize(Integer.parseInt(value));
        }
        else if (("CARD_TEXT_FG".equals(type)) && (!TextUtils.isEmpty(value)))
        {
            balanceView.setDescriptionTextColor(Color.parseColor(value));
        }
        else if (("CURRENCY_SIZE".equals(type)) && (!TextUtils.isEmpty(value)))
        {
            balanceView.setBalanceSymbolFontSize(Integer.parseInt(value));
        }
        else if ("SUBMENU_BUTTON".equals(type))
        {
            // subType and visible pass through unchecked, so an empty subType still reaches
            // setAddBtnType.
            balanceView.setAddBtnType(subType, visible);
        }
        else if ("SHORT_TEXT".equals(type))
        {
            middleNoticeView.setData(value, linkUrl);
            middleNoticeView.setVisibility(!visible ? 8 : i);
        }
        else if ("CARD_LIST".equals(type))
        {
            creditCardList.setVisibility(!visible ? 8 : i);
        }
        else if ("BANNER".equals(type))
        {
            // A hidden setting or an empty image URL hides both the banner and its divider.
            // Otherwise the divider shows at once.
            if ((!TextUtils.isEmpty(value)) && (visible))
            {
                bannerDivider.setVisibility(0);
                PayMainBottomBannerView bannerView = bottomBannerView;
                ImageLoadRequest factory = drawableFactory;
                bannerView.linkUrl = linkUrl;
                // The banner stays hidden until its image has loaded
                bannerView.setVisibility(8);
                if (!TextUtils.isEmpty(value))
                    bannerView.setImage(factory, value, new BannerImageLoadCallback(bannerView));
            }
            else
            {
                bannerDivider.setVisibility(8);
                bottomBannerView.setVisibility(8);
            }
        }
    }

    public final void bindData(BalanceType balanceType, BalanceInfo balanceInfo, CurrencyInfo currencyInfo, AuthConfig authConfig, BalanceViewListener balanceViewListener, CardActionListener cardActionListener, MenuActionHandler menuActionHandler, ActivityLinkCallback activityLinkCallback)
    {
        // Each call rebinds listeners and data, and the constructor's drawable factory is shared
        // with the balance view, card list, card view and button grid.
        topInfoView.setListener(activityLinkCallback);
        balanceView.setBalanceType(balanceType);
        balanceView.setCurrencyInfo(currencyInfo);
        balanceView.setBalanceInfo(balanceInfo);
        balanceView.setPaymentCacheableData(authConfig);
        balanceView.setDrawableFactory(drawableFactory);
        balanceView.setPayMainBalanceViewListener(balanceViewListener);
        creditCardList.setDrawableFactory(drawableFactory);
        creditCardList.setPayMainCreditCardListListener(creditCardListListener);
        creditCardList.refresh();
        creditCardView.setData(drawableFactory, cardActionListener);
        middleNoticeView.setListener(activityLinkCallback);
        buttonView.setDrawableFactory(drawableFactory);
        // Square buttons come from MAIN entries with SQUARE display type, kept in order: MAIN [A
        // square, B horizontal, C square] gives the grid [A, C], and the horizontal view gets B. A
        // null menus map leaves the listener and grid items as they were.
        if ((authConfig != null) && (authConfig.menus != null))
        {
            LinePayMainButtonView mainButtonView = buttonView;
            List<PaymentCountrySettingMenu> menus = authConfig.menus.get(MenuGroupType.MAIN);
            mainButtonView.listener = menuActionHandler;
            if (menus != null)
            {
                List<PaymentCountrySettingMenu> squareMenus = new ArrayList<>();
                for (int i = 0; i < menus.size(); i++)
                {
                    PaymentCountrySettingMenu menu = menus.get(i);
                    if (menu.displayType == DisplayType.SQUARE)
                        squareMenus.add(menu);
                }
                mainButtonView.adapter.setItems(squareMenus);
            }
        }
        // This runs before the divider update because setData decides the menu view's visibility,
        // which the divider then copies.
        horizontalMenuView.setData(drawableFactory, authConfig, menuActionHandler);
        horizontalMenuDivider.setVisibility(horizontalMenuView.getVisibility());
        bottomBannerView.setListener(activityLinkCallback);
    }

    public void setBalanceInfo(BalanceInfo balanceInfo)
    {
        if (balanceView != null)
            balanceView.setBalanceInfo(balanceInfo);
    }

    public final void refreshCreditCards()
    {
        // 0 is VISIBLE: a shown single card view is refreshed, otherwise the card list is, so each
        // call reloads only one of the two.
        if (creditCardView.getVisibility() == 0)
            creditCardView.refresh();
        else
            creditCardList.refresh();
    }
}
