/*
 * An ImageView whose height is forced to equal its measured width, making it square.
 */
package me.nereo.multi_image_selector_cloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquaredImageView extends ImageView {
	public SquaredImageView(Context context) {
		super(context);
	}

	public SquaredImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// This must follow super.onMeasure, which sets the width reused for both sides; an
		// 80px-wide view becomes 80x80.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
