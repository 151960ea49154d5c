/*
 * List row for one branch: it inflates its layout into itself and shows the branch name followed
 * by its code in parentheses.
 */
package com.linecorp.linepay.activity.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BranchInfo;

public class BranchListActivity$BranchView extends LinearLayout
{

    final BranchListActivity activity;
    private TextView nameView;

    public BranchListActivity$BranchView(BranchListActivity branchlistactivity, Context context)
    {
        super(context);
        activity = branchlistactivity;
        nameView = (TextView)LayoutInflater.from(getContext()).inflate(2130903693, this).findViewById(2131691940);
    }

    public final void bind(BranchInfo branchinfo)
    {
        // For example, name Central and code 001 shows "Central (001)".
        nameView.setText((new StringBuilder()).append(branchinfo.name).append(" (").append(branchinfo.code).append(")").toString());
    }
}
