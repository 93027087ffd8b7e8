/*
 * Lays out children left to right and wraps to a new row when the next child's width plus
 * horizontal margins would pass the available width. onMeasure adds up the tallest child of each
 * row to get its own height, unless the height spec is EXACTLY. onLayout repeats the same wrapping
 * against the laid-out width and fills two parallel lists with each row's views and height, then
 * places the rows from the top-left. The casts to MarginLayoutParams in both passes depend on
 * children carrying margin params.
 */
package com.taldarex.wuye.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLayout(context: Context, attributeSet: AttributeSet) :ViewGroup(context,attributeSet){

    /**
     * Rows built in onLayout; entry i pairs with lineHeights[i].
     */
    private val allLineViews:MutableList<List<View>> = ArrayList()
    private val lineHeights:MutableList<Int> = ArrayList()

    /**
     * Supplying MarginLayoutParams lets children declared in XML keep their margins, which both
     * passes read through a cast.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams
    {
        return MarginLayoutParams(context, attrs)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        var selfHeight = 0

        var lineWidth = 0
        var lineHeight = 0

        for(i in 0 until childCount)
        {
            val childView = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)

            val params = childView.layoutParams as MarginLayoutParams
            val childWidth = childView.measuredWidth +
                             params.leftMargin + params.rightMargin
            val childHeight = childView.measuredHeight +
                              params.topMargin + params.bottomMargin

            // Example: width 300, row at 250, next child 80 wide gives 330 > 300, so the row's
            // height is banked and this child starts a new row. A child wider than the view on an
            // empty row also trips this, banks height 0 and then sits alone.
            if(lineWidth + childWidth > selfWidth)
            {
                selfHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += childWidth
            lineHeight = Math.max(lineHeight, childHeight)
        }
        // The last row is never banked inside the loop, so its height is added here; the width is
        // always the spec size.
        setMeasuredDimension(selfWidth, if(modeHeight == MeasureSpec.EXACTLY) sizeHeight else selfHeight + lineHeight)


    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both lists are rebuilt on every layout pass, so stale rows must be dropped first.
        allLineViews.clear()
        lineHeights.clear()

        var singleLine:MutableList<View> = ArrayList()
        var lineWidth = 0
        var lineHeight = 0
        for(i in 0 until childCount)
        {
            val childView = getChildAt(i)
            val params = childView.layoutParams as MarginLayoutParams
            val childWidth = childView.measuredWidth +
                    params.leftMargin + params.rightMargin
            val childHeight = childView.measuredHeight +
                    params.topMargin + params.bottomMargin

            // Same rule as onMeasure but against the actual width. A first child wider than the
            // view pushes an empty row of height 0 before it.
            if(lineWidth + childWidth > this.width)
            {
                allLineViews.add(singleLine)
                lineHeights.add(lineHeight)
                lineWidth = 0
                lineHeight = 0
                singleLine = ArrayList()
            }
            lineWidth += childWidth
            lineHeight = Math.max(lineHeight, childHeight)
            singleLine.add(childView)
        }

        // The open row is closed here; with no children this adds one empty row of height 0.
        allLineViews.add(singleLine)
        lineHeights.add(lineHeight)


        // Rows stack from y 0, each advancing by its tallest margin-inclusive child.
        var curt = 0
        val size =  allLineViews.size
        for( i in 0 until size)
        {
            val singleLineHeight = lineHeights[i]
            val eachLine = allLineViews[i]

            var curl = 0
            eachLine.forEach {
                val params = it.layoutParams as MarginLayoutParams
                // Example: at curl 0, a child 50 wide with margins 5 and 10 spans 5..55, and curl
                // moves to 65.
                val l = curl+params.leftMargin
                val r = l+it.measuredWidth
                val t = curt+params.topMargin
                val b = t+it.measuredHeight
                it.layout(l,t,r,b)
                curl += it.measuredWidth + params.leftMargin +
                        params.rightMargin

            }
            curt += singleLineHeight

        }
    }

}
