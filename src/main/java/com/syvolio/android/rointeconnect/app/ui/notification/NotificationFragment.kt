/*
 * Shows the user's notifications in a vertical list, with a toolbar progress bar and an
 * empty-state text. When the view is created, the fragment attaches the adapter and observes the
 * shared NotificationViewModel's notification stream. Each list it receives is pushed into the
 * adapter, sets mainViewModel.showSection to true and toggles the empty text. A delayed runnable
 * on a Handler runs the same empty check and hides progress after 3000 ms, in case no list
 * arrives, and onDestroyView cancels it. Removal requests come back from the adapter through the
 * callback interface and are passed to the view model.
 */
package com.syvolio.android.rointeconnect.app.ui.notification

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.components.VerticalSpaceItemDecoration
import com.syvolio.android.rointeconnect.app.ui.main.BaseMainFragment
import com.syvolio.android.rointeconnect.app.ui.main.MainViewModel
import com.syvolio.android.rointeconnect.databinding.FragmentNotificationBinding
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The adapter is built with this fragment as its listener, so the callback methods below are how
 * its item actions reach the fragment.
 */
class NotificationFragment : BaseMainFragment(), NotificationAdapter.CallbackNotificationAdapter {

    val navigator: Navigator by inject()
    /**
     * sharedViewModel scopes these view models to the host activity, so they outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val viewModel by sharedViewModel<NotificationViewModel>()
    internal val mainViewModel by sharedViewModel<MainViewModel>()
    /**
     * Created once per fragment instance; its data list is what checkNotificationEmpty reads.
     */
    internal val adapter = NotificationAdapter(this)

    private val emptyHandler = Handler()
    /**
     * Runs 3000 ms after the view is created whether or not data came; if a list already arrived,
     * it just repeats the same empty check.
     */
    private val showEmptyRunnable = Runnable {
        checkNotificationEmpty()
        dismissProgress()
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNotificationBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notification,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        showProgress()

        binding.rvNotifications.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The dimension resource is converted to whole pixels for the gap between rows.
        val spaceDecoration = resources.getDimensionPixelSize(R.dimen.space_between_notifications)
        binding.rvNotifications.addItemDecoration(
            VerticalSpaceItemDecoration(
                spaceDecoration
            )
        )

        binding.rvNotifications.adapter = adapter

        showProgress()
        // Tied to viewLifecycleOwner, so the observer is dropped at onDestroyView and a new one is
        // registered when the view is recreated.
        viewModel.observeNotifications().observe(viewLifecycleOwner, object : ResultObserver<List<NotificationModel>>() {
            override fun onReceived(t: List<NotificationModel>) {
                mainViewModel.showSection.value = true
                dismissProgress()
                // Must come before checkNotificationEmpty, which reads adapter.data; an empty list
                // shows the empty text, one item hides it.
                adapter.update(t)
                checkNotificationEmpty()
                dismissProgress()
            }
        })

        // Fallback in case no notifications are delivered
        emptyHandler.postDelayed(showEmptyRunnable, 3000)
    }

    override fun onDestroyView() {
        // Cancels the pending runnable so it cannot touch the binding of a destroyed view.
        emptyHandler.removeCallbacks(showEmptyRunnable)
        super.onDestroyView()
    }

    override fun btAddClicked() {
    }

    override fun showProgress() {
        binding.pbToolbar?.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.pbToolbar?.visibility = View.GONE
    }

    internal fun checkNotificationEmpty() {
        binding.tvEmptyNotifications?.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun removeNotification(notificationModel: NotificationModel) {
        showProgress()
        // Only onSuccess hides the progress bar; the observer is tied to the fragment's own
        // lifecycle.
        viewModel.removeNotification(notificationModel).observe(this, object : ResultEventObserver() {
            override fun onSuccess() {
                dismissProgress()
            }
        })
    }
}
