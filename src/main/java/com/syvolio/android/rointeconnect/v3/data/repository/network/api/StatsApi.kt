/*
 * Declares the Retrofit endpoints for statistics: overall figures grouped and filtered by integer
 * type codes, consumption and saving over a date range, comfort advices, and an AI response. Each
 * suspend call returns a Retrofit Response, so the caller checks the HTTP status instead of
 * catching an exception.
 */
package com.syvolio.android.rointeconnect.v3.data.repository.network.api

import com.syvolio.android.rointeconnect.v3.data.entity.AdviceStatisticsEntity
import com.syvolio.android.rointeconnect.v3.data.entity.AiResponseEntity
import com.syvolio.android.rointeconnect.v3.data.entity.ConsumptionDataEntity
import com.syvolio.android.rointeconnect.v3.data.entity.SavingStatsEntity
import com.syvolio.android.rointeconnect.v3.data.entity.StatisticsEntity
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.LocalDate

interface StatsApi {
    /**
     * A null filterValue or installation drops that query parameter from the URL. LocalDate values
     * are turned into text by the converters set on the Retrofit instance.
     */
    @GET(ENDPOINT_GET_STATISTICS)
    suspend fun getStatistics(
        @Query("groupingType") groupingType: Int,
        @Query("groupingValue") groupingValue: LocalDate,
        @Query("filterType") filterType: Int,
        @Query("filterValue") filterValue: String?
    ): Response<StatisticsEntity>

    @GET(ENDPOINT_GET_CONSUMPTION)
    suspend fun getConsumption(
        @Query("from") from: LocalDate,
        @Query("to") to: LocalDate,
        @Query("installation") installation: String?
    ): Response<ConsumptionDataEntity>

    @GET(ENDPOINT_GET_SAVING)
    suspend fun getSaving(
        @Query("from") from: LocalDate,
        @Query("to") to: LocalDate,
        @Query("installation") installation: String?
    ): Response<SavingStatsEntity>

    @GET(ENDPOINT_GET_COMFORT)
    suspend fun getComfort(): Response<ComfortResponse>

    @GET(ENDPOINT_STATISTICS_AI)
    suspend fun getAi(
        @Query("installation") installation: String?
    ): Response<AiResponseEntity>

    /**
     * Carries both Gson's SerializedName and Moshi's adapter annotation, so either library maps
     * the advices key.
     */
    @JsonClass(generateAdapter = true)
    data class ComfortResponse(
        @SerializedName("advices") val advices: List<AdviceStatisticsEntity>
    )

    companion object {
        private const val ENDPOINT_GET_STATISTICS = "api/statistics"
        private const val ENDPOINT_GET_CONSUMPTION = "api/statistics/consumption"
        private const val ENDPOINT_GET_SAVING = "api/statistics/saving"
        private const val ENDPOINT_GET_COMFORT = "api/statistics/comfort"
        private const val ENDPOINT_STATISTICS_AI = "api/statistics/ai"
    }
}
