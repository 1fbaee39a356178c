/*
 * Draws a divider after each visible child of a RecyclerView and reserves room for it. The
 * drawable is read once, in the constructor, from the theme's listDivider attribute.
 * getItemOffsets adds the drawable's intrinsic height (vertical) or width (horizontal) after every
 * item. onDraw then paints the drawable into that gap, choosing drawVertical or drawHorizontal by
 * orientation.
 */
package app.galsalix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Any orientation other than VERTICAL_LIST is drawn as horizontal.
 */
class DividerItemDecoration(context: Context, var orientation: Int) : RecyclerView.ItemDecoration() {
    private val divider: Drawable?

    init {
        // Index 0 in the typed array matches the single entry in ATTRS. The array is recycled as
        // soon as the drawable is read.
        val arr = context.obtainStyledAttributes(ATTRS)
        divider = arr.getDrawable(0)
        arr.recycle()
        // Only HORIZONTAL_LIST or VERTICAL_LIST is accepted here. Later assignments to the var are
        // not checked.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw IllegalArgumentException("invalid orientation")
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView) {
        if (orientation == VERTICAL_LIST) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The band starts just past the child's bottom margin. For example, bottom 200, margin
            // 8 and intrinsic height 2 give bounds 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight

            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // This mirrors drawVertical on the trailing edge. For example, right 300, margin 4 and
            // intrinsic width 2 give bounds 304 to 306.
            val left = child.right + params.rightMargin
            val right = left + divider!!.intrinsicWidth

            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
    }

    /**
     * Space is reserved only after each item, never before it, so the first item gets no leading
     * gap.
     */
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (orientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        }
    }

    companion object {

        val HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL
        val VERTICAL_LIST = LinearLayoutManager.VERTICAL

        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }
}
