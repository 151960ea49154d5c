/*
 * Debug screen for API test settings. Its values live in public static fields, so they outlive the
 * activity and are shared across the process. onCreate fills each widget from those fields or from
 * AppEndpoints, then attaches the listeners in this package that write edits back. The save
 * actions for error code, post count and interval parse an integer, store it and finish the
 * screen; invalid input shows a toast and keeps the screen open. The reset actions restore fixed
 * or captured defaults.
 */
package jp.quatenex.myhome.android.api.debug;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import jp.quatenex.line.androig.R;

import unnamed.AppEndpoints;
import unnamed.StringUtils;

public class TestApiErrorActivity extends Activity implements RadioGroup.OnCheckedChangeListener {

    /**
     * onResetErrorCode repeats this literal, so the two must change together.
     */
    public static int errorCode = -850813;
    public static boolean toggleEnabled = false;
    public static String firstText = "";
    public static String secondText = "";
    public static String thirdText = "";

    public static boolean radioOptionB = false;
    public static boolean checkboxOneChecked = false;
    public static boolean checkboxTwoChecked = false;

    private CheckBox checkboxOne;
    private CheckBox checkboxTwo;

    private EditText errorCodeInput;

    private EditText firstTextInput;
    private EditText secondTextInput;
    private EditText thirdTextInput;

    private ToggleButton toggleButton;

    /**
     * Copy of AppEndpoints.intervalMillis taken once when this class is initialized. Later edits
     * to the interval do not change it, so the reset button returns to that first value.
     */
    static long defaultCount;

    static {
        defaultCount = AppEndpoints.intervalMillis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_api_error);

        errorCodeInput = (EditText) findViewById(R.id.api_error_input);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.api_error_radio_group);
        // The listener is registered before the initial check below, so that call fires
        // onCheckedChanged, which writes radioOptionB with the value it already holds.
        radioGroup.setOnCheckedChangeListener(this);

        checkboxOne = (CheckBox) findViewById(R.id.api_error_checkbox_one);
        // These checkbox listeners are also attached before setChecked, so restoring a saved true
        // state fires them.
        checkboxOne.setOnCheckedChangeListener(new ImageRequestListener(this));

        checkboxTwo = (CheckBox) findViewById(R.id.api_error_checkbox_two);
        checkboxTwo.setOnCheckedChangeListener(new CheckboxTwoListener(this));

        if (radioOptionB) {
            radioGroup.check(R.id.api_error_radio_option_b);
        } else {
            radioGroup.check(R.id.api_error_radio_option_a);
        }

        checkboxOne.setChecked(checkboxOneChecked);
        checkboxTwo.setChecked(checkboxTwoChecked);

        EditText input = (EditText) findViewById(R.id.api_debug_post_count_input);
        // The post count field shows only smallCount. It matches largeCount after this screen's
        // save button, but not after its reset, which sets 10 and 20.
        input.setText(AppEndpoints.smallCount + "");
        findViewById(R.id.api_debug_post_count_button).setOnClickListener(new PostCountClickListener(this, input));
        findViewById(R.id.api_debug_post_count_reset_button).setOnClickListener(new ResetCountClickListener(this));

        firstTextInput = (EditText) findViewById(R.id.api_error_text_first);
        // If the saved text is empty, the field keeps its layout content. The watcher is added
        // after restoring, so the restore does not trigger it.
        if (StringUtils.isNotEmpty(firstText)) {
            firstTextInput.setText(firstText);
        }
        firstTextInput.addTextChangedListener(new FirstTextWatcher(this));

        secondTextInput = (EditText) findViewById(R.id.api_error_text_second);
        if (StringUtils.isNotEmpty(secondText)) {
            secondTextInput.setText(secondText);
        }
        secondTextInput.addTextChangedListener(new SecondTextWatcher(this));

        thirdTextInput = (EditText) findViewById(R.id.api_error_text_third);
        if (StringUtils.isNotEmpty(thirdText)) {
            thirdTextInput.setText(thirdText);
        }
        thirdTextInput.addTextChangedListener(new ThirdTextWatcher(this));

        toggleButton = (ToggleButton) findViewById(R.id.api_error_toggle);
        // setChecked runs before the listener is set, so restoring the saved state does not fire
        // it.
        toggleButton.setChecked(toggleEnabled);
        toggleButton.setOnCheckedChangeListener(new ToggleEnabledListener(this));
        
        EditText errorRateInput = (EditText)findViewById(R.id.api_error_rate);
        // This field edits AppEndpoints.intervalMillis.
        errorRateInput.setText(AppEndpoints.intervalMillis+"");
        findViewById(R.id.api_error_rate_button).setOnClickListener(new ErrorCodeClickListener(this, errorRateInput));
        findViewById(R.id.api_error_rate_reset_button).setOnClickListener(new ErrorCodeResetListener(this, errorRateInput));
    }

    /**
     * Takes a View, which matches the signature called by a layout onClick attribute.
     */
    public void onSaveErrorCode(View view) {
        String error = errorCodeInput.getText().toString();
        try {
            int newValue = Integer.parseInt(error);
            errorCode = newValue;
            finish();
        } catch (Exception e) {
            Toast.makeText(this, "integer only", Toast.LENGTH_SHORT).show();
        }
    }

    public void onResetErrorCode(View view) {
        errorCode = -850813;
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any id other than option A, including -1 when the group is cleared, selects option B.
        if (id == R.id.api_error_radio_option_a) {
            radioOptionB = false;
        } else {
            radioOptionB = true;
        }
    }

}
