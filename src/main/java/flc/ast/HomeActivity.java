/*
 * Sets up a three-tab home screen. initView adds the home, tools and works fragments to one
 * container under the tags tab0 to tab2, or reuses instances that were already restored. It then
 * shows tab 0 and listens for the HIDE_HOME broadcast. Tab clicks reach showTab through
 * onClickCallback, and showTab shows one fragment and hides the rest. The receiver is registered
 * in initView and unregistered in onDestroy.
 */
package flc.ast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomePageFragment;
import flc.ast.fragment.ToolsFragment;
import flc.ast.fragment.WorksFragment;

/**
 * Hosts the three tabs; the works tab hides the tab bar while it is in edit mode.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * initView replaces these with the manager's own instances when it has restored them, so
     * showTab acts on the fragments that are actually attached.
     */
    private final Fragment[] fragments = {new HomePageFragment(), new ToolsFragment(), new WorksFragment()};
    private TextView[] tabs;
    // WorksFragment sends HIDE_HOME on entering and on leaving edit mode, so each one toggles the bar.
    private final BroadcastReceiver hideHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mDataBinding.llHomeTab.setVisibility(mDataBinding.llHomeTab.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabTools, mDataBinding.tvTabWorks};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a recreation the fragment manager has restored the tabs already.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) fragments[i] = restored;
            else transaction.add(R.id.flHomeContent, fragments[i], "tab" + i);
            tabs[i].setOnClickListener(this);
        }
        // Runs synchronously, so the tabs are added by the time showTab hides and shows them on
        // the next line.
        transaction.commitNow();
        showTab(0);
        IntentFilter filter = new IntentFilter("HIDE_HOME");
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps other apps' broadcasts out. Older
        // versions use the plain call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(hideHomeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(hideHomeReceiver, filter);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Matches the clicked view against each tab; a click on tvTabTools shows index 1.
            if (v == tabs[i]) showTab(i);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) transaction.show(fragments[i]);
            else transaction.hide(fragments[i]);
            // Only the shown tab's label is marked selected.
            tabs[i].setSelected(i == index);
        }
        // Plain commit, so the switch is applied asynchronously, unlike the commitNow in initView.
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(hideHomeReceiver);
    }
}
