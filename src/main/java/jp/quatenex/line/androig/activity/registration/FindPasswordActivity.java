/*
 * Collects an e-mail address for password recovery and reports the choice to the caller through
 * the activity result. The confirm button returns the typed address under "email-address", and the
 * underlined link returns the flag "go-to-find-naver-password". Leaving any other way returns
 * RESULT_CANCELED.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.regex.Pattern;

import jp.quatenex.line.androig.customview.RegistrationTextView;

import unnamed.DisplayUtils;

public class FindPasswordActivity extends RegistrationBaseActivity
  implements View.OnClickListener
{
  final Pattern emailPattern = Pattern.compile("^([a-zA-Z0-9!#$%&'*+-/=?^_`{|}~])+([a-zA-Z0-9\\.!#$%&'*+-/=?^_`{|}~])*@([a-zA-Z0-9_-])+([a-zA-Z0-9\\._-])+$");
  RegistrationTextView emailInput;
  TextView naverPasswordLink;
  Button confirmButton;

  @Override
  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130903901);
    // 0 is RESULT_CANCELED, set up front so Back, or any exit other than the two buttons, reports
    // a cancel.
    setResult(0);
    this.resultSet = true;
    this.emailInput = ((RegistrationTextView)findViewById(2131691721));
    // The checker and the acceptable-listener both attach to the same input; onDestroy removes
    // both again.
    this.emailInput.setInputChecker(new FindPasswordPatternValidator(this));
    this.emailInput.setOnAcceptableListener(new FindPasswordButtonToggler(this));
    this.naverPasswordLink = ((TextView)findViewById(2131692815));
    if (this.naverPasswordLink != null)
    {
      CharSequence localCharSequence = this.naverPasswordLink.getText();
      SpannableString localSpannableString = new SpannableString(localCharSequence);
      // The underline spans the whole text; flag 17 is SPAN_INCLUSIVE_INCLUSIVE, so the span also
      // covers text inserted at either end.
      localSpannableString.setSpan(new UnderlineSpan(), 0, localSpannableString.length(), 17);
      this.naverPasswordLink.setText(localSpannableString);
      this.naverPasswordLink.setOnClickListener(this);
    }
    this.confirmButton = ((Button)findViewById(2131692653));
    this.confirmButton.setOnClickListener(this);
    DisplayUtils.setStatusBarColor(this, getResources().getColor(2131624368));
  }

  @Override
  protected final void onResume()
  {
    super.onResume();
  }

  @Override
  protected final void onDestroy()
  {
    // Listeners are detached and views dropped before super.onDestroy, so none of the views keeps
    // pointing back at this activity.
    if (this.emailInput != null)
    {
      this.emailInput.setOnAcceptableListener(null);
      this.emailInput.setInputChecker(null);
      this.emailInput = null;
    }
    if (this.naverPasswordLink != null)
    {
      this.naverPasswordLink.setOnClickListener(null);
      this.naverPasswordLink = null;
    }
    if (this.confirmButton != null)
    {
      this.confirmButton.setOnClickListener(null);
      this.confirmButton = null;
    }
    super.onDestroy();
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    default:
      return;
    case 2131692653:
      if (this.emailInput != null)
      {
        CharSequence localText = this.emailInput.getEditText().getText();
        setResult(-1, new Intent().putExtra("email-address", localText.toString()));
      }
      finish();
      return;
    case 2131692815:
    }
    setResult(-1, new Intent().putExtra("go-to-find-naver-password", true));
    finish();
  }
}
