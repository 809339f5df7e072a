/*
 * Builds one image view for a label. The view is sized from the label's width and height in dp and
 * placed with horizontal pixel margins inside a LinearLayout row.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import display.Dimensions

import io.bidmachine.LabelData

class ImageLabelView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    fun createImageView(data: LabelData, startMarginPx: Int, endMarginPx: Int): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageBitmap(data.getImage())

        // Width and height are converted from dp to pixels. FIT_CENTER then scales the bitmap to
        // fit inside that box and keeps its aspect ratio.
        val width = Dimensions.dpToPx(imageView.context, data.getWidthDp())
        val height = Dimensions.dpToPx(imageView.context, data.getHeightDp())

        val layoutParams = LinearLayout.LayoutParams(width, height)
        // Only the start and end margins are applied. The top and bottom margins are always zero.
        layoutParams.setMargins(startMarginPx, 0, endMarginPx, 0)
        imageView.layoutParams = layoutParams

        return imageView
    }
}
