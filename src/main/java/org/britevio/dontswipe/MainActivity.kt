/*
 * Hosts the app's single navigation host inside a drawer layout, and wires the toolbar, drawer
 * menu and navigation controller together in onCreate. The drawer header text follows the view
 * model's profile and subscription live data. Three coroutines started from onCreate collect the
 * view model's logout, billing and subscription flows. Successful billing and subscription results
 * are posted back into the view model's live data, and for subscriptions that update refreshes the
 * header. A logout result shows a toast and follows the global logout action. Fragments reach the
 * drawer and navigation controller through the public helpers, and toolbar item presses are passed
 * to the first child fragment of the navigation host.
 */
package org.britevio.dontswipe

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Drawer navigation support
     */
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null

    private lateinit var toolbar: Toolbar

    var isConnected: Boolean = false

    val viewModel: MainActivityViewModel by viewModels()

    /**
     * Looks up the controller of the fragment_container host on every call, so it needs
     * setContentView to have run first.
     */
    fun getNavController() = findNavController(R.id.fragment_container)

    fun getDontSwipeApplication(): DontSwipeApplication {
        return (application as DontSwipeApplication)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_view)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // These five destinations count as top level, so the toolbar shows the drawer icon on them
        // instead of an up arrow; the fallback listener returns false when there is nowhere to
        // navigate up to.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.splash_screen, R.id.signin, R.id.home, R.id.pick_plan, R.id.account
            )
        )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        setupActionBarWithNavController(getNavController(), appBarConfiguration)
        navigationView.setupWithNavController(getNavController())
        // This listener replaces the one installed by setupWithNavController. Each item is
        // navigated to by its own id, except logout, which is passed to the view model. In both
        // cases the drawer closes and true marks the item as handled.
        navigationView.setNavigationItemSelectedListener {
            if (it.itemId != R.id.logout) {
                getNavController().navigate(it.itemId)
            } else {
                viewModel.logout()
            }
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        /**
         * This code will set the correct text of the drawer
         */
        viewModel.profile.observe(this) {
            // The header view may not be found, hence the safe call; the email goes in as the
            // format argument of getString itself.
            findViewById<TextView>(R.id.emailTextView)?.let { tv ->
                tv.text =
                    String.format(getResources().getString(R.string.nav_header_title_email, it.user.email))
            }
        }

        viewModel.subscription.observe(this) {
            // An empty plan name means there is no plan, so the plan_none text fills the plan
            // title's placeholder instead of the name.
            if (it.planName == "") {
                findViewById<TextView>(R.id.planTextView).text = String.format(
                    getResources().getString(R.string.nav_header_title_plan),
                    getResources().getString(R.string.plan_none)
                )
            } else {
                findViewById<TextView>(R.id.planTextView).text = String.format(
                    getResources().getString(R.string.nav_header_title_plan),
                    it.planName
                )
            }
        }

        observeBillingInformation()
        observeSubscription()
        observeLogout()
    }

    fun disableDrawerNavigation() {
        // Only the toolbar icon is removed; the drawer's lock mode is not changed here, and
        // openDrawer still works.
        toolbar.navigationIcon = null
    }

    private fun observeLogout() {
        // Collection runs in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed and started again by the next onCreate.
        lifecycleScope.launch {
            viewModel.logoutChannelFlow.collect { response ->
                applicationContext?.let {
                    // Both outcomes lead to the global logout destination and differ only in the
                    // toast text; nothing happens if applicationContext is null.
                    val message = if (response is MainActivityViewModel.LogoutResponse.Successful) R.string.successfully_logged_out else R.string.error
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                    getNavController().navigate(
                        R.id.action_global_logout
                    )
                }
            }
        }
    }

    private fun observeBillingInformation() {
        lifecycleScope.launch {
            viewModel.billingInformationChannelFlow.collect { response ->
                when (response) {
                    is MainActivityViewModel.BillingInformationResponse.Successful -> {
                        // postValue hands the value to observers on the main thread; unsuccessful
                        // and failed responses cause no change.
                        viewModel.billingInformation.postValue(response.response.billingInformation)
                    }

                    is MainActivityViewModel.BillingInformationResponse.Unsuccessful -> {

                    }

                    is MainActivityViewModel.BillingInformationResponse.Failure -> {

                    }
                }
            }
        }
    }

    private fun observeSubscription() {
        lifecycleScope.launch {
            viewModel.subscriptionChannelFlow.collect { response ->
                when (response) {
                    is MainActivityViewModel.SubscriptionResponse.SubscriptionSuccessful -> {
                        // Posting here triggers the subscription observer set up in onCreate,
                        // which rewrites the header plan text.
                        viewModel.subscription.postValue(response.response.subscription)
                    }

                    is MainActivityViewModel.SubscriptionResponse.SubscriptionUnsuccessful -> {
                        // The sign-in button is re-enabled only if the current layout contains
                        // one; otherwise the safe call does nothing.
                        findViewById<Button>(R.id.buttonSignIn)?.isEnabled = true
                        Log.v(TAG, "Subscription unsuccessfull.")
                    }

                    is MainActivityViewModel.SubscriptionResponse.SubscriptionFailure -> {
                        findViewById<Button>(R.id.buttonSignIn)?.isEnabled = true
                        Log.v(TAG, "Subscription failure.")
                    }
                }
            }
        }
    }

    /**
     * Allow pressing the back button on the toolbar to work with the current fragment instead of the
     * main activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (navHostFragment != null) {
            val childFragmentManager = navHostFragment.childFragmentManager
            // The host must hold at least one child fragment here; the first one receives the
            // item, and its result is returned in place of the activity's.
            val fragment = childFragmentManager.fragments[0]
            return fragment.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    fun openDrawer() {
        // Opens from the start edge, the same side the item listener closes.
        drawerLayout.openDrawer(GravityCompat.START)
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
