/*
 * In horizontal style, this progress dialog replaces the platform layout with its own title,
 * message, bar and cancel button. Until onCreate inflates that layout, progressBar is null and
 * each setter stores its value in a field; onCreate then replays the stored values onto the real
 * bar. Changes to the bar go through requestUpdate, which posts to ProgressUpdateHandler so the
 * message view shows the percentage. setProgressStyle and setCancelable must therefore be called
 * before the dialog is first shown to shape the layout.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.NumberFormat;

public class CommonProgressDialog extends ProgressDialog
		implements View.OnClickListener {

	/**
	 * Percentages get no fraction digits, so progress 45 of 100 becomes 0.45 and shows as "45%" in
	 * an English locale.
	 */
	public CommonProgressDialog(Context context) {
		super(context, 1);
		percentFormat = NumberFormat.getPercentInstance();
		percentFormat.setMaximumFractionDigits(0);
	}

	/**
	 * Any other style skips the custom layout entirely, leaving progressBar null so the setters
	 * keep storing values instead of showing them.
	 */
	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);

		if (style == ProgressDialog.STYLE_HORIZONTAL) {
			// The handler must exist before the replay below, or the requestUpdate calls made
			// inside the setters would post nothing.
			updateHandler = new ProgressUpdateHandler(this);
			setContentView(LayoutIds.common_progress_dialog);

			backgroundView = (ViewGroup) findViewById(ViewIds3.common_dialog_background);
			titleView = (TextView) findViewById(ViewIds3.common_dialog_title_text);
			progressBar = (ProgressBar) findViewById(ViewIds3.progress_bar);
			messageView = (TextView) findViewById(ViewIds3.common_dialog_title_message);
			cancelButton = (ImageView) findViewById(ViewIds3.common_dialog_cancel_button);

			// apply the values stored before the views existed
			if (max > 0) {
				this.setMax(max);
			}
			if (progress > 0) {
				this.setProgress(progress);
			}
			if (secondaryProgress > 0) {
				this.setSecondaryProgress(secondaryProgress);
			}
			// Only positive stored values are replayed, so setProgress(0) or a net negative
			// increment made before onCreate is lost. Increments add up: two
			// incrementProgressBy(5) calls arrive as one increment of 10.
			if (progressIncrement > 0) {
				this.incrementProgressBy(progressIncrement);
			}
			if (secondaryIncrement > 0) {
				this.incrementSecondaryProgressBy(secondaryIncrement);
			}
			if (progressDrawable != null) {
				this.setProgressDrawable(progressDrawable);
			}
			if (indeterminateDrawable != null) {
				this.setIndeterminateDrawable(indeterminateDrawable);
			}
			if (message != null) {
				// showMessageText wins once it was called before onCreate, even if a later
				// setMessage replaced the stored text, because setMessage never clears
				// useMessageText.
				if (useMessageText) {
					showMessageText(message);
				} else {
					setMessage(message);
				}
			}
			// The cancel button and the background tap follow cancelable as it is at this moment;
			// later setCancelable calls change only the dialog's own cancelability.
			if (progressBar != null && style == ProgressDialog.STYLE_HORIZONTAL) {
				if (cancelable) {
					cancelButton.setVisibility(View.VISIBLE);
					backgroundView.setOnClickListener(this);
				} else {
					cancelButton.setVisibility(View.GONE);
					backgroundView.setOnClickListener(null);
				}
			}
			// Always applied, so if the flag was never set the bar is put into determinate mode.
			setIndeterminate(indeterminate);
			requestUpdate();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		started = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		started = false;
	}

	private boolean      started;

	ProgressBar          progressBar;

	TextView             messageView;

	private TextView     titleView;

	/**
	 * Values buffered while progressBar is null; onCreate replays them and the getters fall back
	 * to them.
	 */
	private int          max;
	private int          progress;
	private int          secondaryProgress;
	private int          progressIncrement;
	private int          secondaryIncrement;
	private Drawable     progressDrawable;
	private Drawable     indeterminateDrawable;
	private CharSequence message;
	private boolean      indeterminate;

	private boolean      cancelable;

	/**
	 * Starts at 0, not STYLE_HORIZONTAL, so the custom layout needs an explicit setProgressStyle
	 * call.
	 */
	private int          style = 0;

	/**
	 * While true, ProgressUpdateHandler leaves messageView alone, so the custom text is not
	 * overwritten by the percentage.
	 */
	boolean              useMessageText = false;

	private ImageView	 cancelButton;

	private ViewGroup	 backgroundView;

	/**
	 * Like the other setters: once the views exist the value goes straight to the bar and a
	 * percentage refresh is queued; before that it is only stored.
	 */
	public void setProgress(int value) {
		if (progressBar != null) {
			progressBar.setProgress(value);
			requestUpdate();
		} else {
			progress = value;
		}
	}

	public void setSecondaryProgress(int value) {
		if (progressBar != null) {
			progressBar.setSecondaryProgress(value);
			requestUpdate();
		} else {
			secondaryProgress = value;
		}
	}

	/**
	 * Before onCreate the getters return stored values without pending increments: after
	 * setProgress(10) and incrementProgressBy(5), getProgress() returns 10.
	 */
	public int getProgress() {
		return progressBar != null ? progressBar.getProgress() : progress;
	}

	public int getSecondaryProgress() {
		return progressBar != null ? progressBar.getSecondaryProgress()
				: secondaryProgress;
	}

	public int getMax() {
		return progressBar != null ? progressBar.getMax() : max;
	}

	public void setMax(int value) {
		if (progressBar != null) {
			progressBar.setMax(value);
			requestUpdate();
		} else {
			max = value;
		}
	}

	public void incrementProgressBy(int value) {
		if (progressBar != null) {
			progressBar.incrementProgressBy(value);
			requestUpdate();
		} else {
			progressIncrement += value;
		}
	}

	public void incrementSecondaryProgressBy(int value) {
		if (progressBar != null) {
			progressBar.incrementSecondaryProgressBy(value);
			requestUpdate();
		} else {
			secondaryIncrement += value;
		}
	}

	/**
	 * Drawable changes queue no refresh because they do not alter the percentage text.
	 */
	public void setProgressDrawable(Drawable drawable) {
		if (progressBar != null) {
			progressBar.setProgressDrawable(drawable);
		} else {
			progressDrawable = drawable;
		}
	}

	public void setIndeterminateDrawable(Drawable drawable) {
		if (progressBar != null) {
			progressBar.setIndeterminateDrawable(drawable);
		} else {
			indeterminateDrawable = drawable;
		}
	}

	public void setIndeterminate(boolean indeterminate) {
		if (progressBar != null) {
			progressBar.setIndeterminate(indeterminate);
		} else {
			this.indeterminate = indeterminate;
		}
	}

	public boolean isIndeterminate() {
		return progressBar != null ? progressBar.isIndeterminate()
				: indeterminate;
	}

	/**
	 * The text always reaches ProgressDialog as well; in the custom layout it goes into the title
	 * view, the window title is cleared and the message view is made visible for the percentage.
	 */
	@Override
	public void setMessage(CharSequence message) {
		super.setMessage(message);
		if (progressBar != null) {
			if (style == ProgressDialog.STYLE_HORIZONTAL) {
				super.setTitle(null);
				titleView.setText(message);
				titleView.setVisibility(View.VISIBLE);
				messageView.setVisibility(View.VISIBLE);
			}
		} else {
			this.message = message;
		}

	}

	/**
	 * Shows the text in the message view and hides the title; when called before onCreate it also
	 * sets useMessageText so the text survives percentage updates.
	 */
	protected final void showMessageText(CharSequence message) {
		if (progressBar != null) {
			if (style == ProgressDialog.STYLE_HORIZONTAL) {
				titleView.setVisibility(View.GONE);
				messageView.setVisibility(View.VISIBLE);
				messageView.setText(message);
			}
		} else {
			this.message = message;
			useMessageText = true;
		}
	}

	/**
	 * Only records the style; the base class is never told, so calls after onCreate only change
	 * the checks in requestUpdate and the message setters.
	 */
	@Override
	public void setProgressStyle(int style) {
		this.style = style;
	}

	/**
	 * A null format makes ProgressUpdateHandler show empty text.
	 */
	@Override
	public void setProgressPercentFormat(NumberFormat format) {
		percentFormat = format;
		requestUpdate();
	}

	/**
	 * At most one refresh message is pending at a time, so a burst of setter calls produces one
	 * redraw; nothing is posted before onCreate or outside horizontal style.
	 */
	private void requestUpdate() {
		if (style == ProgressDialog.STYLE_HORIZONTAL
				&& updateHandler != null
				&& !updateHandler.hasMessages(0)) {
			updateHandler.sendEmptyMessage(0);
		}
	}

	@Override
	public void setCancelable(boolean isCancelable) {
		super.setCancelable(isCancelable);
		this.cancelable = isCancelable;
	}

	NumberFormat percentFormat;

	private Handler updateHandler;

	/**
	 * The background view is the only view given this listener; cancel() closes the dialog and
	 * fires its cancel listener.
	 */
	public void onClick(View v) {
		if (v == null) {
			return;
		}

		// ViewIds3 ids are set at class load, so they cannot be switch labels.
		if (v.getId() == ViewIds3.common_dialog_background) {
			this.cancel();
		}

	}
}
