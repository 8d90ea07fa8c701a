/*
 * Shows one fragment in a container by first hiding every fragment the manager currently holds. It
 * then shows the target if it is already added, or adds it under a tag equal to its canonical
 * class name. The transaction is committed with state loss allowed and run at once, and any
 * exception is printed and swallowed.
 */
package app.date

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentSwitcher {

    /**
     * fragment切换
     */
    fun switchFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        fragment: Fragment
    ) {
        // Passes flag false, so this switch records no back stack entry.
        switchFragment(fragmentManager, containerId, fragment, false)
    }

    /**
     * fragment切换
     */
    fun switchFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        fragment: Fragment,
        flag: Boolean
    ) {
        try {
            val transaction = fragmentManager.beginTransaction()
            val fragments = fragmentManager.fragments
            var currentFragment: Fragment
            val count = fragments.size
            for (i in 0 until count) {
                currentFragment = fragments[i]
                // Hides every added fragment, including ones in other containers and the target
                // itself, before the target is shown again below.
                if (currentFragment != null && currentFragment!!.isAdded) {
                    transaction.hide(currentFragment!!)
                }
            }
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(containerId, fragment, fragment.javaClass.canonicalName)
            }
            if (flag) {
                transaction.addToBackStack(fragment.javaClass.simpleName)
            }
            transaction.commitAllowingStateLoss()
            // Running the commit at once means a later switch already sees the target as added.
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
