/*
 * Gives the shared list fragment what the soon tab needs: a view model created on first use and
 * scoped to this fragment, plus the title and empty-list strings.
 */
package app.offerlist

import androidx.lifecycle.ViewModelProvider
import de.brarovex.currentlyfree.R

/** Tab "soon" of the main screen. */
class SoonOffersFragment : OfferListFragment<SoonOffersViewModel>() {
    override val viewModel: SoonOffersViewModel by lazy { ViewModelProvider(this)[SoonOffersViewModel::class.java] }

    override val titleRes: Int = R.string.tab_soon
    override val title: String get() = getString(titleRes)

    override val emptyMessageRes: Int = R.string.empty_soon
    override val emptyMessage: String get() = getString(emptyMessageRes)
}
