/*
 * Lists the user's registered cards and lets the user edit a card's nickname and primary flag,
 * start registering a new card, or return a chosen position. onCreate loads the cards on a
 * background task. refreshCardList then switches between the empty view and a list adapter built
 * from CardManager's cards. Editing hides the list and shows one CreditCardItemView in
 * editContainer. saveNickname sends the change, and NicknameUpdateCallback stores the nickname in
 * CardManager before cancelEditNickname brings the list back. The editing flag, editingItem and
 * cardAdapter are shared with the callbacks and listeners in this package.
 */
package com.linecorp.linepay.activity.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.ActivityUtil;
import com.linecorp.linepay.util.DrawableFactoryHolder;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.AlertDialogBuilder;
import unnamed.AuthConfig;
import unnamed.AsyncServiceApi;
import unnamed.CardAuthApi;
import unnamed.CardManager;
import unnamed.PayFlowState;

public class ManageCreditCardActivity extends PayBaseFragmentActivity
{
    private ImageLoadRequest imageManager;
    private ListView cardListView;
    CardListAdapter cardAdapter;
    /**
     * Card position passed in by the caller. It is scrolled to in the list and returned under
     * extra_key_position when leaving in select mode.
     */
    int cardPosition;
    AuthConfig cardInfo;
    /**
     * True by default, which builds the list in MANAGE mode and returns -1 on back. False builds
     * it in SELECT mode and returns result 0 with the position.
     */
    boolean viewMode;
    /**
     * True while the nickname editor replaces the list. Back press and refreshCardList then cancel
     * the edit instead of acting normally.
     */
    boolean editing;
    /**
     * Non-null only between startEditNickname and cancelEditNickname; the callbacks read its card
     * id, nickname text and checkbox.
     */
    CreditCardItemView editingItem;
    /**
     * Card count to show in the limit popup, or -1 for none. refreshCardList uses it once and then
     * resets it to -1.
     */
    int limitPopupCount;
    private View cardsContainer;
    private ViewGroup editContainer;
    private View emptyView;
    CardActionListener itemListener;

    public ManageCreditCardActivity()
    {
        editingItem = null;
        itemListener = new CardActionHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        imageManager = DrawableFactoryHolder.createImageFactory();
        cardPosition = getIntent().getIntExtra("intent_key_manage_card_position", 0);
        viewMode = getIntent().getBooleanExtra("intent_key_manage_view_mode", true);
        editing = false;
        limitPopupCount = getIntent().getIntExtra("extra_show_limit_popup_count", -1);
        // A saved value overrides the intent extra. After the popup has shown, the -1 saved across
        // recreation stops it from appearing again.
        if(savedInstanceState != null && savedInstanceState.containsKey("extra_show_limit_popup_count"))
            limitPopupCount = savedInstanceState.getInt("extra_show_limit_popup_count");
        // Views must be bound before loadCards, which shows the loading view; refreshCardList
        // later uses the same views.
        initViews();
        loadCards();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The count is saved so that a recreated activity knows whether the popup is still
        // pending.
        outState.putInt("extra_show_limit_popup_count", limitPopupCount);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public final View createContentView() {
        return inflateContent(R.layout.pay_manage_card);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        emptyView = findViewById(R.id.pay_no_card_regi_text_view);
        cardsContainer = findViewById(R.id.pay_manage_card_container);
        cardListView = (ListView)findViewById(R.id.pay_manage_list_view);
        editContainer = (ViewGroup)findViewById(R.id.pay_manage_edit_container);
        setHeaderTitle(R.string.pay_menu_regist_manage_cards);
        getHeader().setLeftButtonLabel(R.string.pay_ok);
        getHeader().setLeftButtonOnClickListener(new ManageSubmitClickListener(this));
        // The right button stays hidden until nickname editing starts.
        getHeader().hideRightButton();
    }

    final void refreshCardList()
    {
        if(CardManager.getInstance().getCardCount() == 0)
        {
            emptyView.setVisibility(View.VISIBLE);
            cardsContainer.setVisibility(View.GONE);
            cardListView.setVisibility(View.GONE);
            emptyView.setOnClickListener(new ManageRefreshClickListener(this));
        } else
        {
            emptyView.setVisibility(View.GONE);
            cardsContainer.setVisibility(View.VISIBLE);
            cardListView.setVisibility(View.VISIBLE);
            // The adapter mode follows viewMode: MANAGE when true, SELECT when false.
            cardAdapter = new CardListAdapter(this, viewMode ? CardScreen.MANAGE : CardScreen.SELECT, cardPosition, CardManager.getInstance().getCards(), imageManager, itemListener);
            cardListView.setAdapter(cardAdapter);
            cardListView.setEnabled(true);
            // Position 0 needs no call because the list already starts at the top.
            if(cardPosition > 0)
                cardListView.setSelection(cardPosition);
        }
        // An open editor is closed so it cannot outlive the rebuilt list.
        if(editing)
            cancelEditNickname();
        if(limitPopupCount >= 0)
        {
            showLimitPopup(limitPopupCount);
            // Reset after showing, so later refreshes do not repeat the popup.
            limitPopupCount = -1;
        }
    }

    /** The cards arrived: the list replaces the loading view and progress. */
    final void updateViews()
    {
        hideProgress();
        showContentView();
    }

    final void showLimitPopup(int cardCount)
    {
        // The count is formatted into the limit message; the OK button has no listener and only
        // dismisses the dialog.
        String message = getString(R.string.pay_manage_card_limit_message, new Object[] {
            Integer.valueOf(cardCount)
        });
        (new AlertDialogBuilder(this)).setMessage(message).setPositiveButton(R.string.pay_ok, null).show();
    }

    @Override
    public void onBackPressed()
    {
        // While editing, back only closes the editor and the activity stays open.
        if(editing)
            cancelEditNickname();
        else
        {
            // The view mode decides the result: -1 in view mode, otherwise result 0 with the
            // position added to the launch intent.
            if(viewMode)
                setResult(-1);
            else
                setResult(0, getIntent().putExtra("extra_key_position", cardPosition));
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result -1 is handled. Request codes 100 and 309 reload the cards from the server.
        // Code 200 means the terms screen returned, so registration is tried again.
        if(resultCode == -1)
            switch(requestCode)
            {
            case 100:
            case 309: 
                refreshCardsFromServer();
                break;

            case 200: 
                openRegisterCard();
                break;
            }
    }

    @Override
    public void performOnErrorButtonClick(View target)
    {
        // The error view's retry button reloads the cards from the start.
        loadCards();
    }

    final void openRegisterCard()
    {
        // If the credit card terms are already agreed, CardGestureHelper runs after ActivityUtil's
        // check. Otherwise the terms screen opens with request 200, and its -1 result comes back
        // here through onActivityResult.
        if(PayFlowState.getInstance().getCardInfo().agreedTerms.get("creditCardTermsOfService").booleanValue())
        {
            CardGestureHelper onSuccess = new CardGestureHelper(this, this);
            ActivityUtil.startWithCheck(this, CardAuthApi.checkType, onSuccess);
        } else
        {
            startActivityForResult(IntentFactory.createCreditCardTermsIntent(this, cardInfo.urls), 200);
        }
    }

    public void onDone(View target)
    {
        openRegisterCard();
    }

    /**
     * Shows the loading view first, then runs CardLoadTask on the background executor.
     */
    private void loadCards()
    {
        showLoadingView();
        ThreadPools.getBackgroundExecutor().execute(new CardLoadTask(this));
    }

    final void refreshCardsFromServer()
    {
        // The blocking dialog stays up until CardSyncCallback runs on uiHandler.
        showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        AsyncServiceApi.fetchCreditCards(new CardSyncCallback(this, uiHandler));
    }

    final void saveNickname()
    {
        // With no editor open there is nothing to send, so this only leaves edit mode.
        if(editingItem != null)
        {
            showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            String id = editingItem.cardId;
            // The nickname is trimmed here, and NicknameUpdateCallback trims the same text again,
            // so the server and CardManager get the same value.
            String nickname = editingItem.nicknameEdit.getText().toString().trim();
            // Item views without a primary checkbox send false.
            boolean primary = editingItem.primaryCheckBox != null ? editingItem.primaryCheckBox.isChecked() : false;
            AsyncServiceApi.updateFlag(id, nickname, primary, new NicknameUpdateCallback(this, uiHandler));
        } else
        {
            cancelEditNickname();
        }
    }

    private void setTopBarEditing(boolean isEdit)
    {
        // If there is no header, this changes nothing.
        if(getHeader() != null)
        {
            if(isEdit)
                getHeader().showRightButton();
            else
                getHeader().hideRightButton();
        }
    }

    /**
     * Builds a new item view for the given position in NICKNAME_EDIT mode. The IME done action
     * goes to ManageEditorActionListener.
     */
    final void startEditNickname(int position)
    {
        editing = true;
        cardListView.setVisibility(View.GONE);
        // Clears out any editor view left from an earlier edit.
        editContainer.removeAllViews();
        editContainer.setVisibility(View.VISIBLE);
        editingItem = new CreditCardItemView(this, imageManager, itemListener);
        editingItem.setUI(position, CardScreen.NICKNAME_EDIT);
        editingItem.setMangeLayoutParam();
        editingItem.nicknameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editingItem.nicknameEdit.setOnEditorActionListener(new ManageEditorActionListener(this));
        editContainer.addView(editingItem);
        // Focus is requested first so that getCurrentFocus gives the nickname field to
        // showSoftInput.
        editingItem.nicknameEdit.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService("input_method");
        inputMethodManager.showSoftInput(getCurrentFocus(), 0);
        setTopBarEditing(true);
    }

    /**
     * Undoes startEditNickname: hides the keyboard, drops the editor and shows the list again.
     */
    final void cancelEditNickname()
    {
        editing = false;
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService("input_method");
        if(inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        editContainer.removeAllViews();
        editingItem = null;
        editContainer.setVisibility(View.GONE);
        setTopBarEditing(false);
        cardListView.setVisibility(View.VISIBLE);
        // The list is redrawn so that nickname or primary changes made while editing appear in it.
        cardAdapter.notifyDataSetChanged();
    }
}
