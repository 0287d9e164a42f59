/*
 * Gives the shared list fragment what the sub tab needs: a view model created on first use and
 * scoped to this fragment, plus the title and empty-list strings.
 */
package app.offerlist

import androidx.lifecycle.ViewModelProvider
import de.brarovex.currentlyfree.R

/** Tab "sub" of the main screen. */
class SubOffersFragment : OfferListFragment<SubOffersViewModel>() {
    override val viewModel: SubOffersViewModel by lazy { ViewModelProvider(this)[SubOffersViewModel::class.java] }

    override val titleRes: Int = R.string.tab_sub
    override val title: String get() = getString(titleRes)

    override val emptyMessageRes: Int = R.string.empty_sub
    override val emptyMessage: String get() = getString(emptyMessageRes)
}
