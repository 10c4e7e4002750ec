/*
 * Immutable holder of a single integer tab position, with no behaviour beyond that value.
 */
package com.jalvivan.module_home.event

class MainTabEvent(val tabPosition: Int)
