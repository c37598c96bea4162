/*
 * Drives MainActivity under Robolectric, with a fresh activity set up before each test. Tests move
 * the pager through open() and check the view of the fragment it returns. open() idles the main
 * looper so the page change and its fragment transactions finish before any check, and it relies
 * on only the current page's fragment being resumed. assertGrid checks one list's grid: two
 * columns, the item count, distinct item ids, the thumbnails at both ends, the margin layout and a
 * taken ad request. cell() scrolls first because only positions that are laid out have a view
 * holder.
 */
package com.fenratro.photocollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenratro.photocollagemaker.fragment.InfantilFragment;
import com.fenratro.photocollagemaker.fragment.MultipleFragment;
import com.fenratro.photocollagemaker.fragment.NavidadFragment;
import com.fenratro.photocollagemaker.fragment.NewYearFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * The app as its users start it: the launcher activity, its four pages and the grids they show.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager viewPager;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // first page is laid out and its views have sizes.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewPager = activity.findViewById(R.id.pager);
    }

    @Test
    public void startReachesEachListUnderItsTitle() {
        Class<?>[] lists = {InfantilFragment.class, NavidadFragment.class, NewYearFragment.class,
                MultipleFragment.class};
        String[] titles = {"Infantil", "Navidad", "New Year", "Multiple"};
        for (int page = 0; page < lists.length; page++) {
            assertEquals(lists[page], open(page).getClass());
            // The tab strip's middle text is the current page's title.
            TextView title = (TextView) ((ViewGroup) viewPager.getChildAt(0)).getChildAt(1);
            assertEquals(titles[page], title.getText().toString());
        }
        // Checked after the loop so that a page beyond the four expected would also fail.
        assertEquals(lists.length, viewPager.getAdapter().getCount());
    }

    @Test
    public void infantilListShowsItsThumbnails() {
        assertGrid(open(0), R.id.recycler_infantil, 25, R.drawable.infantil1, R.drawable.infantil25);
    }

    @Test
    public void navidadListShowsItsThumbnails() {
        // The Navidad and New Year layouts both use the recycler_pet id, so the same id finds each
        // grid.
        assertGrid(open(1), R.id.recycler_pet, 26, R.drawable.navidad1, R.drawable.navidad26);
    }

    @Test
    public void newYearListShowsItsThumbnails() {
        assertGrid(open(2), R.id.recycler_pet, 24, R.drawable.year222, R.drawable.year246);
    }

    @Test
    public void multipleListShowsItsThumbnails() {
        assertGrid(open(3), R.id.recycler_multiple, 70, R.drawable.m1, R.drawable.m70);
    }

    @Test
    public void eachViewCreationLoadsAnAdAndRebuildsTheList() {
        View first = open(0).getView();
        // Three pages away, the first page's view is destroyed; coming back creates a new one.
        open(3);
        View again = open(0).getView();
        // A different view object shows that the fragment's view was created again rather than
        // kept.
        assertNotSame(first, again);
        assertTrue(((AdView) first.findViewById(R.id.adView)).isLoading());
        assertTrue(((AdView) again.findViewById(R.id.adView)).isLoading());
        RecyclerView recycler = again.findViewById(R.id.recycler_infantil);
        // Exactly one decoration shows that rebuilding the list adds its margin once and does not
        // stack a decoration per creation.
        assertEquals(1, recycler.getItemDecorationCount());
        assertEquals(25, recycler.getAdapter().getItemCount());
    }

    /** Moves the pager to the page and returns the list shown there, the one resumed fragment. */
    private Fragment open(int page) {
        viewPager.setCurrentItem(page, false);
        // Without idling, the page switch and fragment state changes could still be pending when
        // the resumed fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Neighbouring pages also have fragments in the manager, so being resumed is what
            // singles out the shown one.
            if (fragment.isResumed()) {
                return fragment;
            }
        }
        throw new AssertionError("no list resumed on page " + page);
    }

    private void assertGrid(Fragment list, int recyclerId, int count, int firstThumbnail,
                            int lastThumbnail) {
        RecyclerView recycler = list.getView().findViewById(recyclerId);
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals(count, recycler.getAdapter().getItemCount());
        // A repeated id collapses in the set, leaving fewer than count entries.
        Set<Long> ids = new HashSet<>();
        for (int position = 0; position < count; position++) {
            ids.add(recycler.getAdapter().getItemId(position));
        }
        assertEquals(count, ids.size());

        ImageView firstCell = cell(recycler, 0);
        // The shadow reports the drawable resource the image was created from, so this compares
        // resource ids rather than pixels.
        assertEquals(firstThumbnail, shadowOf(firstCell.getDrawable()).getCreatedFromResId());
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.design_margin);
        // The decoration's left and top offsets put the first cell one margin in from the grid's
        // corner.
        assertEquals(margin, firstCell.getLeft());
        assertEquals(margin, firstCell.getTop());
        // The second cell sits beside the first, two margins away.
        assertEquals(firstCell.getRight() + 2 * margin, cell(recycler, 1).getLeft());
        assertEquals(lastThumbnail,
                shadowOf(cell(recycler, count - 1).getDrawable()).getCreatedFromResId());
        assertTrue(((AdView) list.getView().findViewById(R.id.adView)).isLoading());
    }

    private ImageView cell(RecyclerView recycler, int position) {
        // Idling after the scroll lets the layout pass bind the position; otherwise
        // findViewHolderForAdapterPosition returns null.
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ImageView) recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
