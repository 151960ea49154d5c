package com.linecorp.linepay.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.util.UserProfileBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;

import unnamed.MyProfileCache;
import unnamed.LineAppBridge;
import unnamed.ProfileCallback;
import unnamed.ProfileImageRequest;
import unnamed.StringResources3;

public class EditFriendListFragment extends Fragment implements ProfileCallback {

    List<String> selectedIds = new ArrayList<String>();

    LinearLayout listLayout;

    Map<String, View> rowViews = new HashMap<String, View>();

    TextView countText;

    ProfileImageRequest imageLoader;

    FriendCountListener listener;

    boolean includeSelf;

    boolean readOnly;

    String sourceId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903774, container, false);
        listLayout = (LinearLayout) view.findViewById(2131692291);
        countText = (TextView) view.findViewById(2131692290);
        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            updateFriendList(Arrays.asList(LineAppBridge.getMids(data)));
        }
    }

    public final void updateFriendList(List<String> list) {
        // drop duplicate ids
        Set uniqueIds = new HashSet();
        uniqueIds.addAll(list);
        selectedIds = new ArrayList(uniqueIds);
        listLayout.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");
        if (!readOnly) {
            LinearLayout layout = listLayout;
            View view = layoutInflater.inflate(2130903796, null);
            view.findViewById(2131692378).setOnClickListener(new AddFriendClickListener(this));
            layout.addView(view);
        }
        if (!includeSelf) {
            String myMid = MyProfileCache.getMyProfile().getMid();
            if (selectedIds.contains(myMid)) {
                selectedIds.remove(myMid);
            }
        }
        for (String mid : selectedIds) {
            View row = layoutInflater.inflate(2130903795, null);
            View removeButton = row.findViewById(2131692376);
            removeButton.setOnClickListener(new RemoveFriendClickListener(this));
            removeButton.setTag(mid);
            removeButton.setVisibility(readOnly ? 8 : 0);
            ImageView imageView = (ImageView) row.findViewById(2131692375);
            TextView textView = (TextView) row.findViewById(2131692377);
            // the profile arrives later through onProfile
            LineAppBridge.getInstance().fetchProfile(mid, this);
            UserProfileBinder.bindUserProfile(null, imageView, textView, 2130839831);
            rowViews.put(mid, row);
            listLayout.addView(row);
        }

        refreshCountLabel();
        if (listener != null) {
            listener.onCountChanged(selectedIds.size());
        }
    }

    public final void removeFriend(String profile) {
        if (selectedIds.contains(profile)) {
            selectedIds.remove(profile);
            listLayout.removeView(rowViews.remove(profile));
        }
        refreshCountLabel();
        if (listener != null) {
            listener.onCountChanged(selectedIds.size());
        }
    }

    @Override
    public final void onProfile(UserProfileForRemote profile) {
        if (profile != null) {
            View view = rowViews.get(profile.getMid());
            if (view != null) {
                UserProfileBinder.bindUserProfile(profile, (ImageView) view.findViewById(2131692375), (TextView) view.findViewById(2131692377), 2130839831);
            }
        }
    }

    private void refreshCountLabel() {
        if (getCount() > 0) {
            countText.setText(StringResources3.format(2131296331, getCount(), Integer.valueOf(getCount())));
        } else {
            countText.setText(getString(2131166664));
        }
    }

    public final int getCount() {
        return selectedIds.size();
    }
}
