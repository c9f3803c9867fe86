/*
 * Builds a tabbed page from a tag list fetched through StkApi. initView sends the request, and its
 * callback fills three parallel lists (titles, hash ids and one TabFragment per tag) at matching
 * indexes. Those lists then feed both the tab strip and the inner TabPagerAdapter, which reads
 * them directly, so they must be complete before the adapter is set on the ViewPager. Each tab
 * gets an inflated custom view whose selection marker is toggled by a listener. A failed request
 * only shows a toast and leaves the page without tabs.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentFindBinding;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagBean;

public class FindFragment extends BaseNoModelFragment<FragmentFindBinding> {

    /**
     * The three lists share indexes: entry i of each comes from the same tag bean.
     */
    public List<String> mTitleList;
    public List<String> mHashIdList;
    public List<Fragment> mFragments;

    /**
     * Inflates with a null parent, so the view is only attached once the tab takes it as its
     * custom view.
     */
    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        ((TextView) tabView.findViewById(R.id.tabItemTextView)).setText(mTitleList.get(position));
        return tabView;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.containerLayout);
        // The lists are recreated on every initView, so a rebuilt view starts from empty lists
        // instead of appending to old entries.
        mTitleList = new ArrayList<>();
        mHashIdList = new ArrayList<>();
        mFragments = new ArrayList<>();
        StkApi.getChildTagList(this, "Aq1RtJkjX22", 1, 10, null, new stark.common.base.ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The cast happens before the success check, but the list is only iterated when
                // success is true.
                List<StkTagBean> data = (List<StkTagBean>) result;
                if (success) {
                    for (StkTagBean tagBean : data) {
                        mTitleList.add(tagBean.getAlias());
                        mHashIdList.add(tagBean.getHashid());
                    }
                    for (int i = 0; i < mTitleList.size(); i++) {
                        TabFragment fragment = TabFragment.newInstance(mTitleList.get(i), mHashIdList.get(i));
                        mFragments.add(fragment);
                    }
                    for (int i = 0; i < mTitleList.size(); i++) {
                        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
                    }
                    mDataBinding.tabLayout.setTabMode(TabLayout.MODE_AUTO);
                    // The child fragment manager ties the page fragments to this fragment's
                    // lifecycle rather than the activity's.
                    TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
                    // The limit equals the page count, so every tag fragment stays alive once
                    // created instead of being rebuilt on swipes.
                    mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
                    mDataBinding.viewPager.setAdapter(tabPagerAdapter);
                    // setupWithViewPager removes the existing tabs and recreates them from the
                    // adapter's page titles.
                    mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
                    // Custom views are attached only after the tabs were rebuilt above; set any
                    // earlier, they would be lost with the old tabs.
                    for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
                        if (tab != null) {
                            tab.setCustomView(getTabView(i));
                        }
                    }
                    // The first tab starts selected, and the listener only reports later changes,
                    // so its marker is shown by hand here.
                    // An empty tag list leaves no tab to mark.
                    TabLayout.Tab firstTab = mDataBinding.tabLayout.getTabAt(0);
                    if (firstTab != null) {
                        View customView = firstTab.getCustomView();
                        ImageView ivSel = customView.findViewById(R.id.ivSel);
                        ivSel.setVisibility(View.VISIBLE);
                    }
                    // Added after the first marker is set by hand; from here on, each selection
                    // change shows the new tab's marker and hides the old one.
                    mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // getCustomView is not null-checked here because the loop above gave
                            // each tab a custom view.
                            ImageView ivSel = tab.getCustomView().findViewById(R.id.ivSel);
                            ivSel.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            ImageView ivSel = tab.getCustomView().findViewById(R.id.ivSel);
                            ivSel.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                } else {
                    // Shows the failure message as a short toast.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the outer lists live, so count, pages and titles always reflect their current
     * contents.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }

}
