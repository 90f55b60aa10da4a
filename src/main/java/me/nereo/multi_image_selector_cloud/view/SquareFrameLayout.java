/*
 * A FrameLayout that is always as tall as it is wide.
 */
package me.nereo.multi_image_selector_cloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
	public SquareFrameLayout(Context context) {
		super(context);
	}

	public SquareFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Measures normally first and then replaces the height with the measured width; the
		// children were measured against the original height spec.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
