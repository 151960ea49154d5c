/*
 * A placeholder view that reads its styled attributes at construction and, once attached, swaps
 * itself out of its parent for an inflated layout. It then configures the EditText, the optional
 * clear button and the underline found in that layout. It acts as its own text watcher, click
 * listener and focus listener. Each text change runs the InputChecker and reports a change in
 * acceptability to the AcceptableListener. The clear button empties the field, and focus changes
 * show or hide the clear button and run the underline's TransitionDrawable forward or back. The
 * inflate listener fires on inflation, or at once if it is set after inflation.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

import jp.quatenex.line.androig.R;

public class RegistrationTextView extends View
        implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener
{
    /**
     * Null until onAttachedToWindow inflates the layout, so getEditText returns null before
     * attachment.
     */
    EditText editText;

    /**
     * The latest InputChecker verdict; it is always false when no checker is set.
     */
    private boolean acceptable;
    private AcceptableListener acceptableListener;
    private View clearButton;
    private int clearButtonId;
    private int cursorDrawableRes;
    private int editTextId;
    private String hint;
    private int hintColor;
    private ColorStateList hintColorStateList;
    private int imeOptions;
    private InflateListener inflateListener;
    private InputChecker inputChecker;
    private int inputType;
    private View inflatedView;
    private LayoutInflater layoutInflater;
    private int layoutResource;
    private int maxLength;
    private int minHeight;
    private boolean showClearButton;
    private String text;
    private int textColor;
    private ColorStateList textColorStateList;
    private float textSize;
    private View underlineView;
    /**
     * Cached by getUnderlineTransition the first time the underline background turns out to be a
     * TransitionDrawable.
     */
    private TransitionDrawable underlineTransition;
    private int underlineBackgroundResId;
    private int underlineTopMargin;
    private int underlineViewId;
    /**
     * 0 does nothing, 1 posts FocusRunnable and 2 posts KeyboardRunnable, each 300ms after
     * inflation.
     */
    private int focusMode;

    /**
     * This constructor skips initAttributes, so layoutResource stays 0 and onAttachedToWindow
     * throws IllegalArgumentException for such an instance.
     */
    public RegistrationTextView(Context paramContext)
    {
        super(paramContext);
        this.maxLength = -1;
        this.textSize = -1.0F;
        this.underlineTopMargin = 0;
        this.acceptable = false;
    }

    public RegistrationTextView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        this.maxLength = -1;
        this.textSize = -1.0F;
        this.underlineTopMargin = 0;
        this.acceptable = false;
        initAttributes(paramContext, paramAttributeSet);
    }

    public RegistrationTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        this.maxLength = -1;
        this.textSize = -1.0F;
        this.underlineTopMargin = 0;
        this.acceptable = false;
        initAttributes(paramContext, paramAttributeSet);
    }

    /**
     * Switches only between VISIBLE and GONE and calls setVisibility only when the state actually
     * changes; a null view is ignored.
     */
    private static void setViewVisible(View paramView, boolean paramBoolean)
    {
        if (paramView == null)
            return;
        if ((paramBoolean) && (paramView.getVisibility() != 0))
        {
            paramView.setVisibility(0);
            return;
        }
        if ((!paramBoolean) && (paramView.getVisibility() != 8))
        {
            paramView.setVisibility(8);
            return;
        }
    }

    /**
     * Indices follow the order of R.styleable.RegistrationTextView. A maxLength of -1 means no
     * length filter, and a minHeight of -1 means no minimum is set.
     */
    private void initAttributes(Context paramContext, AttributeSet paramAttributeSet)
    {
        this.layoutInflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
        Resources localResources = paramContext.getResources();
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.RegistrationTextView);
        this.layoutResource = localTypedArray.getResourceId(0, 2130903359);
        this.editTextId = localTypedArray.getResourceId(1, 2131689614);
        this.clearButtonId = localTypedArray.getResourceId(2, 2131690839);
        this.underlineViewId = localTypedArray.getResourceId(3, 2131690876);
        this.maxLength = localTypedArray.getInteger(4, -1);
        this.text = localTypedArray.getString(5);
        TypedValue localTypedValue = new TypedValue();
        // A reference-typed value (TypedValue.TYPE_REFERENCE) is loaded as a ColorStateList, while
        // the color-int types 28–31 are read as a plain color. A color of 0 counts as unset later,
        // so a fully transparent color is never applied.
        if (localTypedArray.getValue(6, localTypedValue))
        {
            if (localTypedValue.type == 1)
            {
                int j = localTypedArray.getResourceId(6, 0);
                if (j != 0)
                    this.textColorStateList = localResources.getColorStateList(j);
            }
            else if ((28 <= localTypedValue.type) && (localTypedValue.type <= 31))
            {
                this.textColor = localTypedArray.getColor(6, 0);
            }
        }
        this.hint = localTypedArray.getString(7);
        if (localTypedArray.getValue(8, localTypedValue))
        {
            if (localTypedValue.type == 1)
            {
                int i = localTypedArray.getResourceId(8, 0);
                if (i != 0)
                    this.hintColorStateList = localResources.getColorStateList(i);
            }
            else if ((28 <= localTypedValue.type) && (localTypedValue.type <= 31))
            {
                this.hintColor = localTypedArray.getColor(8, 0);
            }
        }
        // This converts the value using the display metrics, so textSize is in pixels and is
        // applied later with unit 0 (COMPLEX_UNIT_PX).
        if (localTypedArray.getValue(9, localTypedValue))
            this.textSize = TypedValue.complexToDimension(localTypedValue.data, localResources.getDisplayMetrics());
        this.underlineBackgroundResId = localTypedArray.getResourceId(10, 0);
        this.underlineTopMargin = localTypedArray.getDimensionPixelSize(11, 0);
        this.inputType = localTypedArray.getInteger(12, 1);
        this.imeOptions = localTypedArray.getInteger(13, 1);
        this.showClearButton = localTypedArray.getBoolean(14, true);
        this.cursorDrawableRes = localTypedArray.getResourceId(15, 0);
        this.minHeight = localTypedArray.getDimensionPixelSize(16, -1);
        this.focusMode = localTypedArray.getInteger(17, 0);
        localTypedArray.recycle();
    }

    public void setInputChecker(InputChecker paramInputChecker)
    {
        this.inputChecker = paramInputChecker;
    }

    /**
     * Fires immediately if the layout is already inflated, so the listener is called whether it is
     * set before or after attachment.
     */
    public void setOnInflateListener(InflateListener paramInflateListener)
    {
        this.inflateListener = paramInflateListener;
        if ((this.inflateListener != null) && (this.inflatedView != null))
            this.inflateListener.onInflate(this);
    }

    public void setOnAcceptableListener(AcceptableListener paramAcceptableListener)
    {
        this.acceptableListener = paramAcceptableListener;
    }

    public final EditText getEditText()
    {
        return this.editText;
    }

    public final boolean isAcceptable()
    {
        return this.acceptable;
    }

    public void setFocusMode(int paramInt)
    {
        this.focusMode = paramInt;
    }

    /**
     * The parent must be a ViewGroup. The layout is inflated against that parent so it gets
     * matching layout params, but it is not attached to it yet.
     */
    @Override
    protected void onAttachedToWindow()
    {
        ViewParent localViewParent = getParent();
        if (localViewParent == null)
            throw new IllegalStateException("RegistrationTextView must have a non-null ViewGroup viewParent");
        if (!(localViewParent instanceof ViewGroup))
            throw new IllegalStateException("RegistrationTextView must have a non-null ViewGroup viewParent");
        if (this.layoutResource == 0)
            throw new IllegalArgumentException("RegistrationTextView must have a valid layoutResource");
        ViewGroup localViewGroup = (ViewGroup)localViewParent;
        LayoutInflater localLayoutInflater = this.layoutInflater;
        if (localLayoutInflater == null)
            localLayoutInflater = LayoutInflater.from(getContext());
        View localView = localLayoutInflater.inflate(this.layoutResource, localViewGroup, false);
        // Copying this view's id lets code that looks up the placeholder's id find the inflated
        // layout instead.
        localView.setId(getId());
        if (this.minHeight >= 0)
            localView.setMinimumHeight(this.minHeight);
        // replace this placeholder view with the inflated layout
        int i = localViewGroup.indexOfChild(this);
        localViewGroup.removeViewInLayout(this);
        ViewGroup.LayoutParams localLayoutParams = getLayoutParams();
        if (localLayoutParams != null)
            localViewGroup.addView(localView, i, localLayoutParams);
        else
            localViewGroup.addView(localView, i);
        this.inflatedView = localView;
        // The EditText and the underline are required; the clear button is required only when
        // showClearButton is true.
        this.editText = ((EditText)localView.findViewById(this.editTextId));
        if (this.editText == null)
            throw new IllegalArgumentException("RegistrationTextView must have a valid editText");
        this.clearButton = localView.findViewById(this.clearButtonId);
        if (this.clearButton == null)
        {
            if (this.showClearButton)
                throw new IllegalArgumentException("RegistrationTextView must have a valid clearButton");
        }
        else if (!this.showClearButton)
            this.clearButton.setVisibility(8);
        this.underlineView = localView.findViewById(this.underlineViewId);
        if (this.underlineView == null)
            throw new IllegalArgumentException("RegistrationTextView must have a valid underlineView");
        // The watcher is registered before the initial text is set, so that text runs through
        // onTextChanged and the InputChecker.
        this.editText.addTextChangedListener(this);
        this.editText.setOnFocusChangeListener(this);
        if (this.maxLength >= 0)
        {
            EditText localEditText6 = this.editText;
            InputFilter[] arrayOfInputFilter = new InputFilter[1];
            arrayOfInputFilter[0] = new InputFilter.LengthFilter(this.maxLength);
            localEditText6.setFilters(arrayOfInputFilter);
        }
        // If the field received a value above, the color state list is applied after the plain
        // color and wins.
        if (this.text != null)
            this.editText.setText(this.text);
        if (this.textColor != 0)
            this.editText.setTextColor(this.textColor);
        if (this.textColorStateList != null)
            this.editText.setTextColor(this.textColorStateList);
        if (this.hint != null)
            this.editText.setHint(this.hint);
        if (this.hintColor != 0)
            this.editText.setHintTextColor(this.hintColor);
        if (this.hintColorStateList != null)
            this.editText.setHintTextColor(this.hintColorStateList);
        if (this.textSize >= 0.0F)
            this.editText.setTextSize(0, this.textSize);
        TextView localEditText5 = this.editText;
        int j = this.inputType;
        if (localEditText5 != null)
            localEditText5.setInputType(j);
        this.editText.setImeOptions(this.imeOptions);
        // Assigns the private mCursorDrawableRes field through reflection; any failure is ignored,
        // which leaves the default cursor.
        if (this.cursorDrawableRes != 0)
        {
            int i1 = this.cursorDrawableRes;
            EditText localEditText2 = this.editText;
            if (localEditText2 != null)
            {
                // sets the private cursor drawable field via reflection
                try
                {
                    Field localField = TextView.class.getDeclaredField("mCursorDrawableRes");
                    localField.setAccessible(true);
                    localField.set(localEditText2, Integer.valueOf(i1));
                }
                catch (Exception localException)
                {
                }
            }
        }
        // The button is hidden here, after the initial setText may have shown it, so it first
        // appears only through later text or focus events.
        if (this.clearButton != null)
        {
            this.clearButton.setOnClickListener(this);
            this.clearButton.setVisibility(8);
            this.clearButton.setContentDescription(getResources().getString(2131165447));
        }
        if (this.underlineBackgroundResId != 0)
            this.underlineView.setBackgroundResource(this.underlineBackgroundResId);
        // The cast requires the underline's parent to be a LinearLayout; any other parent type
        // makes it throw ClassCastException.
        if (this.underlineTopMargin != 0)
        {
            LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)this.underlineView.getLayoutParams();
            localLayoutParams1.topMargin = this.underlineTopMargin;
            this.underlineView.setLayoutParams(localLayoutParams1);
        }
        if (this.inflateListener != null)
            this.inflateListener.onInflate(this);
        // The 300ms delay gives the newly added layout time before focus is taken or the keyboard
        // is shown.
        if (this.focusMode != 0)
        {
            Looper localLooper = Looper.getMainLooper();
            switch (this.focusMode)
            {
            case 1:
                if (localLooper != null)
                    new Handler(Looper.getMainLooper()).postDelayed(new FocusRunnable(this), 300L);
                break;
            case 2:
                if (localLooper != null)
                    new Handler(Looper.getMainLooper()).postDelayed(new KeyboardRunnable(this), 300L);
                break;
            default:
                break;
            }
        }
    }

    /**
     * A background that is not a TransitionDrawable gives null and is checked again on each call;
     * no animation runs in that case.
     */
    private TransitionDrawable getUnderlineTransition()
    {
        TransitionDrawable localTransitionDrawable;
        if (this.underlineTransition != null)
        {
            localTransitionDrawable = this.underlineTransition;
        }
        else
        {
            Drawable localDrawable = this.underlineView.getBackground();
            if ((localDrawable instanceof TransitionDrawable))
            {
                this.underlineTransition = ((TransitionDrawable)localDrawable);
                localTransitionDrawable = this.underlineTransition;
            }
            else
            {
                localTransitionDrawable = null;
            }
        }
        return localTransitionDrawable;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int j, int k)
    {
    }

    /**
     * The listener hears only transitions. If "a" is valid, typing it moves false to true and
     * fires once; typing "ab", still valid, fires nothing.
     */
    @Override
    public void onTextChanged(CharSequence paramCharSequence, int i, int j, int k)
    {
        boolean wasAcceptable = this.acceptable;
        if (this.inputChecker != null)
            this.acceptable = this.inputChecker.isValid(paramCharSequence);
        else
            this.acceptable = false;
        // Empty text always hides the clear button; non-empty text shows it only when
        // showClearButton is set, even if the field lacks focus.
        if (TextUtils.isEmpty(paramCharSequence))
            setViewVisible(this.clearButton, false);
        else if (this.showClearButton)
            setViewVisible(this.clearButton, true);
        if ((wasAcceptable != this.acceptable) && (this.acceptableListener != null))
            this.acceptableListener.onAcceptableChanged(this.acceptable);
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    /**
     * Clearing the text goes back through onTextChanged, which hides the button and re-runs the
     * checker on the empty text.
     */
    @Override
    public void onClick(View paramView)
    {
        if ((paramView == this.clearButton) && (this.editText != null))
            this.editText.setText("");
    }

    @Override
    public void onFocusChange(View paramView, boolean paramBoolean)
    {
        if (paramView != this.editText)
            return;
        // On gaining focus with text present, the button is shown and the cursor is moved to the
        // end; any other case hides the button.
        if ((this.showClearButton) && (paramBoolean) && (!TextUtils.isEmpty(this.editText.getText())))
        {
            setViewVisible(this.clearButton, true);
            int i = this.editText.getText().length();
            this.editText.setSelection(i);
        }
        else
        {
            setViewVisible(this.clearButton, false);
        }
        // A 50ms forward transition on focus gain and the reverse on focus loss keep the underline
        // in step with focus.
        if (paramBoolean)
        {
            TransitionDrawable localTransitionDrawable2 = getUnderlineTransition();
            if (localTransitionDrawable2 != null)
                localTransitionDrawable2.startTransition(50);
        }
        else
        {
            TransitionDrawable localTransitionDrawable1 = getUnderlineTransition();
            if (localTransitionDrawable1 != null)
                localTransitionDrawable1.reverseTransition(50);
        }
    }
}
