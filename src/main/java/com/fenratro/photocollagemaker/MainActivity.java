/*
 * Builds the launcher screen as a ViewPager whose adapter turns page positions into list fragments
 * and takes both its page count and its tab titles from the list_titles string array. Positions 0
 * to 2 get fixed fragments and every other position falls to the default case. The array's length,
 * not the switch, therefore decides how many pages exist.
 */
package com.fenratro.photocollagemaker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenratro.photocollagemaker.fragment.InfantilFragment;
import com.fenratro.photocollagemaker.fragment.MultipleFragment;
import com.fenratro.photocollagemaker.fragment.NavidadFragment;
import com.fenratro.photocollagemaker.fragment.NewYearFragment;

/**
 * The launcher: the four design lists as pages, each under its title, one swipe apart.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Final so the anonymous adapter can read it; because count and titles share one array,
        // each page position has a title.
        final String[] titles = getResources().getStringArray(R.array.list_titles);
        ViewPager viewPager = findViewById(R.id.pager);
        // With this behaviour only the visible page's fragment is resumed and its neighbours stop
        // at started, which the tests rely on to find the current list.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The fragment manager calls this only for a position that has no fragment yet; a
                // fragment it already holds is reattached instead.
                switch (position) {
                    case 0:
                        return new InfantilFragment();
                    case 1:
                        return new NavidadFragment();
                    case 2:
                        return new NewYearFragment();
                    // Position 3, and any further position if the array grew, gets
                    // MultipleFragment.
                    default:
                        return new MultipleFragment();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
