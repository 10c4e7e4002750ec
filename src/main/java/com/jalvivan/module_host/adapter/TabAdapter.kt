/*
 * Supplies ViewPager2 pages from a list of fragment classes: the page count is the list size, and
 * each page is a fresh instance made reflectively from its class.
 */
package com.jalvivan.module_host.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: ArrayList<Class<*>>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Each class needs an accessible no-argument constructor and must be a Fragment; otherwise
     * newInstance or the cast throws.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position].getDeclaredConstructor().newInstance() as Fragment
}
