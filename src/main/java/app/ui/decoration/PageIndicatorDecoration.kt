/*
 * Draws one outlined dot per adapter item in a row near the bottom of a RecyclerView, then fills
 * the dot for the first visible item. onDraw works out the row's start point, outlines every dot,
 * and passes the LinearLayoutManager's first visible position to drawActiveDot. Both helpers place
 * dot i at startX + dotSpacing + i * (dotSize + dotSpacing), so the filled dot lands on its
 * outline.
 */
package app.ui.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

class PageIndicatorDecoration(private val dotColor: Int) : RecyclerView.ItemDecoration() {
    private val density = Resources.getSystem().displayMetrics.density
    private val bottomOffset = (20 * density).toInt()
    private val strokeWidth = 2 * density
    private val dotSpacing = 10 * density
    private val dotSize = density * 12

    private val inactivePaint: Paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@PageIndicatorDecoration.strokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val activePaint: Paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@PageIndicatorDecoration.strokeWidth
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
    }

    private fun drawActiveDot(c: Canvas, startX: Float, startY: Float, currentPosition: Int) {
        activePaint.color = dotColor
        val current = dotSpacing + currentPosition * (dotSize + dotSpacing)
        // The radius is a sixth of one dot pitch, the same as the outlines, and FILL_AND_STROKE
        // makes this dot solid.
        c.drawCircle(startX + current, startY, (dotSize + dotSpacing) / 6f, activePaint)
    }

    private fun drawInactiveDots(c: Canvas, startX: Float, startY: Float, itemCount: Int) {
        inactivePaint.color = dotColor
        var x = startX
        val circleRadiusGap = dotSpacing + dotSize

        for (i in 0 until itemCount) {
            c.drawCircle(x + dotSpacing, startY, circleRadiusGap / 6f, inactivePaint)
            x += circleRadiusGap
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val itemCount = parent.adapter?.itemCount ?: return
        // An empty adapter or a single item draws no indicator, and a missing adapter has already
        // returned above.
        if (itemCount <= 1) return

        val totalLength: Float = dotSpacing * itemCount
        val paddingBetweenItems: Float = max(0, itemCount - 1) * dotSize

        // For example, with 3 items at density 2 this is 3 * 20 + 2 * 24 = 108px, so the row
        // starts at (width - 108) / 2.
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val singleIndicatorStartX = (parent.width - indicatorTotalWidth) / 2F

        // Division binds first, so the dots sit half of bottomOffset, 10dp, above the bottom edge.
        val indicatorPosY = parent.height - bottomOffset / 2F

        drawInactiveDots(c, singleIndicatorStartX, indicatorPosY, itemCount)

        // The layout manager must be a LinearLayoutManager or null, because any other type makes
        // this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        // -1 when there is no layout manager or no visible item
        val cat = layoutManager?.findFirstVisibleItemPosition() ?: -1
        if (cat == -1) return

        drawActiveDot(c, singleIndicatorStartX, indicatorPosY, cat)
    }

}
