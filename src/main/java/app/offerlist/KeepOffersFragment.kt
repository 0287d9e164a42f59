/*
 * Gives the shared list fragment what the keep tab needs: a view model created on first use and
 * scoped to this fragment, plus the title and empty-list strings.
 */
package app.offerlist

import androidx.lifecycle.ViewModelProvider
import de.brarovex.currentlyfree.R

/** Tab "keep" of the main screen. */
class KeepOffersFragment : OfferListFragment<KeepOffersViewModel>() {
    override val viewModel: KeepOffersViewModel by lazy { ViewModelProvider(this)[KeepOffersViewModel::class.java] }

    override val titleRes: Int = R.string.tab_keep
    override val title: String get() = getString(titleRes)

    override val emptyMessageRes: Int = R.string.empty_keep
    override val emptyMessage: String get() = getString(emptyMessageRes)
}
