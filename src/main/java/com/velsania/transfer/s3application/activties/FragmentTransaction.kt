package com.velsania.transfer.s3application.activties

/** Lets a tab ask its host to switch to another tab. */
interface FragmentTransaction {
    /**
     * MainActivity answers by showing the Files tab.
     */
    fun changeFragment()
}
