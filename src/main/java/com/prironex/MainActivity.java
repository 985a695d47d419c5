/*
 * The app's main screen keeps the four tab fragments and shows one at a time through fragment
 * transactions, which keeps each tab's state. The tabs talk to it through the static fields of
 * DefaultListeners. A tab reports its list mode through intCallback, and the activity stores that
 * tab's valueCallback and mode by index. On every switch it sets the stored callback back as
 * DefaultListeners.valueCallback, so title-bar clicks and chat broadcasts reach only the showing
 * tab. The receiver, the preference listener and the two services start in init and are released
 * in onDestroy.
 */
package com.prironex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prironex.ads.AppState;
import com.prironex.ads.DefaultListeners;
import com.prironex.ads.Navigator;
import com.prironex.chatdetail.ChargeActivity;
import com.prironex.model.ChatMessage;
import com.prironex.service.MegaphoneService;
import com.prironex.service.SessionCheckService;

import app.base.BaseActivity;
import app.binding.HomeTabsBinding;
import app.chat.ChatDatabase;
import app.talk.ChatListFragment;
import app.talk.MoreFragment;
import app.talk.TalkListFragment;
import app.talk.TalkListFragment2;

/**
 * The main screen: the tab bar shows one of the four tabs (talk board, around, chat list, more)
 * and hides the others; the title bar holds the point balance and the showing tab's refresh and
 * list/grid actions, with the megaphone line and the unread count. It runs the megaphone and
 * session polling while it lives.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set in init and used by every method after it, so nothing may touch the views before init
     * runs.
     */
    private HomeTabsBinding binding;
    /** In the order of the tab bar. */
    private final Fragment[] tabs = {new TalkListFragment2(), new TalkListFragment(), new ChatListFragment(), new MoreFragment()};
    /** Each tab's listener and list mode, as it reported them when its view was made. */
    private final DefaultListeners.ValueCallback[] tabListeners = new DefaultListeners.ValueCallback[4];
    /**
     * Every tab starts in mode 1 until it reports its own mode.
     */
    private final int[] tabModes = {1, 1, 1, 1};
    /**
     * -1 means no tab has been shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    /**
     * Passes the broadcast's action string to the showing tab's listener; with no listener the
     * broadcast is dropped.
     */
    private final BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DefaultListeners.valueCallback != null) {
                DefaultListeners.valueCallback.onText(intent.getAction());
            }
        }
    };

    /** MegaphoneService stores each megaphone in the preferences. */
    private final SharedPreferences.OnSharedPreferenceChangeListener megaphoneListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // key can be null when the preferences are cleared, so it is checked first.
            if (key != null && key.startsWith("megaphone")) {
                showMegaphone();
            }
        }
    };

    @Override
    public void init() {
        // The binding must exist before the listeners below run, since they all write to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setViewModel(this);
        binding.switcherText.setFactory(() -> new TextView(this));

        // Replaces the no-op default, so tabs can report their mode from now on.
        DefaultListeners.intCallback = new DefaultListeners.ValueCallback() {
            @Override
            public void onText(String text) {
            }

            @Override
            public void onCount(int count) {
                // Relies on current already pointing at the new tab: showTab sets it before the
                // commit, and fragment transactions commit asynchronously, so the tab's view is
                // made afterwards.
                tabListeners[current] = DefaultListeners.valueCallback;
                tabModes[current] = count;
                // The title bar changes at once because the reporting tab is the showing one.
                showListMode(count);
            }
        };
        DefaultListeners.unreadListener = this::showUnreadCount;
        AppState.userPrefs.prefs.registerOnSharedPreferenceChangeListener(megaphoneListener);

        IntentFilter filter = new IntentFilter(getString(R.string.const_action_chat));
        filter.addAction(getString(R.string.const_action_delete));
        // Not exported, so only broadcasts from this app's own package arrive.
        registerReceiver(chatReceiver, filter, RECEIVER_NOT_EXPORTED);

        startService(new Intent(this, MegaphoneService.class));
        startService(new Intent(this, SessionCheckService.class));
    }

    @Override
    public void loadContent() {
        showMegaphone();
        // Tab 0 is the first entry of tabs.
        showTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so a change made on another screen shows up; for example
        // 12345 points become "12,345 P".
        getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");
        showUnreadCount();
    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in init, since the receiver and listener hold this
        // activity.
        unregisterReceiver(chatReceiver);
        AppState.userPrefs.prefs.unregisterOnSharedPreferenceChangeListener(megaphoneListener);
        stopService(new Intent(this, MegaphoneService.class));
        stopService(new Intent(this, SessionCheckService.class));
        super.onDestroy();
    }

    @Override
    public void onClick(int viewId) {
        switch (viewId) {
            case R.id.rlTabTalk:
            case R.id.imgTabTalk:
                showTab(0);
                break;
            case R.id.rlTabAround:
            case R.id.imgTabAround:
                showTab(1);
                break;
            case R.id.rlTabChat:
            case R.id.imgTabChat:
                showTab(2);
                break;
            case R.id.rlTabMore:
            case R.id.imgTabMore:
                showTab(3);
                break;
            case R.id.imgRefresh:
                if (DefaultListeners.valueCallback != null) {
                    DefaultListeners.valueCallback.onText(getString(R.string.const_action_refresh));
                }
                break;
            case R.id.imgList:
            case R.id.imgGrid:
                if (DefaultListeners.valueCallback != null) {
                    // The list action asks for mode 2 and the grid action for mode 3; the tab is
                    // expected to report the new mode back through intCallback.
                    DefaultListeners.valueCallback.onCount(viewId == R.id.imgList ? 2 : 3);
                }
                break;
            case R.id.txtPoint:
                Navigator.start(ChargeActivity.class);
                break;
        }
    }

    public TextView getPointView() {
        return binding.labelTag3;
    }

    private void showTab(int index) {
        // Showing the current tab again would hide it and show it in one transaction, so that call
        // is ignored.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
        }
        // Each fragment is added only once; later switches only hide and show it, so its views and
        // scroll position stay.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.flFrag, tabs[index]);
        }
        current = index;
        transaction.commit();

        // A tab shown again takes back its listener; a new one registers it when its view is made.
        DefaultListeners.valueCallback = tabListeners[index];
        // Until a newly added tab reports, its stored listener is null and its mode is 1, so the
        // title bar shows no tab actions.
        showListMode(tabModes[index]);
        View[] tabViews = {binding.layoutMeta, binding.layoutFooter, binding.layoutStatus, binding.layoutActions};
        for (int i = 0; i < tabViews.length; i++) {
            // Only the tab-bar cell at the shown index is marked selected.
            tabViews[i].setSelected(i == index);
        }
    }

    /**
     * Refresh shows for a tab with a listener; mode 1: the tab has no list, 2: a list (the grid
     * action shows), 3: a grid (the list action shows). Each action shows or hides with the word
     * under it.
     */
    private void showListMode(int mode) {
        ((View) binding.imgMore.getParent()).setVisibility(DefaultListeners.valueCallback != null ? View.VISIBLE : View.GONE);
        ((View) binding.imgShare.getParent()).setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        ((View) binding.imgBack.getParent()).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }

    private void showUnreadCount() {
        int unread = 0;
        // Sums the unread counts of every stored room; for example rooms with 2 and 3 unread show
        // "5", and the badge is hidden at 0.
        for (ChatMessage room : ChatDatabase.getChatRooms(null)) {
            unread += room.unread;
        }
        binding.labelTag2.setText(String.valueOf(unread));
        binding.labelTag2.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called at load time and whenever a megaphone key changes in the preferences.
     */
    private void showMegaphone() {
        String msg = AppState.userPrefs.getMegaphoneMsg();
        // An empty or null message hides the overlay, but the text is set either way.
        binding.frameOverlay.setVisibility(AppState.isNotBlank(msg) ? View.VISIBLE : View.GONE);
        binding.switcherText.setCurrentText(AppState.userPrefs.getMegaphoneGenNickAge() + " " + msg);
    }
}
