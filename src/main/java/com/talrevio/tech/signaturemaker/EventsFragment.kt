/*
 * Shows the weekly events by collecting the repository's events state. That state drives a paged
 * feed kept in the shared ViewModel's `events` list, and last week's winners are fetched
 * separately. Scrolling to the bottom asks for the next page with `loadingMore` set, so the next
 * loaded state appends instead of replacing, and an end-of-list error stops paging. The companion
 * remembers the fragment on display so the static [refresh] can reach its adapter. Upvotes go
 * through the ViewModel only for a signed-in user.
 */
package com.talrevio.tech.signaturemaker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActionClickListener
import app.listeners.ClickHandler
import app.listeners.FirebaseResultHandler
import app.listeners.SelectionCallback
import app.listeners.UpvoteCallback
import app.listeners.ViewBindingFactory
import com.bumptech.glide.Glide
import com.talrevio.tech.signaturemaker.data.models.EventResponse
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.adapters.EventsAdapter
import dialogs.LoginPromptFragment
import events.EventsHolder
import events.ListError
import kotlinx.coroutines.launch
import layout.bindings.EventsBinding
import sharedviewmodel.SharedViewModel
import utils.ViewUtils

/**
 * The weekly events: last week's three most voted posts, this week's feed (paged as it scrolls),
 * upvotes, and the button that posts a drawn signature.
 */
class EventsFragment : Fragment() {

    val binding: EventsBinding by lazy { ViewBindingFactory(this, 0).invoke() as EventsBinding }

    /**
     * Scoped to the navigation graph, so this ViewModel and its `events` list outlive this screen
     * and are shared with the graph's other screens; the feed starts from what the list last held.
     */
    val viewModel: SharedViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    /**
     * Null once the view is destroyed, which makes [refresh] do nothing then.
     */
    var adapter: EventsAdapter? = null

    /** Whether the page being fetched follows the shown ones (true) or replaces them. */
    private var loadingMore = false
    /**
     * Set by an end-of-list error; it blocks further page requests until the view is created
     * again.
     */
    private var endReached = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapter gets a copy of the events, not the ViewModel's list itself, so [refresh] has
        // to copy new contents into it.
        val feed = EventsAdapter(viewModel.events.toMutableList(), SelectionCallback(this, 0)) { event, position ->
            upvote(event, position)
        }
        adapter = feed
        // Registers this instance for the static [refresh]; onDestroyView unregisters it.
        current = this
        binding.rvEvents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEvents.adapter = feed
        binding.rvEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A page is requested only while scrolling down at the bottom, with no page, end
                // or progress bar pending. The progress bar also shows during a pending upvote, so
                // no page is requested then.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !loadingMore && !endReached &&
                    binding.pgBars.visibility != View.VISIBLE
                ) {
                    loadingMore = true
                    viewModel.fetchEvents(true)
                }
            }
        })
        binding.launchButton.setOnClickListener(ActionClickListener(this, 0))
        binding.btnBack.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so states reach only a
            // visible screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsRepository.stateFlowStateEvents.collect { show(it) }
            }
        }
        // A fresh view starts paging anew, and its first fetch replaces the list instead of
        // appending to it.
        loadingMore = false
        endReached = false
        viewModel.fetchEvents(false)
        return binding.root
    }

    /** Once the view is set: the winners may come back at once, and [showWinners] skips a screen without a view. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.fetchTopEvents { showWinners(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared only if no newer instance has registered itself, so an old view's teardown does
        // not unhook the screen now shown.
        if (current === this) current = null
        adapter = null
    }

    private fun show(state: EventsHolder<List<EventResponse>>) {
        when (state) {
            is EventsHolder.Loading -> ViewUtils.show(binding.pgBars)
            is EventsHolder.EventsHolderItem -> {
                ViewUtils.hide(binding.pgBars)
                if (!loadingMore) viewModel.events.clear()
                loadingMore = false
                // Events are deduplicated by timestamp. Example: with timestamps 1 and 2 shown, a
                // page holding 2 and 3 after a scroll appends only 3, while a first fetch clears
                // the list and takes both 2 and 3.
                viewModel.events.addAll(state.data.filter { new -> viewModel.events.none { it.timestamp == new.timestamp } })
                refresh(viewModel.events, viewModel.events)
                binding.subTitle2.text = getString(R.string.events_this_week)
            }

            is EventsHolder.Error -> {
                ViewUtils.hide(binding.pgBars)
                loadingMore = false
                when (state.error) {
                    // Only ENDOFLIST stops paging; a general error leaves paging open for a later
                    // scroll.
                    ListError.ENDOFLIST -> endReached = true
                    ListError.NOITEMSFOUND -> {
                        viewModel.events.clear()
                        refresh(viewModel.events, viewModel.events)
                        binding.subTitle2.text = getString(R.string.events_none)
                    }

                    ListError.GERNERALEXCEPTION -> ViewUtils.toast(this, getString(R.string.events_error))
                }
            }
        }
    }

    /** Last week's winners: first place in the first card, second and third in the double card. */
    private fun showWinners(winners: List<EventResponse>) {
        if (view == null) return
        val first = binding.eventItem
        val others = binding.eventSignatureCard
        // Cards fill by count: none hides both cards, one hides the double card, two hides its
        // second slot, and three fill every slot.
        if (winners.isEmpty()) {
            binding.subTitle.text = getString(R.string.events_no_winners)
            ViewUtils.hide(first.root)
            ViewUtils.hide(others.root)
            return
        }
        binding.subTitle.text = getString(R.string.events_winners)
        showWinner(winners[0], first.mainIcon, first.progressCard, first.viewTitle, first.viewValue)
        first.root.setOnClickListener { SelectionCallback(this, 0).invoke(winners[0], 0) }
        if (winners.size < 2) {
            ViewUtils.hide(others.root)
            return
        }
        ViewUtils.show(others.root)
        showWinner(winners[1], others.mainIcon, others.progressCard, others.viewTitle, others.viewValue)
        // The second-place slot passes the whole winners list on click, unlike the first and third
        // slots.
        others.materialCardLayout.setOnClickListener(ClickHandler(0, this, EventsHolder.EventsHolderItem(winners)))
        if (winners.size < 3) {
            ViewUtils.hide(others.materialCardLayout2)
            return
        }
        showWinner(winners[2], others.mainIcon2, others.progressCard2, others.viewTitle2, others.viewValue2)
        others.materialCardLayout2.setOnClickListener { SelectionCallback(this, 0).invoke(winners[2], 2) }
    }

    private fun showWinner(event: EventResponse, image: ImageView, progress: ProgressBar, name: TextView, votes: TextView) {
        name.text = event.name
        // A missing vote count shows as 0.
        votes.text = getString(R.string.event_votes, event.votes ?: 0)
        ViewUtils.hide(progress)
        Glide.with(image).load(event.image).into(image)
    }

    private fun upvote(event: EventResponse, position: Int) {
        // Voting needs a signed-in user; otherwise the login prompt opens and nothing is sent.
        if (App.userUid == null) {
            ViewUtils.showDialog(LoginPromptFragment(), requireActivity())
            return
        }
        // The progress bar stays up while the vote is pending, which also holds off paging in the
        // scroll listener.
        ViewUtils.show(binding.pgBars)
        viewModel.incrementVote(
            event.timestamp,
            UpvoteCallback(this, position, event, binding),
            FirebaseResultHandler(0, this, binding)
        )
    }

    companion object {
        private var current: EventsFragment? = null

        /** Shows [events] in the feed of the events screen on display; [items] is the list it was built from. */
        @JvmStatic
        fun refresh(items: MutableList<EventResponse>, events: MutableList<EventResponse>) {
            // With no screen on display, or no adapter, there is nothing to refresh.
            val feed = current?.adapter ?: return
            // When the adapter holds its own list, its contents are replaced by [events]; [items]
            // is not read.
            if (feed.items !== events) {
                feed.items.clear()
                feed.items.addAll(events)
            }
            // Every row is rebound, because clears and appends are not tracked item by item.
            feed.notifyDataSetChanged()
        }
    }
}
