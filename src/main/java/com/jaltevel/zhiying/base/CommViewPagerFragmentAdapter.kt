/*
 * Serves a fixed list of fragments to a ViewPager2, with one page per entry, and hands back the
 * stored instances by position.
 */
package com.jaltevel.zhiying.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommViewPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments:List<Fragment>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Returns the same instance each time a position is requested.
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

}
