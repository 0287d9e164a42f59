/*
 * A base screen that shows offers from a view model in a RecyclerView, with subclasses supplying
 * the view model, title and empty-state text. onCreateView inflates the layout and keeps its
 * binding, which onViewCreated then wires to a new OfferAdapter, a linear layout and the toolbar.
 * State changes from the view model are observed for the view's lifecycle and handed to an
 * OffersStateLambda, and any toolbar menu item marks the last cached offers as seen.
 */
package app.offerlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import de.brarovex.currentlyfree.R
import app.databinding.FragmentOfferListBinding
import app.listeners.OfferClickListener
import app.ui.OffersStateLambda

abstract class OfferListFragment<VM : BaseOffersViewModel> : Fragment() {
    private val lazyValue by lazy { Any() }

    lateinit var binding: FragmentOfferListBinding

    abstract val viewModel: VM

    abstract val title: String
    abstract val titleRes: Int

    abstract val emptyMessage: String
    abstract val emptyMessageRes: Int

    /**
     * Takes the first replayed value of sortEvents and marks every offer id in it as seen in the
     * database; with nothing replayed it does nothing.
     */
    fun submitCachedOffers() {
        val model = viewModel
        val offers = model.sortEvents.replayCache.firstOrNull()
        if (offers != null) {
            model.database.listingQueries.markSeen(
            offers
                    .map { it.id }
                    .toList()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_offer_list, container, false)
        binding = FragmentOfferListBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val adapter = OfferAdapter(context, OfferClickListener(this))
        val recyclerView = binding.offerList
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(AbsolutePositionDecoration())

        binding.toolbar.title = title
        binding.emptyMessage.text = emptyMessage

        // Every menu item triggers the same action, and the click is always reported as handled.
        binding.toolbar.setOnMenuItemClickListener {
            submitCachedOffers()
            true
        }

        // A fresh OffersStateLambda is built for each emission and given this fragment.
        viewModel.offersState.observe(viewLifecycleOwner) { items ->
            OffersStateLambda(16, this).invoke(items)
        }

        ViewCompat.requestApplyInsets(binding.root)
    }
}
