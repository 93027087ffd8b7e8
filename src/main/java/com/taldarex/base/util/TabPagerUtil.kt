/*
 * Sets up a MagicIndicator tab strip: each function builds a CommonNavigator whose adapter makes
 * one color-changing title per list entry, wrapped in a badge view, plus an optional indicator,
 * then installs it and marks tab 0 selected. A tap on a title pushes the selection and a zero
 * scroll offset into the strip by hand, then may move a pager without animation and tells the
 * listener. initTabByViewPager1 links a ViewPager through ViewPagerHelper, initTabByViewPager2
 * links a ViewPager2 through bind, which forwards its page callbacks, and initTabView links no
 * pager. Colors are hex strings parsed with Color.parseColor, so a malformed one throws.
 */
package com.taldarex.base.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.taldarex.base.Interface.TabSelectListener

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

object TabPagerUtil {

  /**
   * colors[0] is the unselected title color and colors[1] the selected title and indicator color;
   * selectSize defaults to titleSize, so unless it is given the selected title keeps its size.
   */
  fun initTabView(
    context: Context, titleList: List<String?>,
    tab: MagicIndicator, isWeight: Boolean = true, isHasIndicator: Boolean = false,
    titleSize: Float = 14f, colors: Array<String> = arrayOf("#999999", "#0093FF"),
    isBold: Boolean = false, lastNextBox: Boolean = false, selectSize: Float = titleSize,
    backColor: Array<String>? = null,
    selectListener: TabSelectListener? = null): CommonNavigator {
    val commonNavigator = CommonNavigator(context)
    // backColor: [0] fills the box that moves from the last to the next tab (lastNextBox),
    // [1] is the strip's background.
    if (backColor != null) {
      tab.setBackgroundColor(Color.parseColor(backColor[1]))
    }
    // isAdjustMode spreads the titles over the strip's width; without isWeight skim-over mode is
    // turned on instead.
    if (isWeight) {
      commonNavigator.isAdjustMode = true
    } else {
      commonNavigator.isSkimOver = true
    }
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
      override fun getCount(): Int {
        return titleList.size
      }

      override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val badgePagerTitleView = BadgePagerTitleView(context)
        // The selected title takes selectSize and, with isBold, a bold face.
        val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
          override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, selectSize)
            paint.isFakeBoldText = isBold
          }

          override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
            paint.isFakeBoldText = false
          }
        }
        // Each title starts at the unselected size, and onSelected and onDeselected swap sizes as
        // the selection moves.
        simplePagerTitleView.text = titleList[index]
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
        simplePagerTitleView.normalColor = Color.parseColor(colors[0])
        simplePagerTitleView.selectedColor = Color.parseColor(colors[1])
        // With no pager in this function, a tap only moves the strip's own selection and reports
        // the index, so the caller must switch content through selectListener.
        simplePagerTitleView.setOnClickListener {
          tab.onPageSelected(index)
          tab.onPageScrolled(index, 0f, 0)
          selectListener?.tabSelect(index)
        }
        badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
        return badgePagerTitleView
      }

      override fun getIndicator(context: Context): IPagerIndicator? {
        // lastNextBox wins over isHasIndicator: a filled box is returned even when isHasIndicator
        // is false, colored by backColor[0] or, without backColor, by colors[1].
        if (lastNextBox) {
          val box = WrapPagerIndicator(context)
          box.setFillColor(Color.parseColor(backColor?.get(0) ?: colors[1]))
          return box
        }
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        // The offset is 5dp, passed through DensityUtils.dip2px for this context.
        indicator.yOffset = DensityUtils.dip2px(context, 5f).toFloat()
        indicator.setColors(Color.parseColor(colors[1]))
        // The line indicator is built in every case but returned only with isHasIndicator; null
        // leaves the strip without one.
        return if (isHasIndicator) {
          indicator
        } else {
          null
        }
      }
    }
    tab.navigator = commonNavigator
    // Tab 0 is marked selected right after the navigator is installed, before any pager reports a
    // page.
    tab.onPageSelected(0)
    return commonNavigator
  }

  /**
   * Works like initTabView without the bold and size switching, backColor and lastNextBox, plus an
   * optional ViewPager that a tap moves to without animation.
   */
  fun initTabByViewPager1(
    context: Context, titleList: List<String?>,
    tab: MagicIndicator, isWeight: Boolean = true, isHasIndicator: Boolean = false,
    titleSize: Float = 14f, colors: Array<String> = arrayOf("#999999", "#0093FF"),
    viewpager: ViewPager? = null, selectListener: TabSelectListener? = null): CommonNavigator {
    val commonNavigator = CommonNavigator(context)
    if (isWeight) {
      commonNavigator.isAdjustMode = true
    } else {
      commonNavigator.isSkimOver = true
    }
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
      override fun getCount(): Int {
        return titleList.size
      }

      override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val simplePagerTitleView = ColorTransitionPagerTitleView(context)
        simplePagerTitleView.text = titleList[index]
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
        simplePagerTitleView.normalColor = Color.parseColor(colors[0])
        simplePagerTitleView.selectedColor = Color.parseColor(colors[1])
        simplePagerTitleView.setOnClickListener {
          tab.onPageSelected(index)
          tab.onPageScrolled(index, 0f, 0)
          viewpager?.setCurrentItem(index, false)
          selectListener?.tabSelect(index)
        }
        badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
        return badgePagerTitleView
      }

      override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.yOffset = DensityUtils.dip2px(context, 5f).toFloat()
        indicator.setColors(Color.parseColor(colors[1]))
        return if (isHasIndicator) {
          indicator
        } else {
          null
        }
      }
    }
    tab.navigator = commonNavigator
    tab.onPageSelected(0)
    // Binding lets swipes of the ViewPager drive the strip; without a viewpager only taps change
    // the selection.
    if (viewpager != null) {
      ViewPagerHelper.bind(tab, viewpager)
    }
    return commonNavigator
  }

  /**
   * ViewPager2 variant: titles are non-null and go through I18Utils.chineseToOther before display,
   * and the line indicator is always returned, as there is no isHasIndicator parameter.
   */
  fun initTabByViewPager2(
    context: Context, titleList: List<String>,
    tab: MagicIndicator, isWeight: Boolean = true,
    titleSize: Float = 14f, colors: Array<String> = arrayOf("#999999", "#0093FF"),
    viewpager: ViewPager2? = null, selectListener: TabSelectListener? = null): CommonNavigator {
    val commonNavigator = CommonNavigator(context)
    if (isWeight) {
      commonNavigator.isAdjustMode = true
    } else {
      commonNavigator.isSkimOver = true
    }
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
      override fun getCount(): Int {
        return titleList.size
      }

      override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val badgePagerTitleView = BadgePagerTitleView(context)
        val simplePagerTitleView = ColorTransitionPagerTitleView(context)
        simplePagerTitleView.text = I18Utils.chineseToOther(titleList[index])
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
        simplePagerTitleView.normalColor = Color.parseColor(colors[0])
        simplePagerTitleView.selectedColor = Color.parseColor(colors[1])
        simplePagerTitleView.setOnClickListener {
          tab.onPageSelected(index)
          tab.onPageScrolled(index, 0f, 0)
          viewpager?.setCurrentItem(index, false)
          selectListener?.tabSelect(index)
        }
        badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
        return badgePagerTitleView
      }

      override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.yOffset = DensityUtils.dip2px(context, 5f).toFloat()
        indicator.setColors(Color.parseColor(colors[1]))
        return indicator
      }
    }
    tab.navigator = commonNavigator
    tab.onPageSelected(0)
    // Hooks the ViewPager2's swipes to the strip through bind below.
    if (viewpager != null) {
      bind(tab, viewpager)
    }
    return commonNavigator
  }


  /**
   * Registers a callback on viewPager that passes each scroll, selection and scroll-state change
   * to magicIndicator unchanged, so the strip follows swipes. Nothing here unregisters it, so each
   * call adds one more callback; call it once per pair.
   */
  fun bind(
    magicIndicator: MagicIndicator,
    viewPager: ViewPager2
  ) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
        magicIndicator.onPageScrolled(
          position,
          positionOffset,
          positionOffsetPixels
        )
      }

      override fun onPageSelected(position: Int) {
        magicIndicator.onPageSelected(position)
      }

      override fun onPageScrollStateChanged(state: Int) {
        magicIndicator.onPageScrollStateChanged(state)
      }
    })
  }
}
