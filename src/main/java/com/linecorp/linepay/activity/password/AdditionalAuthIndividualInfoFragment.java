/*
 * Collects name, address and birth date for identity-based authentication into one IndividualInfo.
 * Three input rows are built in code: two two-field rows whose text fields each have their own
 * watcher, and a birth-date row with a click listener. Submit is enabled only when all five values
 * in info are set, and it sends them with the session id to authByIndividualInfo, with the date
 * formatted as yyyyMMdd.
 */
package com.linecorp.linepay.activity.password;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.customview.CellPosition;
import com.linecorp.linepay.customview.InputButton;
import com.linecorp.linepay.util.InputButtonFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AsyncServiceApi;
import unnamed.IndividualInfo;

public class AdditionalAuthIndividualInfoFragment extends Fragment implements View.OnClickListener
{
    AdditionalAuthActivity activity;
    protected InputButton topInput;
    protected InputButton middleInput;
    protected InputButton bottomInput;
    protected DatePickerDialog datePickerDialog;
    /**
     * Both the submit check and the request read only this object, not the text fields directly.
     */
    IndividualInfo info;
    private Button submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created fresh in each onCreate, so a new fragment instance starts with every value
        // unset.
        info = new IndividualInfo();
    }

    @Override
    public final void onAttach(Activity a)
    {
        try
        {
            activity = (AdditionalAuthActivity)a;
        }
        catch(Exception exception) { }
        super.onAttach(a);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(2130903769, container, false);
        // Rows are built with the container's context, so container must be non-null here.
        Context context = container.getContext();
        submitButton = (Button)rootView.findViewById(2131692260);
        submitButton.setOnClickListener(this);
        LinearLayout inputsLayout = (LinearLayout)rootView.findViewById(2131692270);
        topInput = InputButtonFactory.createDoubleTitleSecondaryButton(context).setBackgroundStyle(CellPosition.TOP);
        topInput.getPrimaryInput().addTextChangedListener(new FieldWatcherA(this));
        topInput.getSecondaryInput().addTextChangedListener(new TopSecondaryTextWatcher(this));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the same sizes are used for
        // all three rows.
        inputsLayout.addView(topInput, -1, -2);
        // The row takes the address (area, street), so it gets the address's title and hints, not the name's.
        middleInput = InputButtonFactory.createDoubleTitleButton(context).setBackgroundStyle(CellPosition.MIDDLE)
                .setTitle(2131167881).setPrimaryHint(2131167923).setSecondaryHint(2131167883);
        middleInput.getPrimaryInput().addTextChangedListener(new FieldWatcherC(this));
        middleInput.getSecondaryInput().addTextChangedListener(new FieldWatcherD(this));
        inputsLayout.addView(middleInput, -1, -2);
        bottomInput = InputButtonFactory.createMiddleButton(context).setBackgroundStyle(CellPosition.BOTTOM);
        bottomInput.setOnClickListener(new BirthDateClickListener(this, context));
        inputsLayout.addView(bottomInput, -1, -2);
        // Runs before any input, so the button starts disabled.
        updateSubmitState();
        return rootView;
    }

    final void updateSubmitState()
    {
        // A birthDate of 0 is treated as no date picked; any empty name or address part also
        // disables submit.
        if(info.birthDate == 0L || TextUtils.isEmpty(info.area) || TextUtils.isEmpty(info.street) || TextUtils.isEmpty(info.primaryName) || TextUtils.isEmpty(info.secondaryName))
            submitButton.setEnabled(false);
        else
            submitButton.setEnabled(true);
    }

    @Override
    public void onClick(View view)
    {
        if(view == submitButton)
        {
            activity.showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            // Formats the stored millisecond value as year, month and day digits in the device's
            // default time zone.
            String birthDate = dateFormat.format(new Date(info.birthDate));
            String name1 = info.primaryName;
            String name2 = info.secondaryName;
            String area = info.area;
            String street = info.street;
            String sessionId = activity.authMethods.sessionId;
            AsyncServiceApi.authByIndividualInfo(name1, name2, area, street, birthDate, sessionId, new IndividualInfoCallback(this, activity.resultHandler));
        }
    }
}
