/*
 * Builds MagicIndicator tab strips from a list of titles, and switches fragments inside a
 * container. Each initTab, initWhiteTab, initWrapTab and initBlueTab variant creates a
 * CommonNavigator whose adapter wraps a colour-changing title in a badge view and supplies a line
 * or filled indicator. The navigator is then installed on the given MagicIndicator. Variants that
 * take a ViewPager let the pager drive selection through ViewPagerHelper, and title clicks move
 * the pager. Variants without a pager move the indicator by hand on click and report the index
 * through a TabSelectListener. switchFragment hides every other fragment and shows or adds the
 * target under a tag built by makeFragmentName.
 */
package com.taldarex.wuye.Utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.Interface.TabSelectListener;
import com.taldarex.wuye.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class TabUtils {

    /**
     * Title clicks call setCurrentItem(index, false), which jumps without the smooth-scroll
     * animation. The pager's page-change events then come back through the ViewPagerHelper binding
     * and highlight the clicked title, so the pager remains the single source of the selected
     * index.
     */
    public static void initTab(Context context, List<String> titleList, final ViewPager viewPager, MagicIndicator magicIndicator, boolean isAdjustMode){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Only one of the two modes is switched on. Adjust mode is used when the titles should
        // share the indicator's width, and skim-over mode is used otherwise.
        if(isAdjustMode){
            commonNavigator.setAdjustMode(true);
        }else{
            commonNavigator.setSkimOver(true);
        }

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titleList is captured by reference and read on each adapter call rather than
                // copied. Its size when the navigator lays out decides how many titles appear, and
                // each index passed to getTitleView must still be valid in it.
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The navigator receives the badge wrapper, not the coloured title. This leaves a
                // slot where a badge view can be attached later around the inner
                // ColorTransitionPagerTitleView.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                // The normal colour applies while a title is unselected and the selected colour
                // once it is chosen. ColorTransitionPagerTitleView blends between the two as the
                // pager scrolls.
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.taldarex_333333));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_4a95ff));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured when this title view was built, so
                        // each title's listener targets its own page.
                        viewPager.setCurrentItem(index,false);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed width set by setLineWidth, whatever the
                // title's text width, so every tab gets the same short underline.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(Utils.dip2px(15));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.color_4a95ff));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks the first title as selected before the binding exists, so the strip starts
        // highlighted on index 0 even before the pager reports any event.
        magicIndicator.onPageSelected(0);
        // Registers the indicator with the pager, which forwards scroll and selection callbacks to
        // it. Without this call, swiping pages would not move the underline or recolour the
        // titles.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Shorthand for the five-argument initTab with adjust mode on.
     */
    public static void initTab(Context context, List<String> titleList, final ViewPager viewPager, MagicIndicator magicIndicator){
        initTab(context,titleList,viewPager,magicIndicator,true);
    }


    /**
     * Light-on-dark variant with adjust mode always on. Unlike initTab, it tolerates a null
     * ViewPager and does not call onPageSelected(0) itself.
     */
    public static void initWhiteTab(Context context, List<String> titleList, final ViewPager viewPager, MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(context);

        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                // Uses the backgroud colour for unselected titles and white for the selected one,
                // and white for the indicator line too.
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.backgroud));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no pager, a click leaves the strip as it is, because nothing else
                        // here updates the indicator.
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index, false);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With zero or one title, no indicator is built and null is returned. With two or
                // more, a 2 dp line sized to the title text is drawn 5 dp above the bottom edge.
                LinePagerIndicator linePagerIndicator = null;
                if (titleList.size() > 1) {
                    linePagerIndicator = new LinePagerIndicator(context);
                    // MODE_WRAP_CONTENT sizes the line to the title's content instead of a fixed
                    // width.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setLineHeight(Utils.dip2px(2));
                    linePagerIndicator.setYOffset(Utils.dip2px(5));
                    linePagerIndicator.setColors(context.getResources().getColor(R.color.white));
                }
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding is skipped without a pager, so the indicator then receives no page events from
        // this code.
        if (viewPager != null) {
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
    }

    /**
     * Pager-free variant. The caller supplies colour strings and a listener, and gets back the
     * navigator for later updates. colors must hold at least two strings that Color.parseColor
     * accepts, for example {"#999999", "#4A95FF"}: index 0 is the unselected title colour, and
     * index 1 is both the selected colour and the indicator colour. Parsing happens inside the
     * adapter, so a bad or short array fails when the titles are laid out, not when this method is
     * called.
     */
    public static CommonNavigator initTab(Context context, List<String> titleList, final MagicIndicator tab, boolean isAdjustMode, final String[] colors, final TabSelectListener selectListener){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        if(isAdjustMode){
            commonNavigator.setAdjustMode(true);
        }else{
            commonNavigator.setSkimOver(true);
        }

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor(colors[0]));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor(colors[1]));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no pager, the click drives the indicator directly. onPageSelected
                        // recolours the titles, and onPageScrolled(index, 0, 0) places the line
                        // exactly on the clicked title with zero scroll offset. The listener is
                        // told only after the strip has already switched, so it sees the new
                        // selection already shown.
                        tab.onPageSelected(index);
                        tab.onPageScrolled(index, 0, 0);
                        if(selectListener !=null){
                            selectListener.tabSelect(index);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The line keeps its default height and sits 5 dp up from the bottom, sized to the
                // title's content.
                linePagerIndicator.setYOffset(Utils.dip2px(5));
                linePagerIndicator.setColors(Color.parseColor(colors[1]));
                return linePagerIndicator;
            }
        });
        tab.setNavigator(commonNavigator);
        // Nothing else sets the initial selection in the pager-free variants, so this call decides
        // that the first title starts highlighted.
        tab.onPageSelected(0);
        return commonNavigator;
    }

    /**
     * Same click and colour handling as the pager-free initTab, but the indicator is a filled
     * rounded block behind the selected title instead of a line.
     */
    public static CommonNavigator initWrapTab(Context context, List<String> titleList, final MagicIndicator tab, boolean isAdjustMode, final String[] colors, final TabSelectListener selectListener){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        if(isAdjustMode){
            commonNavigator.setAdjustMode(true);
        }else{
            commonNavigator.setSkimOver(true);
        }

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor(colors[0]));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor(colors[1]));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same manual selection order as the other pager-free variants: recolour,
                        // then move the indicator with zero offset, then notify the optional
                        // listener.
                        tab.onPageSelected(index);
                        tab.onPageScrolled(index, 0, 0);
                        if(selectListener !=null){
                            selectListener.tabSelect(index);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // WrapPagerIndicator draws a filled shape around the selected title. Here it is
                // filled with colors[1], has corners rounded by 4 dp, and has 20 dp of vertical
                // padding.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor(colors[1]));
                indicator.setRoundRadius(Utils.dip2px(4));
                indicator.setVerticalPadding(Utils.dip2px(20));
                return indicator;
            }
        });
        tab.setNavigator(commonNavigator);
        tab.onPageSelected(0);
        return commonNavigator;
    }


    /**
     * Equivalent to initTab with adjust mode on, except that it returns the navigator. Returning
     * it lets the caller reach the adapter and title views after setup.
     */
    public static CommonNavigator initBlueTab(Context context, List<String> titleList, final ViewPager viewPager, MagicIndicator magicIndicator){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Builds each title the same way as initTab: 16 sp text, the taldarex_333333
                // colour when unselected and color_4a95ff when selected, inside a badge wrapper.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.taldarex_333333));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_4a95ff));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps the pager without animation. The bound pager then reports the
                        // change back to the indicator.
                        viewPager.setCurrentItem(index,false);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is a fixed 15 dp wide and uses color_4a95ff, matching the selected
                // title colour.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(Utils.dip2px(15));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.color_4a95ff));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Selects the first title before binding, so the strip shows index 0 from the start.
        magicIndicator.onPageSelected(0);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        return commonNavigator;
    }
    /**
     * Like the four-argument initBlueTab with a choice of adjust or skim-over mode. The selected
     * title uses main_color, while the underline stays color_4a95ff.
     */
    public static CommonNavigator initBlueTab(Context context, List<String> titleList, final ViewPager viewPager, MagicIndicator magicIndicator, boolean isAdjust){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        if(isAdjust){
            commonNavigator.setAdjustMode(true);
        }else{
            commonNavigator.setSkimOver(true);
        }


        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.taldarex_333333));
                // This is the only pager-bound variant whose selected title colour differs from
                // its indicator colour.
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.main_color));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click changes the pager page without animation, and the pager's
                        // callbacks update the strip.
                        viewPager.setCurrentItem(index,false);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line is a fixed 15 dp wide, whatever the title's width.
                linePagerIndicator.setLineWidth(Utils.dip2px(15));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.color_4a95ff));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.onPageSelected(0);
        // Binding after onPageSelected(0) keeps the first title highlighted until the pager
        // reports a different page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        return commonNavigator;
    }


    /**
     * Pager-free blue strip that always uses adjust mode and returns nothing. Selection is driven
     * only by clicks and the optional listener.
     */
    public static void initBlueTab(Context context, List<String> titleList, final MagicIndicator tab, final TabSelectListener selectListener){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.taldarex_333333));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_4a95ff));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is moved by hand because no pager is bound here. The
                        // listener is called last, and only when it is not null.
                        tab.onPageSelected(index);
                        tab.onPageScrolled(index, 0, 0);
                        if(selectListener !=null){
                            selectListener.tabSelect(index);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is a fixed 19 dp wide and raised 5 dp from the bottom, which is wider
                // than the 15 dp line in the pager-bound variants.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(Utils.dip2px(19));
                linePagerIndicator.setYOffset(Utils.dip2px(5));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.color_4a95ff));
                return linePagerIndicator;
            }
        });
        tab.setNavigator(commonNavigator);
        // Without this call the strip would start with no title selected, because no pager ever
        // reports a page.
        tab.onPageSelected(0);
    }

    /**
     * Same as the four-argument pager-free initBlueTab but with a mode flag, and it returns the
     * navigator so the caller can refresh or inspect it later.
     */
    public static CommonNavigator initBlueTab(Context context, List<String> titleList, final MagicIndicator tab, boolean isAdjustMode, final TabSelectListener selectListener){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        if(isAdjustMode){
            commonNavigator.setAdjustMode(true);
        }else{
            commonNavigator.setSkimOver(true);
        }

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.taldarex_333333));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_4a95ff));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same click sequence as the other pager-free variants: recolour,
                        // place the line with zero offset, then report the index.
                        tab.onPageSelected(index);
                        tab.onPageScrolled(index, 0, 0);
                        if(selectListener !=null){
                            selectListener.tabSelect(index);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(Utils.dip2px(19));
                linePagerIndicator.setYOffset(Utils.dip2px(5));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.color_4a95ff));
                return linePagerIndicator;
            }
        });
        tab.setNavigator(commonNavigator);
        tab.onPageSelected(0);
        return commonNavigator;
    }

    /**
     * Adds symmetric horizontal padding to every title, given in dp as paddingValue, to the
     * five-argument pager-free initBlueTab.
     */
    public static CommonNavigator initBlueTab(Context context, List<String> titleList, final MagicIndicator tab, boolean isAdjustMode, final double paddingValue, final TabSelectListener selectListener){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        if(isAdjustMode){
            commonNavigator.setAdjustMode(true);
        }else{
            commonNavigator.setSkimOver(true);
        }

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The dp value is converted with the library's UIUtil against the title's own
                // context, once per title view. For example, paddingValue 10 on a screen with
                // density 3 gives about 30 px on the left and right.
                int dip2px_padding = UIUtil.dip2px(context, paddingValue);

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                // Top and bottom padding are set to 0, and only the left and right edges receive
                // the converted value.
                colorTransitionPagerTitleView.setPadding(dip2px_padding,0,dip2px_padding,0);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.taldarex_333333));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_4a95ff));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recolours the titles and moves the line to the clicked title before
                        // notifying the optional listener.
                        tab.onPageSelected(index);
                        tab.onPageScrolled(index, 0, 0);
                        if(selectListener !=null){
                            selectListener.tabSelect(index);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator matches the other pager-free blue variants: 19 dp wide, raised 5
                // dp, in color_4a95ff.
                linePagerIndicator.setLineWidth(Utils.dip2px(19));
                linePagerIndicator.setYOffset(Utils.dip2px(5));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.color_4a95ff));
                return linePagerIndicator;
            }
        });
        tab.setNavigator(commonNavigator);
        // The first title starts selected, because this strip has no pager to report a page.
        tab.onPageSelected(0);
        return commonNavigator;
    }

    /**
     * toFragmentPosition must be a valid index into fragments, and every entry must be non-null,
     * because each one is read and asked isAdded(). The caller's list is changed in place when the
     * manager already holds a different instance under a matching tag. For example, with three
     * fragments and target 2, entries 0 and 1 are hidden if they are added. Entry 2 is then shown
     * if it is already added, or otherwise added to the container under the tag "custom:switcher:"
     * + containerResId + ":2".
     */
    public static void switchFragment(FragmentManager manager, List<Fragment> fragments, int containerResId, int toFragmentPosition) {
        String toFragmentName = makeFragmentName(containerResId, toFragmentPosition);
        FragmentTransaction transaction = manager.beginTransaction();
        // Replace list entries with the fragments the manager already holds under the same tag
        for (int i = 0; i < fragments.size(); i++) {
            // After the manager restores its fragments, it can hold instances other than the ones
            // in the list. Looking each tag up lets the list point at the attached instance, so
            // hide and show act on fragments that are actually in the manager, not on detached
            // copies.
            Fragment fragment = manager.findFragmentByTag(makeFragmentName(containerResId, i));
            if (fragment != null && fragment != fragments.get(i)) {
                fragments.set(i, fragment);
            }
            // Only fragments that are already added can be hidden. Unadded ones are skipped, so
            // they stay out of the transaction until they become the target.
            if (toFragmentPosition != i) {
                Fragment hideFragment = fragments.get(i);
                if (hideFragment.isAdded()) {
                    transaction.hide(hideFragment);
                }
            }
        }

        Fragment fragment = fragments.get(toFragmentPosition);
        // Adding the target only the first time keeps one instance per tag in the container. Later
        // switches only toggle its visibility, so its view state is kept.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag passed here is the same name the loop searches for on later calls, which is
            // what lets restored instances be matched back to list positions.
            transaction.add(containerResId, fragment, toFragmentName);
        }

        // commitAllowingStateLoss commits even after the host has saved its state. If that
        // happens, this switch may be dropped when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The int position is widened to long here. The result is "custom:switcher:", the container
     * id, a colon, then the index.
     */
    private static String makeFragmentName(int viewId, long index) {
        return "custom:switcher:" + viewId + ":" + index;
    }


    /** A tab listener told the index of the page selected. */
    public interface TabInterface extends TabSelectListener {
        /**
         * Implementations receive the clicked index here. This lets them be passed wherever a
         * TabSelectListener is expected, such as the pager-free tab builders above.
         */
        void onPageSelected(int index);

        /**
         * Forwards the listener callback to onPageSelected, so implementers only need to write
         * that one method.
         */
        @Override
        default void tabSelect(int position) {
            onPageSelected(position);
        }
    }
}
