/*
 * Shows three tab fragments in a pager that the bottom navigation drives, and keeps one Realm open
 * from onCreate to onDestroy. On each resume it fetches the profile again, handing the result to
 * AccountSuspendedCallback.
 */
package dte.my.legalmanager.views

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.binding2.NavPagerBinding
import app.galsalix.AccountSuspendedCallback
import app.galsalix.LoanCaseTabFragment
import app.galsalix.MainPagerAdapter
import app.galsalix.ProfileTabFragment
import app.galsalix.SnpCaseFragment
import app.net.ProfileFetcher
import bps.my.hafezlegalmanager.R
import io.realm.Realm

/**
 * Loan cases, SNP cases and the profile, one page each, picked from the bottom navigation.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Public and lateinit, so reading it before onCreate throws; after onDestroy it is a closed
     * Realm.
     */
    lateinit var realm: Realm

    @JvmField val firstPageFragment = LoanCaseTabFragment()
    @JvmField val secondPageFragment = SnpCaseFragment()
    @JvmField val thirdPageFragment = ProfileTabFragment()

    private lateinit var binding: NavPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()

        val view = layoutInflater.inflate(R.layout.activity_main, null)
        binding = NavPagerBinding(view as RelativeLayout, view.findViewById(R.id.navigationView), view.findViewById(R.id.pager))
        setContentView(binding.rootView)

        binding.pager.adapter = PageAdapter(this, supportFragmentManager)
        // The loan item opens page 0, SNP page 1 and any other item page 2. Passing false skips
        // the scroll animation, and returning true marks the tapped item selected.
        binding.navigationView.setOnNavigationItemSelectedListener { item ->
            val page = when (item.itemId) {
                R.id.navigation_loan -> 0
                R.id.navigation_snp -> 1
                else -> 2
            }
            binding.pager.setCurrentItem(page, false)
            true
        }
    }

    override fun onResume() {
        super.onResume()
        ProfileFetcher.fetchProfile(this, AccountSuspendedCallback(this, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    class PageAdapter(@JvmField val activity: MainActivity, fragmentManager: FragmentManager) :
        MainPagerAdapter(fragmentManager) {

        /**
         * Three, matching the page indexes 0 to 2 the navigation listener can choose.
         */
        override fun getCount(): Int = 3
    }
}
