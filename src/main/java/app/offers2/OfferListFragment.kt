package app.offers2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.R
import app.databinding.FragmentOfferListBinding
import app.listeners.OfferClickListener

abstract class OfferListFragment<VM : BaseOffersViewModel> : Fragment() {
    private val lazyValue by lazy { Any() }

    private lateinit var binding: FragmentOfferListBinding

    abstract val viewModel: VM

    abstract val title: String
    abstract val titleRes: Int

    abstract val emptyMessage: String
    abstract val emptyMessageRes: Int

    /**
     * Takes the most recent sorted offers, if any have been emitted yet, and passes their ids to
     * updateAll. If nothing has been emitted, nothing is written.
     */
    fun submitCachedOffers() {
        val model = viewModel
        val offers = model.sortEvents.replayCache.firstOrNull()
        if (offers != null) {
            model.database.offerDao.updateAll(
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
        val recyclerView = binding.recyclerView
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(AbsolutePositionDecoration())

        // Any toolbar menu item runs submitCachedOffers and is reported as handled.
        binding.toolbar.setOnMenuItemClickListener {
            submitCachedOffers()
            true
        }

        // The observer is tied to the view lifecycle, so list updates stop when the view is
        // destroyed, even if the fragment itself lives on.
        viewModel.offersState.observe(viewLifecycleOwner) { items ->
            (binding.recyclerView.adapter as OfferAdapter).submitList(items)
        }

        ViewCompat.requestApplyInsets(binding.root)
    }
}
