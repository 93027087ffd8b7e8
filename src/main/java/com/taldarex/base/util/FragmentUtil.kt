/*
 * Shows one fragment from a list inside a container and hides the others in a single transaction.
 * Each fragment is tagged from the container id and its list index. After recreation, the restored
 * instances are found by tag and put back into the list instead of being added twice.
 */
package com.taldarex.base.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 帮助类：管理Fragment的创建及初始化
 */
object FragmentUtil {

    /**
     * @param fragmentManager [fragmentManager]
     * @param mFragments [mFragments]
     * @param containerViewId  fragment容器的id
     * @param showPosition  当前显示的第几个
     */
    @JvmStatic
    fun switchFragment(fragmentManager: FragmentManager, mFragments: MutableList<Fragment>, containerViewId: Int, showPosition: Int) {
        val tag = makeFragmentName(containerViewId, showPosition.toLong())
        val childrenTransaction = fragmentManager.beginTransaction()
        for (i in mFragments.indices) {
            //优先从manager查找fragment
            val fragmentByTag = fragmentManager.findFragmentByTag(makeFragmentName(containerViewId, i.toLong()))
            // Replacing the stale list entry keeps the caller's list pointing at the instance the
            // manager actually holds.
            if (fragmentByTag != null && fragmentByTag != mFragments[i]) {
                mFragments[i] = fragmentByTag
            }

            if (i != showPosition) {
                val fragment = mFragments[i]
                if (fragment.isAdded) {
                    childrenTransaction.hide(fragment)
                }
            }
        }
        // A showPosition outside the list throws IndexOutOfBoundsException.
        val fragment = mFragments[showPosition]
        if (fragment.isAdded) {
            childrenTransaction.show(fragment)
        } else {
            childrenTransaction.add(containerViewId, fragment, tag)
        }
        childrenTransaction.commitAllowingStateLoss()
    }

    /**
     * E.g. container 7 and index 2 give custom:switcher:7:2.
     */
    @JvmStatic
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "custom:switcher:$viewId:$id"
    }



}
