/*
 * Hosts three tab fragments (order list, working, user) switched by a bottom navigation view,
 * hiding and showing fragments instead of replacing them, so each keeps its state. Tab indexes 1
 * to 3 map to TAG_FRAGMENT[0..2] and to the toolbar titles. currentIndex remembers the shown tab
 * and is saved across recreation, so the same tab comes back. On recreation, the fragments
 * restored by the FragmentManager are found by tag before changeSelect runs, so new copies are not
 * added over them.
 */
package com.veldebex.moblie.biz.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.veldebex.library.base.biz.BaseActivity;
import com.veldebex.moblie.R;
import com.veldebex.moblie.biz.fragment.UserFragment;
import com.veldebex.moblie.biz.fragment.WorkIngFragment1;
import com.veldebex.moblie.biz.fragment.WorkOrderListFragment;
import com.veldebex.moblie.databinding.ActivityMainBinding;

public class MainActivity1 extends BaseActivity {
    ActivityMainBinding binding;
    FragmentManager manager;
    WorkOrderListFragment workOrderListFragment;
    WorkIngFragment1 workIngFragment;
    UserFragment userFragment;

    /**
     * currentIndex starts at 0, which matches no tab, so the first changeSelect call always builds
     * a transaction; index defaults to 1, the order list tab.
     */
    int currentIndex = 0;
    String SAVED_INDEX = "SAVED_INDEX";
    int index = 1;
    private String[] TAG_FRAGMENT = new String[]{"orderList", "working", "userCenter"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        manager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // The saved value replaces the default tab, and the tag lookups reconnect the fields
            // to fragments the system recreated; fragments never added stay null.
            index = savedInstanceState.getInt(SAVED_INDEX, index);
            workOrderListFragment = (WorkOrderListFragment) manager.findFragmentByTag(TAG_FRAGMENT[0]);
            workIngFragment = (WorkIngFragment1) manager.findFragmentByTag(TAG_FRAGMENT[1]);
            userFragment = (UserFragment) manager.findFragmentByTag(TAG_FRAGMENT[2]);
        }
        initView();
        changeSelect(index);


    }



    private void initView() {
        setSupportActionBar(binding.toolbar);
        binding.navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Menu item ids map to tab indexes 1, 2 and 3; any other id returns false, so the
                // item is not shown as selected.
                switch (item.getItemId()) {

                    case R.id.navigation_home:
                        changeSelect(1);
                        return true;

                    case R.id.navigation_dashboard:
                        changeSelect(2);
                        return true;

                    case R.id.navigation_notifications:
                        changeSelect(3);
                        return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // This saves currentIndex rather than index, because index only holds the start tab, while
        // currentIndex follows every selection.
        outState.putInt(SAVED_INDEX, currentIndex);
        super.onSaveInstanceState(outState);
    }

    private void changeSelect(int index) {
        // Selecting the tab already shown does nothing. Example: tapping the order tab while
        // currentIndex is 1 skips the transaction.
        if (currentIndex != index) {
            currentIndex = index;
            FragmentTransaction transaction = manager.beginTransaction();
            // Every existing fragment is hidden first. Then only the chosen one is added, the
            // first time with its tag, or shown.
            hideFragments(transaction);
            switch (index) {
                case 1:
                    if (workOrderListFragment == null) {
                        workOrderListFragment = new WorkOrderListFragment();
                        // The tag is what lets onCreate find this fragment again after recreation.
                        transaction.add(R.id.fragment_container, workOrderListFragment, TAG_FRAGMENT[0]);
                    } else {
                        transaction.show(workOrderListFragment);
                    }
                    binding.toolbar.setTitle(R.string.title_order);
                    break;
                case 2:
                    if (workIngFragment == null) {
                        workIngFragment = new WorkIngFragment1();
                        transaction.add(R.id.fragment_container, workIngFragment, TAG_FRAGMENT[1]);
                    } else {
                        transaction.show(workIngFragment);
                    }
                    binding.toolbar.setTitle(R.string.title_working);
                    break;
                case 3:
                    if (userFragment == null) {
                        userFragment = new UserFragment();
                        transaction.add(R.id.fragment_container, userFragment, TAG_FRAGMENT[2]);
                    } else {
                        transaction.show(userFragment);
                    }
                    binding.toolbar.setTitle(R.string.title_user);
                    break;
            }
            // commitAllowingStateLoss lets a switch commit even after state was saved, at the cost
            // that such a change may be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * The null checks cover tabs whose fragment has not been created yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (workOrderListFragment != null) {
            transaction.hide(workOrderListFragment);
        }
        if (workIngFragment != null) {
            transaction.hide(workIngFragment);
        }
        if (userFragment != null) {
            transaction.hide(userFragment);
        }
    }


}
