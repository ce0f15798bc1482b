/*
 * Shrinks and fades ViewPager pages as they move away from the centre. Pages more than one page
 * away are hidden. Nearer pages scale between 0.85 and 1 and fade between alpha 0.5 and 1.
 */
package com.renmera.photographer.biz.order;

import android.support.v4.view.ViewPager;
import android.view.View;

class StereoPagerTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View page, float position) {
		int pageHeight = page.getHeight();
		int pageWidth = page.getWidth();

		if (position < -1) {
			page.setAlpha(0);
		} else if (position <= 1) {
			// For example, position 0.1 gives scale 0.9 and alpha 0.5 + (0.05/0.15)·0.5 ≈ 0.67.
			// Any |position| ≥ 0.15 stays at 0.85 and 0.5.
			float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

			page.setScaleX(scaleFactor);
			page.setScaleY(scaleFactor);
			page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

		} else {
			page.setAlpha(0);
		}
	}

	private static final float MIN_SCALE = 0.85f;
	private static final float MIN_ALPHA = 0.5f;
}
