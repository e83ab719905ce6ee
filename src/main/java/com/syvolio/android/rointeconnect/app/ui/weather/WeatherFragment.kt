/*
 * Shows an installation's weather in a horizontal list, with a progress bar until data arrives.
 * newInstance stores the installation id in the arguments. onViewCreated hands that id to the view
 * model before observing it, because the view model's lazy chain reads the id on first access.
 * Each weather emission hides the progress bar, replaces the adapter's header and day list, and
 * redraws the whole list.
 */
package com.syvolio.android.rointeconnect.app.ui.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.databinding.FragmentWeatherBinding
import com.syvolio.android.rointeconnect.domain.model.IdModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment used to show the weather of an installation
 *
 */
class WeatherFragment : BaseFragment() {
    lateinit var binding: FragmentWeatherBinding
    private val viewModel: WeatherViewModel by viewModel()
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    val adapter = WeatherAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather, container, false)
        binding.viewModel = viewModel
        // Lets LiveData-bound expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installation id is passed through the arguments set in newInstance
        viewModel.installationIdModel =
                arguments?.getParcelable(INSTALLATION_ID)!!
        // Days are laid out left to right in list order.
        binding.rvWeather.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvWeather.adapter = adapter
        // The first access to weather starts the installation fetch, so installationIdModel must
        // already be set above.
        viewModel.weather.observe(viewLifecycleOwner, Observer {
            // Any emission ends the loading state, including the null one posted after a failed
            // fetch.
            dismissProgress()
            adapter.header = it
            // A null model leaves the adapter with no items. Otherwise the daily list is copied
            // into a new mutable list.
            adapter.items = it?.daily?.toMutableList()
            // A full refresh is used because both the header and the items are swapped at once.
            adapter.notifyDataSetChanged()
        })
    }

    override fun dismissProgress() {
        binding.pbWeather.visibility = View.GONE
    }

    override fun showProgress() {
        binding.pbWeather.visibility = View.VISIBLE
    }

    companion object {
        private const val INSTALLATION_ID = "installation_id"
        /**
         * The id is kept in the argument bundle, so it survives fragment recreation.
         */
        fun newInstance(idModel: IdModel): WeatherFragment {
            val args = Bundle()
            val fragment = WeatherFragment()
            args.putParcelable(INSTALLATION_ID, idModel)
            fragment.arguments = args
            return fragment
        }
    }


}
