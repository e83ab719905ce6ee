/*
 * Loads a single installation off the main thread and publishes it through LiveData for the
 * statistics screen. It also defines the statistics sections. Each section pairs a tab position, a
 * label string and a factory that builds that section's fragment from the loaded installation. The
 * activity calls initWithInstallationId, observes installationModel, and then uses Tabs to turn
 * tab positions into fragments and styled labels.
 */
package com.syvolio.android.rointeconnect.v3.app.stats

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.app.stats.ai.AiStatisticsFragment
import com.syvolio.android.rointeconnect.v3.app.stats.comfort.StatisticsComfortFragment
import com.syvolio.android.rointeconnect.v3.app.stats.consumption.StatisticsConsumptionFragment
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsFragment
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter.StatisticGraphsFilterInstallationStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.saving.StatisticsSavingFragment
import com.syvolio.android.rointeconnect.v3.base.BaseFragment
import com.syvolio.android.rointeconnect.v3.base.BaseViewModel
import com.midatix.zappbase.app.ext.asSpannableFromTags
import com.midatix.zappbase.app.ext.getColorSpan
import com.midatix.zappbase.app.ext.getFontSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class V3StatsViewModel(
    val installationInteractor: InstallationInteractor
) : BaseViewModel() {

    /**
     * Observed by the activity and also read synchronously through value when a tab is chosen, so
     * it must be set before any section can appear.
     */
    val installationModel: MutableLiveData<InstallationModel> = MutableLiveData()

    fun initWithInstallationId(installationId: String) {
        // The Rx single is waited on with blockingGet inside an IO coroutine, so postValue is used
        // to deliver the result to main-thread observers.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                installationInteractor.getSingleInstallation(installationId)
                    .blockingGet()
                    .let { model ->
                        installationModel.postValue(model)
                    }
            } catch (e: Exception) {
                // The model stays unset when the installation cannot be loaded.
            }
        }
    }

    /**
     * Each call to content builds a new fragment, so switching back to a tab recreates its screen
     * from the installation model.
     */
    enum class Tabs(val position: Int, @StringRes val text: Int, val content: (installationModel: InstallationModel) -> BaseFragment) {
        ANALYSIS(0, R.string.analysis_ai, { installationModel -> AiStatisticsFragment.newInstance(installationModel) }),
        COMFORT(1, R.string.comfort, { installationModel -> StatisticsComfortFragment.newInstance(installationModel) }),
        SAVING(2, R.string.saving, { installationModel -> StatisticsSavingFragment.newInstance(installationModel) }),
        CONSUMPTION(3, R.string.consumption, { installationModel -> StatisticsConsumptionFragment.newInstance(installationModel) }),
        /**
         * STATS wraps the installation in a filter strategy instead of passing the model directly,
         * unlike the other sections.
         */
        STATS(4, R.string.stats, { installationModel ->
            StatisticsGraphsFragment.newInstance(
                StatisticGraphsFilterInstallationStrategy(
                    installationModel
                )
            )
        });

        /**
         * Wraps the whole label in a b tag so that the font span for the given font and a color00
         * color span cover all of the text.
         */
        fun getText(context: Context, font: Int): SpannableStringBuilder = "<b>${context.getString(text)}</b>".asSpannableFromTags {
            addTag("b", { context.getFontSpan(font) }, { getColorSpan(ContextCompat.getColor(context, R.color.color00)) })
        }

        companion object {
            fun findByPosition(position: Int): Tabs {
                // The lookup scans the entries by position: findByPosition(3) gives CONSUMPTION,
                // while 7 or -1 match nothing and give ANALYSIS.
                return values().firstOrNull { it.position == position } ?: ANALYSIS
            }
        }
    }
}
