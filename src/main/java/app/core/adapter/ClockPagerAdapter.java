/*
 * Supplies pager fragments that each inflate one clock layout. getItem packs the layout id into a
 * new Page's arguments, and Page reads it back when it builds its view. The page count comes from
 * Saat.items while the layouts come from WidgetAssets, so the two must stay in step.
 */
package app.core.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melnetro.activty.Saat;

import app.ads.WidgetAssets;

/**
 * The chooser's pages over Saat.items: each page shows the widget layout of its style, so the
 * user sees what the widget will look like.
 */
public class ClockPagerAdapter extends FragmentStatePagerAdapter {

    public ClockPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // The position is used as a 0-based index: page 2 gets layoutIds[2], the layout of style
        // 3.
        arguments.putInt(Page.LAYOUT, WidgetAssets.layoutIds[position]);
        Page page = new Page();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        // This must not exceed layoutIds.length (60), or getItem fails with an out-of-bounds
        // index.
        return Saat.items.size();
    }

    /**
     * One page; its layout is kept in its arguments, so a page that the system recreates shows it too.
     */
    public static class Page extends Fragment {
        static final String LAYOUT = "layout";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the returned view itself.
            // requireArguments throws if the page was built without arguments, so pages must come
            // from getItem.
            return inflater.inflate(requireArguments().getInt(LAYOUT), container, false);
        }
    }
}
