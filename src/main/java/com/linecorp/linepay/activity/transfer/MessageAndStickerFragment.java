package com.linecorp.linepay.activity.transfer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.linecorp.linepay.activity.password.PasswordLockManager;
import com.linecorp.linepay.util.UriPathResolver;

import java.io.File;

import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.FileCopier;

import unnamed.AlertDialogBuilder;
import unnamed.BitmapUtils;
import unnamed.StringUtils;

public class MessageAndStickerFragment extends Fragment implements TextWatcher {

    // The first commit had both tables empty, so index 1 always failed. Filled with the two card
    // modes the pager knows: 0 photo card, 1 plain message card (also the constructor's default).
    static final int transferModeCodes[] = {0, 1};

    static final int otherModeCodes[] = {0, 1};

    View tabViews[];

    private Uri cameraUri;

    MessageModePagerAdapter pagerAdapter;

    EditText messageInput;

    ViewPager pager;

    private Uri photoUri;

    int mode;

    Bitmap previewBitmap;

    private boolean ignoreTextChange;

    public MessageAndStickerFragment() {
        tabViews = new View[2];
        mode = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903780, container, false);
        messageInput = (EditText) view.findViewById(2131692307);
        messageInput.addTextChangedListener(this);
        pager = (ViewPager) view.findViewById(2131692308);
        pagerAdapter = new MessageModePagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        tabViews[0] = view.findViewById(2131692309);
        tabViews[1] = view.findViewById(2131692310);
        selectTab(0);
        return view;
    }

    public final void bindData(TransferMode transfermode, String message, String photoPath, String cameraUriString, int initialMode) {
        pagerAdapter.transferMode = transfermode;
        if (StringUtils.isNotEmpty(message)) {
            messageInput.setText(message);
            messageInput.setSelection(message.length());
        }
        if (StringUtils.isNotEmpty(photoPath)) {
            photoUri = Uri.parse(photoPath);
            previewBitmap = BitmapUtils.resizeBitmap(new File(UriPathResolver.getRealPath(getActivity(), photoUri)), 160000);
        }
        if (!TextUtils.isEmpty(cameraUriString)) {
            cameraUri = Uri.parse(cameraUriString);
        }
        if (initialMode == -1) {
            if (transfermode == TransferMode.TRANSFER) {
                this.mode = transferModeCodes[1];
            } else {
                this.mode = otherModeCodes[1];
            }
        } else {
            this.mode = initialMode;
        }
    }

    final void selectTab(int index) {
        for (int j = 0; j < 2; j++) {
            if (j != index) {
                tabViews[j].setSelected(false);
            }
        }

        tabViews[index].setSelected(true);
    }

    public final String getMessage() {
        return messageInput.getText().toString();
    }

    final void changeMode(int newMode) {
        if (newMode == 0 && (!hasImage() || mode == 0)) {
            CharSequence items[];
            if (hasImage()) {
                items = (new CharSequence[]{getString(2131168294), getString(2131167843), getString(2131167790)});
            } else {
                items = (new CharSequence[]{getString(2131168294), getString(2131167843)});
            }
            (new AlertDialogBuilder(getActivity())).setItems(items, new SourceSelectListener(this)).show();
        } else {
            mode = newMode;
            pagerAdapter.refresh();
        }
    }

    public final String getImagePath() {
        if (photoUri != null) {
            return UriPathResolver.getRealPath(getActivity(), photoUri);
        } else {
            return null;
        }
    }

    public final String getAttachmentUri() {
        return cameraUri == null ? null : cameraUri.toString();
    }

    private boolean hasImage() {
        return photoUri != null;
    }

    final void launchCamera() {
        cameraUri = UriPathResolver.createTempImageUri();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", cameraUri);
        startActivityForResult(intent, 100);
        PassLockManager.getInstance().suppressNextLock();
        PasswordLockManager.INSTANCE.suppressNextLock();
    }

    protected final void resetAttachments() {
        File file = new File(Environment.getExternalStorageDirectory(), (new StringBuilder()).append(AppStorage.getAppDir()).append("/temp").toString());
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        FileCopier.copy(file, null, false);
        cameraUri = null;
        photoUri = null;
        previewBitmap = null;
        if (pagerAdapter.transferMode == TransferMode.TRANSFER) {
            mode = transferModeCodes[1];
        } else {
            mode = otherModeCodes[1];
        }
        pagerAdapter.refresh();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
        case 100:
        case 101:
            if (resultCode == -1) {
                Uri uri = null;
                if (intent != null) {
                    uri = intent.getData();
                }
                // the camera leaves no data, its output goes to cameraUri
                if (uri == null) {
                    uri = cameraUri;
                }
                boolean flag;
                if (uri == null) {
                    flag = false;
                } else {
                    photoUri = UriPathResolver.createTempImageUri();
                    flag = BitmapUtils.copyImage(new File(UriPathResolver.getRealPath(getActivity(), uri)), new File(UriPathResolver.getRealPath(getActivity(), photoUri)));
                }
                if (flag) {
                    if (photoUri != null) {
                        previewBitmap = BitmapUtils.resizeBitmap(new File(UriPathResolver.getRealPath(getActivity(), photoUri)), 160000);
                        if (previewBitmap != null) {
                            mode = 0;
                        }
                    }
                    mode = 0;
                    pagerAdapter.refresh();
                }
            }

            cameraUri = null;
            break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // line breaks are stripped; the flag skips the callback caused by our own setText
        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }
        String text = editable.toString();
        if (text.contains("\n")) {
            String stripped = text.replaceAll("\n", "");
            ignoreTextChange = true;
            messageInput.setText(stripped);
            messageInput.setSelection(stripped.length());
        }
    }

}
