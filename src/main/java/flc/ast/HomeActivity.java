/*
 * Shows the five home fragments as tabs of a bottom TabLayout, swapping them inside one container.
 * BaseAc runs initView after the binding is set. initView adds each fragment and its tab in the
 * same order, so a tab's position indexes mFragments. Selecting a tab hides the visible fragment
 * and shows the chosen one, adding it to the container the first time. mShown carries the visible
 * fragment from one switch to the next.
 */
package flc.ast;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.InfoFragment;
import flc.ast.fragment.VoiceFragment;
import flc.ast.fragment.WallpaperFragment;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

/**
 * The launcher: the home fragments as tabs of the bottom tab bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Null until the first show call. After that it is the fragment the next switch hides.
     */
    private Fragment mShown;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        addTab(R.string.tab_game, new GameFragment());
        addTab(R.string.tab_voice, new VoiceFragment());
        addTab(R.string.tab_wallpaper, new WallpaperFragment());
        addTab(R.string.tab_find, new FindFragment());
        addTab(R.string.tab_info, new InfoFragment());
        // The listener is added after the tabs. The first addTab on an empty bar already selected
        // tab 0 without any callback, so the first fragment has to be shown by hand below.
        mDataBinding.tabHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position is its index in mFragments, because addTab appends to both in
                // the same call.
                show(mFragments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        show(mFragments.get(0));
    }

    @Override
    public void initData() {
    }

    private void addTab(@StringRes int title, Fragment fragment) {
        mFragments.add(fragment);
        mDataBinding.tabHome.addTab(mDataBinding.tabHome.newTab().setText(title));
    }

    private void show(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mShown != null) {
            transaction.hide(mShown);
        }
        // Each fragment is added on its first display and only hidden afterwards, so it keeps its
        // views and state across tab switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.flHomeContainer, fragment);
        }
        // commitNow runs the transaction at once, so isAdded and the hidden state are already
        // current when the next tab is picked.
        transaction.commitNow();
        mShown = fragment;
    }
}
