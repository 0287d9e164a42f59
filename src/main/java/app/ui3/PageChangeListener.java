/*
 * Logs an analytics event each time a pager page is selected; scroll state and offset callbacks do
 * nothing.
 */
package app.ui3;

import analytics.EventLogger;

import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.mediationtestsuite.activities.HomeActivity;

import items.HomeTab;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

	
	public final HomeActivity activity;
	
	public PageChangeListener(HomeActivity activities) {
		this.activity = activities;
	}
	
	@Override
	public void onPageScrollStateChanged(int position) {
		
	}
	@Override
	public void onPageScrolled(int position,float positionoffset,int positionoffersetpixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		HomeActivity activities = activity;
        // position indexes the activity's c.q list; the tab there supplies the screen, which is
        // logged through e_2 with 0 and the activity.
        HomeTab tab = (HomeTab)activities.c.q.get(position);
        com.google.android.ads.mediationtestsuite.utils.logging.d_2 screen = 
        		tab.screen;
        
        com.google.android.ads.mediationtestsuite.utils.logging.e_2 event =
        		new com.google.android.ads.mediationtestsuite.utils.logging.e_2(0, screen);
        EventLogger.log(event, activities);
	}

	
}
