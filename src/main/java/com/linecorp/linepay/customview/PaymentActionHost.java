/*
 * Builds up to three charge options for a pay account, then either runs one of them directly or
 * lists them in a dialog. Each static entry point creates a host that holds the context, account,
 * help-info map and flag. enabledOptions keeps only the options whose help-info entry has a
 * non-empty url. show turns the remaining options into dialog rows, and its click listener gets
 * the same list. Every runnable receives the host, so they all share its fields.
 */
package com.linecorp.linepay.customview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.PayDialogUtil;

import jp.quatenex.line.androig.R;
import unnamed.Account;
import unnamed.AlertDialogBuilder;
import unnamed.AuthHelpInfo;

/**
 * The charge channels of a pay account (virtual bank account deposit, auto deposit, channel guide)
 * offered as options. The runnables of this package read context, info, channels and flag when
 * they run. flag: whether cancelling the option dialog also finishes the calling activity.
 */
public final class PaymentActionHost {
    final Context context;
    final Account info;
    final Map<String, AuthHelpInfo> channels;
    /**
     * When true and the context is an Activity, cancelling the dialog finishes that activity; with
     * any other context the flag has no effect.
     */
    final boolean flag;

    PaymentActionHost(final Context context, final Account info, final Map<String, AuthHelpInfo> channels, final boolean flag) {
        this.context = context;
        this.info = info;
        this.channels = channels;
        this.flag = flag;
    }

    public static void startChannelAction(final Context context, final Account info, final Map<String, AuthHelpInfo> channels) {
        startChannelAction(context, info, channels, false);
    }

    /**
     * Level-nine accounts go straight to balance registration; an account with one usable channel
     * runs it at once; otherwise the option dialog lets the user choose.
     */
    public static void startChannelAction(final Context context, final Account info, final Map<String, AuthHelpInfo> channels, final boolean flag) {
        final PaymentActionHost host = new PaymentActionHost(context, info, channels, flag);
        // info.level is read before anything else, so info must not be null here; the level-nine
        // path ignores the host and never consults the url map for options.
        if (PayDialogUtil.isLevelNine(info.level)) {
            context.startActivity(IntentFactory.createRegisterBalanceIntent(context, channels));
            return;
        }
        final ArrayList<DialogOption> enabled = host.enabledOptions();
        // Exactly one enabled option runs its action without a dialog; with zero or several, show
        // is called, and zero gives a dialog with no rows.
        if (enabled.size() == 1) {
            enabled.get(0).getAction().run();
            return;
        }
        host.show(enabled);
    }

    public static void showOptionDialog(final Context context, final Account info, final Map<String, AuthHelpInfo> channels) {
        showOptionDialog(context, info, channels, false);
    }

    public static void showOptionDialog(final Context context, final Account info, final Map<String, AuthHelpInfo> channels, final boolean flag) {
        final PaymentActionHost host = new PaymentActionHost(context, info, channels, flag);
        host.show(host.enabledOptions());
    }

    private ArrayList<DialogOption> enabledOptions() {
        final ArrayList<DialogOption> all = new ArrayList<DialogOption>();
        // The order here fixes the row order: bank deposit, auto deposit, channel guide. Each
        // option gets hasUrl's result for its key, and isEnabled then decides whether it stays.
        all.add(new DialogOption(this, R.string.pay_auth_bank, hasUrl("virtualBankAccountDeposit"), new VirtualAccountDepositRunnable(this)));
        all.add(new DialogOption(this, R.string.pay_setting_unregist_go_to_charge, hasUrl("autoDeposit"), new AutoDepositRunnable(this)));
        all.add(new DialogOption(this, R.string.line_pay_bank_deposit_guide_title_notice, hasUrl("eChannelGuide"), new ChannelGuideRunnable(this)));
        final ArrayList<DialogOption> enabled = new ArrayList<DialogOption>();
        for (final DialogOption option : all) {
            if (option.isEnabled()) {
                enabled.add(option);
            }
        }
        return enabled;
    }

    private boolean hasUrl(final String key) {
        // No map, no entry for the key, or an entry whose url is null or empty all count as
        // missing; for example, autoDeposit with url "" disables that option.
        if (this.channels == null) {
            return false;
        }
        final AuthHelpInfo helpInfo = this.channels.get(key);
        return helpInfo != null && !TextUtils.isEmpty(helpInfo.url);
    }

    /** Rows are the given options in order, as OptionDialogClickListener expects. */
    private void show(final ArrayList<DialogOption> options) {
        final CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).getLabel();
        }
        final AlertDialogBuilder builder = new AlertDialogBuilder(this.context);
        builder.setItems(labels, new OptionDialogClickListener(this, options));
        // Without the flag, or with a context that is not an Activity, cancelling only closes the
        // dialog.
        if (this.flag && this.context instanceof Activity) {
            final Activity activity = (Activity) this.context;
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(final DialogInterface dialog) {
                    activity.finish();
                }
            });
        }
        builder.show();
    }
}
