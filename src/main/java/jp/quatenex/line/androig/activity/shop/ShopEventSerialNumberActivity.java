/*
 * Screen where the user enters an event serial number for a sticker or theme product. The static
 * factories build its intent with a product type, a product id and, optionally, a serial to
 * pre-fill. onCreate picks the matching handler from the type, and it finishes at once when the
 * type is unknown or the id is empty. Both input fields share one text watcher, and
 * updateSubmitButton keeps the submit button in step with what they hold.
 */
package jp.quatenex.line.androig.activity.shop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopEventSerialStickerTask;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeDetailLoader;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.StringUtils;

public class ShopEventSerialNumberActivity extends BaseActivity
{
    EditText serialNumberInput;
    EditText serialNumberSuffixInput;
    ShopSerialNumberHandler productHandler;
    ProgressDialog progressDialog;

    /**
     * Sticker ids are longs but are stored as strings, so onCreate reads productId the same way
     * for both types.
     */
    public static final Intent stickerIntent(long productId)
    {
        Intent intent = new Intent(ApplicationHolder.getApplication(), ShopEventSerialNumberActivity.class);
        intent.putExtra("productType", "sticker");
        intent.putExtra("productId", String.valueOf(productId));
        return intent;
    }

    public static final Intent themeIntent(String productId)
    {
        Intent intent = new Intent(ApplicationHolder.getApplication(), ShopEventSerialNumberActivity.class);
        intent.putExtra("productType", "theme");
        intent.putExtra("productId", productId);
        return intent;
    }

    public static final Intent stickerSerialIntent(String serial, long productId)
    {
        Intent intent = new Intent(ApplicationHolder.getApplication(), ShopEventSerialNumberActivity.class);
        intent.putExtra("serialNumber", serial);
        intent.putExtra("productType", "sticker");
        intent.putExtra("productId", String.valueOf(productId));
        return intent;
    }

    public static final Intent themeSerialIntent(String serial, String productId)
    {
        Intent intent = new Intent(ApplicationHolder.getApplication(), ShopEventSerialNumberActivity.class);
        intent.putExtra("serialNumber", serial);
        intent.putExtra("productType", "theme");
        intent.putExtra("productId", productId);
        return intent;
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes above the soft keyboard.
        getWindow().setSoftInputMode(16);
        setContentView(R.layout.shop_event_serial_number_activity);
        
        Intent intent = getIntent();
        String serialNumber = intent.getStringExtra("serialNumber");
        String productType = intent.getStringExtra("productType");
        String productId = intent.getStringExtra("productId");
        
        if ("sticker".equals(productType))
            productHandler = new ShopEventSerialStickerTask(this, productId);
        else if ("theme".equals(productType))
            productHandler = new ShopThemeDetailLoader(this, productId);
        
        // A null handler means productType was neither "sticker" nor "theme". A handler built for
        // an empty id is still released by onDestroy.
        if (productHandler == null || TextUtils.isEmpty(productId))
        {
            finish();
            return;
        }
        
        Header header = (Header) findViewById(R.id.header);
        header.setTitle(getString(R.string.shop_event_enter_title));
        
        serialNumberInput = (EditText) findViewById(R.id.shop_serial_number_edittext);
        serialNumberSuffixInput = (EditText) findViewById(R.id.shop_serial_number_edittext_suffix);
        
        boolean hasSerialNumber = !StringUtils.isEmpty(serialNumber);
        // Only all-digit serials pre-fill the fields; a serial such as "AB12" is ignored, and both
        // fields start empty.
        if (hasSerialNumber && !serialNumber.matches("[0-9]+"))
            hasSerialNumber = false;
        if (hasSerialNumber)
        {
            // the first 8 digits go into the first field, the rest into the second
            if (serialNumber.length() > 8)
            {
                serialNumberInput.setText(serialNumber.substring(0, 8));
                serialNumberSuffixInput.setText(serialNumber.substring(8));
            } else
            {
                serialNumberInput.setText(serialNumber);
            }
        }
        
        SerialNumberTextWatcher watcher = new SerialNumberTextWatcher(this);
        serialNumberInput.addTextChangedListener(watcher);
        serialNumberSuffixInput.addTextChangedListener(watcher);
        // Called once here so the button matches any pre-filled text before an edit triggers the
        // watcher.
        updateSubmitButton();
        
        
        View submitButton = findViewById(R.id.shop_serial_number_submit_button);
        submitButton.setOnClickListener(new SerialNumberSubmitListener(this));

    }

    protected void onResume()
    {
        super.onResume();
    }

    protected void onDestroy()
    {
        super.onDestroy();
        if (productHandler != null)
        {
            productHandler.release();
        }
    }

    
    /**
     * Enables the green submit button when the two fields together hold at least one character,
     * for example 0 + 3; with both empty the button turns grey and disabled. It checks only the
     * length, not the digit pattern.
     */
    final void updateSubmitButton()
    {
        int serialLength = serialNumberInput.length();
        int suffixLength = serialNumberSuffixInput.length();
        
        View button = findViewById(R.id.shop_serial_number_submit_button);
        if (serialLength + suffixLength > 0)
        {
            button.setBackgroundResource(R.drawable.common_button_green);
            button.setEnabled(true);
        } else
        {
            button.setBackgroundResource(R.drawable.common_button_grey_gradient);
            button.setEnabled(false);
            return;
        }
        
    }
}
