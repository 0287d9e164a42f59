/*
 * The "test" tab of the main screen: shows limited-time offers from its own view model, with the
 * tab's title and empty-list text taken from string resources.
 */
package app.offerlist

import androidx.lifecycle.ViewModelProvider
import de.brarovex.currentlyfree.R

/** Tab "test" of the main screen. */
class TestOffersFragment : OfferListFragment<TestOffersViewModel>() {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and lazy delays the lookup
     * until first use.
     */
    override val viewModel: TestOffersViewModel by lazy { ViewModelProvider(this)[TestOffersViewModel::class.java] }

    override val titleRes: Int = R.string.tab_test
    override val title: String get() = getString(titleRes)

    override val emptyMessageRes: Int = R.string.empty_test
    override val emptyMessage: String get() = getString(emptyMessageRes)
}
