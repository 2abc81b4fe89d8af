package app.core.adapter;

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
        return new Fragment(WidgetAssets.layoutIds[position]);
    }

    @Override
    public int getCount() {
        return Saat.items.size();
    }
}
