/*
 * Lists the offered authentication methods through AuthSelectAdapter, using the methods object
 * passed in the arguments. For CARRY_FORWARD it also shows an extra button wired to
 * SelectClickListener and appends the value 2 to the adapter's items; for other purposes the
 * button is hidden.
 */
package com.linecorp.linepay.activity.password;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

public class AdditionalAuthSelectFragment extends Fragment
{
    AdditionalAuthActivity activity;
    View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b)
    {
        rootView = inflater.inflate(2130903770, container, false);
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle b)
    {
        super.onActivityCreated(b);
        // Read in onActivityCreated instead of onAttach; a null activity skips all setup.
        activity = (AdditionalAuthActivity)getActivity();
        if(activity != null)
        {
            AuthSessionInfo authSessionInfo = (AuthSessionInfo)getArguments().getSerializable("intent_key_additional_auth_metho");
            ListView listView = (ListView)rootView.findViewById(2131691243);
            AuthSelectAdapter authSelectAdapter = new AuthSelectAdapter(this, authSessionInfo.authMethods);
            listView.setAdapter(authSelectAdapter);
            Button button = (Button)rootView.findViewById(2131692201);
            switch(activity.authPurpose)
            {
            case CARRY_FORWARD:
                button.setText(2131167797);
                button.setOnClickListener(new SelectClickListener(this));
                button.setVisibility(View.VISIBLE);
                // Appended after setAdapter, and only for CARRY_FORWARD, so only that purpose's
                // list has the extra item.
                authSelectAdapter.items.add(Integer.valueOf(2));
                break;
            default:
                button.setVisibility(View.GONE);
                break;
            }
        }
    }
}
