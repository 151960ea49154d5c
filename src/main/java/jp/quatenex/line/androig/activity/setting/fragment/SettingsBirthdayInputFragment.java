/*
 * Shows and edits the profile birthday through a BirthdaySectionController. A load task requests
 * the stored value on each resume. BirthdayUpdateEvent is received only while the fragment is
 * registered on the event bus, from onResume to onPause. applyBirthday keeps the birthday field
 * and the controller in step, and loadBirthday hands a value to a save task.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;

import unnamed.BirthdaySettings;
import unnamed.BirthdaySettingsManager;
import unnamed.BirthdayUpdateEvent;

@GAScreenTracking(screenName="settings_profile_birthday")
public class SettingsBirthdayInputFragment extends SettingsBaseFragment
{
  BirthdaySectionController birthdayView;
  /**
   * Holds BirthdaySettings.EMPTY until applyBirthday stores a value.
   */
  BirthdaySettings birthday = BirthdaySettings.EMPTY;
  final BirthdaySettingsManager profileManager = ApplicationHolder.getApplication().getNotificationHub();

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The theme is set on the activity before the layout is inflated.
    getActivity().setTheme(2131427712);
    View view = inflater.inflate(2130903972, container, false);
    this.birthdayView = new BirthdaySectionController(getContext(), view, this);
    return view;
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    // A new load task with its callback is started on every resume.
    new BirthdayLoadTask(this, (byte)0).setCallback(new BirthdayLoadCallback(this, (byte)0)).start();
    // publishEvent registers this fragment on the event bus so its @Subscribe method can be
    // called; publishStickyEvent in onPause unregisters it again.
    publishEvent(this);
  }

  @Override
  public final void onPause()
  {
    super.onPause();
    publishStickyEvent(this);
  }

  @Subscribe(SubscriberType.MAIN)
  public void onExtendedProfileUpdated(BirthdayUpdateEvent event)
  {
    // Ignores events once the activity is finishing, or before onCreateView has created the
    // controller.
    if ((!getActivity().isFinishing()) && (this.birthdayView != null)) {
      applyBirthday(event.getBirthday());
    }
  }

  final void applyBirthday(BirthdaySettings settings)
  {
    this.birthday = settings;
    this.birthdayView.bindBirthday(settings);
  }

  final void loadBirthday(BirthdaySettings settings)
  {
    // Passes the given settings to a save task.
    new BirthdaySaveTask(this, (byte)0).setCallback(new BirthdaySaveCallback(this, (byte)0)).start(settings);
  }
}
