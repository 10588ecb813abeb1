/*
 * Supplies the pages of a ViewPager2 file picker. Positions 0 to 5 map to category fragments:
 * photos, videos, music, apps, contacts and documents. Every fragment receives the same Count
 * callback that was given to the constructor. The number of pages comes from Utils.PAGE_COUNT. Any
 * position without a case, and any case whose factory throws, falls through to the final line and
 * gets a photos page.
 */
package com.velsania.transfer.s3application.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velsania.transfer.s3application.fragments.files.AppsFragment
import com.velsania.transfer.s3application.fragments.files.ContactsFragment
import com.velsania.transfer.s3application.fragments.files.DocsFragment
import com.velsania.transfer.s3application.fragments.files.MusicFragment
import com.velsania.transfer.s3application.fragments.files.PhotosFragment
import com.velsania.transfer.s3application.fragments.files.VideosFragment
import com.velsania.transfer.s3application.utils.Count
import com.velsania.transfer.s3application.utils.Utils

class FilePickerPager(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    count: Count
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Callback shared by every page this adapter creates; it is set once in init from the
     * constructor argument.
     */
    var count: Count

    /**
     * FragmentStateAdapter calls this to size the pager, so it must stay in step with the cases
     * below; a position with no case shows photos.
     */
    override fun getItemCount(): Int {
        return Utils.PAGE_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 ->{
                try {

                    return PhotosFragment.newInstance(count)
                } catch (e: java.lang.Exception) {
                }
            }
            1 ->{
                try {

                    return VideosFragment.newInstance(count)
                } catch (e: java.lang.Exception) {
                }
            }
            2 ->{
                try {

                    return MusicFragment.newInstance(count)
                } catch (e: java.lang.Exception) {
                }
            }
            3 ->{
                try {

                    return AppsFragment.newInstance(count)
                } catch (e: java.lang.Exception) {
                }
            }
            4 ->{
                try {

                    return ContactsFragment.newInstance(count)
                } catch (e: java.lang.Exception) {
                }
            }
            5 ->{
                try {

                    // Only the documents page also takes Utils.type, which is read at the moment
                    // the page is created, not when the adapter is built.
                    return DocsFragment.newInstance(Utils.type, count)
                } catch (e: java.lang.Exception) {
                }
            }

        }
        // Reached for unmatched positions and after a caught exception; for example, position 6
        // would show a second photos page.
        return PhotosFragment.newInstance(count)
    }

    init {
        this.count = count
    }
}
