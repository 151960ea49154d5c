package jp.quatenex.line.androig.paidcall.common;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jp.quatenex.line.androig.paidcall.model.Contact;
import jp.quatenex.line.androig.paidcall.model.Country;

/**
 * Looks up, off the main thread, the address book contacts whose numbers match what is typed on
 * the dial pad, and hands them to the search callback on the main thread. Only the latest search
 * reports: cancel() or a new search drops the one running.
 */
public class AutoCompleteController {

    private static final int MAX_CONTACTS = 10;

    private final ContactManager contactManager;

    private final ContactSearchCallback searchCallback;

    private final ContactSearchListener searchListener;

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Future<?> pending;

    /** Raised with each new search, cancel and clear, so an older result is dropped. */
    private int generation;

    /** The last search, run again by resume() when it was cancelled before it reported. */
    private Country lastCountry;

    private String lastNumber;

    private String lastReferer;

    private boolean interrupted;

    public AutoCompleteController(ContactManager contactManager, ContactSearchCallback searchCallback,
            ContactSearchListener searchListener) {
        this.contactManager = contactManager;
        this.searchCallback = searchCallback;
        this.searchListener = searchListener;
    }

    public ContactSearchListener getSearchListener() {
        return searchListener;
    }

    /** Starts a search for the number in the country; the referer only tags the request. */
    public synchronized void search(Country country, String number, String referer) {
        cancel();
        interrupted = false;
        if (country == null || number == null) {
            return;
        }
        lastCountry = country;
        lastNumber = number;
        lastReferer = referer;
        final int current = generation;
        final String countryCode = country.code;
        final List<String> candidates = buildCandidates(country.dialCode, number);
        final String typed = number;
        pending = executor.submit(new Runnable() {
            @Override
            public void run() {
                final List<Contact> contacts = contactManager.findContacts(candidates, MAX_CONTACTS);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(current, countryCode, typed, contacts);
                    }
                });
            }
        });
    }

    /** Searches again for the same input, e.g. after the contacts permission was granted. */
    public void reload(Country country, String number, String referer) {
        search(country, number, referer);
    }

    /** Drops the running search; its result is not reported. */
    public synchronized void cancel() {
        generation++;
        if (pending != null) {
            interrupted = true;
            pending.cancel(true);
            pending = null;
        }
    }

    /** Drops the running search and forgets it, so resume() does not run it again. */
    public synchronized void clear() {
        cancel();
        interrupted = false;
        lastCountry = null;
        lastNumber = null;
    }

    /** Runs the last search again when it was cancelled before it reported. */
    public synchronized void resume() {
        if (interrupted && lastCountry != null && lastNumber != null) {
            search(lastCountry, lastNumber, lastReferer);
        }
    }

    private synchronized void deliver(int searchGeneration, String countryCode, String number, List<Contact> contacts) {
        if (searchGeneration != generation || searchCallback == null) {
            return;
        }
        pending = null;
        searchCallback.onContactsFound(countryCode, number, contacts);
    }

    /** The typed number as is, in international form and in national form with a leading 0. */
    private static List<String> buildCandidates(String dialCode, String number) {
        List<String> candidates = new ArrayList<String>();
        candidates.add(number);
        String national = number.startsWith("0") ? number.substring(1) : number;
        if (dialCode != null && dialCode.length() > 0 && !number.startsWith("+")) {
            candidates.add("+" + dialCode + national);
        }
        if (!number.startsWith("0") && !number.startsWith("+")) {
            candidates.add("0" + number);
        }
        return candidates;
    }
}
