// Stand-in for medusalib's MultipleStackNavigator (com.trendyol:medusa is not served): one stack of
// fragments per tab, shown in one container of the given FragmentManager. Only the members the
// app calls.
package com.trendyol.medusalib.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction

open class MultipleStackNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val rootFragmentProvider: List<() -> Fragment>,
    private val navigatorConfiguration: NavigatorConfiguration = NavigatorConfiguration(),
) {
    private val stacks: List<MutableList<String>> = rootFragmentProvider.map { mutableListOf() }
    private val tabHistory = ArrayList<Int>()
    private var currentTab = navigatorConfiguration.initialTabIndex
    private var nextTag = 0

    /** Shows the initial tab's root, or takes back the stacks that onSaveInstanceState kept. */
    fun initialize(savedState: Bundle?) {
        val saved = savedState?.getBundle(KEY_STATE)
        if (saved != null) {
            currentTab = saved.getInt(KEY_TAB)
            nextTag = saved.getInt(KEY_NEXT_TAG)
            tabHistory.clear()
            tabHistory.addAll(saved.getIntegerArrayList(KEY_HISTORY).orEmpty())
            stacks.forEachIndexed { index, stack ->
                stack.clear()
                stack.addAll(saved.getStringArrayList(KEY_STACK + index).orEmpty())
            }
            return
        }
        showRoot(currentTab)
    }

    fun onSaveInstanceState(outState: Bundle) {
        val saved = Bundle()
        saved.putInt(KEY_TAB, currentTab)
        saved.putInt(KEY_NEXT_TAG, nextTag)
        saved.putIntegerArrayList(KEY_HISTORY, ArrayList(tabHistory))
        stacks.forEachIndexed { index, stack -> saved.putStringArrayList(KEY_STACK + index, ArrayList(stack)) }
        outState.putBundle(KEY_STATE, saved)
    }

    /** Puts fragment on top of the current tab's stack. */
    fun start(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        currentFragmentOrNull()?.let { hide(transaction, it) }
        val tag = newTag()
        transaction.add(containerId, fragment, tag)
        transaction.commitNowAllowingStateLoss()
        stacks[currentTab].add(tag)
    }

    fun canGoBack(): Boolean {
        if (stacks[currentTab].size > 1) return true
        return !navigatorConfiguration.alwaysExitFromInitial && tabHistory.isNotEmpty()
    }

    /** Drops the top fragment of the current tab, or goes back to the tab shown before. */
    fun goBack() {
        val stack = stacks[currentTab]
        if (stack.size > 1) {
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.findFragmentByTag(stack.removeAt(stack.size - 1))?.let { transaction.remove(it) }
            fragmentManager.findFragmentByTag(stack.last())?.let { show(transaction, it) }
            transaction.commitNowAllowingStateLoss()
        } else if (tabHistory.isNotEmpty()) {
            showTab(tabHistory.removeAt(tabHistory.size - 1))
        }
    }

    fun getCurrentFragment(): Fragment? = currentFragmentOrNull()

    fun switchTab(tabIndex: Int) {
        if (tabIndex == currentTab) return
        tabHistory.remove(currentTab)
        tabHistory.add(currentTab)
        showTab(tabIndex)
    }

    /** Every tab back to its root only, and the initial tab shown. */
    fun reset() {
        val transaction = fragmentManager.beginTransaction()
        stacks.forEach { stack ->
            while (stack.size > 1) {
                fragmentManager.findFragmentByTag(stack.removeAt(stack.size - 1))?.let { transaction.remove(it) }
            }
            stack.firstOrNull()?.let { tag -> fragmentManager.findFragmentByTag(tag)?.let { hide(transaction, it) } }
        }
        transaction.commitNowAllowingStateLoss()
        tabHistory.clear()
        currentTab = navigatorConfiguration.initialTabIndex
        val root = currentFragmentOrNull()
        if (root == null) {
            showRoot(currentTab)
        } else {
            val show = fragmentManager.beginTransaction()
            show(show, root)
            show.commitNowAllowingStateLoss()
        }
    }

    private fun showTab(tabIndex: Int) {
        val transaction = fragmentManager.beginTransaction()
        currentFragmentOrNull()?.let { hide(transaction, it) }
        currentTab = tabIndex
        val top = currentFragmentOrNull()
        if (top != null) {
            show(transaction, top)
            transaction.commitNowAllowingStateLoss()
        } else {
            transaction.commitNowAllowingStateLoss()
            showRoot(tabIndex)
        }
    }

    private fun showRoot(tabIndex: Int) {
        val tag = newTag()
        fragmentManager.beginTransaction()
            .add(containerId, rootFragmentProvider[tabIndex](), tag)
            .commitNowAllowingStateLoss()
        stacks[tabIndex].add(tag)
    }

    private fun currentFragmentOrNull(): Fragment? =
        stacks[currentTab].lastOrNull()?.let { fragmentManager.findFragmentByTag(it) }

    private fun hide(transaction: androidx.fragment.app.FragmentTransaction, fragment: Fragment) {
        when (navigatorConfiguration.defaultNavigatorTransaction) {
            NavigatorTransaction.ATTACH_DETACH -> transaction.detach(fragment)
            NavigatorTransaction.SHOW_HIDE -> transaction.hide(fragment)
        }
    }

    private fun show(transaction: androidx.fragment.app.FragmentTransaction, fragment: Fragment) {
        when (navigatorConfiguration.defaultNavigatorTransaction) {
            NavigatorTransaction.ATTACH_DETACH -> transaction.attach(fragment)
            NavigatorTransaction.SHOW_HIDE -> transaction.show(fragment)
        }
    }

    private fun newTag(): String = "medusa:${nextTag++}"

    private companion object {
        const val KEY_STATE = "MultipleStackNavigator"
        const val KEY_TAB = "currentTab"
        const val KEY_NEXT_TAG = "nextTag"
        const val KEY_HISTORY = "tabHistory"
        const val KEY_STACK = "stack"
    }
}
